package unnamed;

/**
 * Runs the saved NPC list action with the given code.
 */
public class taigame0dmp implements MenuAction {

	private int code;

	public taigame0dmp(int code) {
		this.code = code;
	}

	public void perform() {
		taigame0dtnpc.runNpcAction(null, code);
	}
}

/**
 * Selects the NPC with the given id in Scene.
 */
class taigame0dMP implements MenuAction {

	private int id;

	taigame0dMP(int id) {
		this.id = id;
	}

	public void perform() {
		// There is no break, so with duplicate ids the last match wins. No match leaves the
		// selection as it was.
		for (int i = 0; i < Scene.instance.npcs.size(); i++) {
			Npc npc = (Npc) Scene.instance.npcs.elementAt(i);
			if (npc.id == id) {
				Scene.selectedNpc = npc;
			}
		}
	}
}
