/*
 * Stand-in for the game's server, which is not rebuilt here: it hands Scene the NPCs of the map
 * the player is on, a few with ids above 2000000000 and one below.
 */
package unnamed;

import java.util.Vector;

public class MapServer {

	public static Vector npcsOfMap() {
		Vector npcs = new Vector();
		npcs.addElement(new Npc(2000000101, "Bác Ba"));
		npcs.addElement(new Npc(2000000102, "Cô Tư"));
		npcs.addElement(new Npc(2000000103, "Chú Năm"));
		npcs.addElement(new Npc(1001, "Lính gác"));
		return npcs;
	}
}
