package unnamed;

/**
 * An NPC on the map.
 */
public class Npc {

	/**
	 * taigame0dMP uses the id to find the picked NPC.
	 */
	public int id;
	public String name;

	public Npc(int id, String name) {
		this.id = id;
		this.name = name;
	}
}
