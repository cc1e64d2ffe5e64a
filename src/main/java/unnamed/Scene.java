package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The map screen: left and right select one of the map's NPCs; fire or the left soft key shows
 * its menu.
 */
public class Scene extends GameScreen {

	public static final Scene instance = new Scene();
	public static Npc selectedNpc;

	public Vector npcs = new Vector();

	public void update() {
	}

	public void onKey(int keyCode) {
		if (keyCode == Canvas.LEFT || keyCode == Canvas.RIGHT) {
			// With nothing selected, indexOf gives -1, so RIGHT picks item 0 and LEFT picks item
			// size-2 (item 2 of 4).
			int i = npcs.indexOf(selectedNpc) + (keyCode == Canvas.LEFT ? -1 : 1);
			selectedNpc = (Npc) npcs.elementAt((i + npcs.size()) % npcs.size());
		} else if ((keyCode == Canvas.FIRE || keyCode == GameManager.SOFT_LEFT) && selectedNpc != null) {
			Vector menu = new Vector();
			// Code 1 fills the menu for the selected NPC, and an empty result still shows an empty
			// menu.
			taigame0dtnpc.runNpcAction(menu, 1);
			MenuScreen.getInstance().show(menu, 1);
		}
	}

	public void paintOverlay(Graphics g) {
		for (int i = 0; i < npcs.size(); i++) {
			Npc npc = (Npc) npcs.elementAt(i);
			GameManager.paintRow(g, npc.name, marginY + i * GameManager.font.getHeight(), npc == selectedNpc);
		}
	}
}
