package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Shows a list of MenuItem with a cursor; fire or the left soft key returns to Scene and performs
 * the chosen item, the right soft key only returns.
 */
public class MenuScreen extends GameScreen {

	public static final MenuScreen instance = new MenuScreen();

	public Vector items = new Vector();

	public static MenuScreen getInstance() {
		return instance;
	}

	/**
	 * The second parameter is not used.
	 */
	public void show(Vector menu, int kind) {
		items = menu;
		// The cursor starts at the top of every new menu.
		setIndex(0, true);
		enter();
	}

	public void enter() {
		super.enter();
		GameManager.startTransition();
	}

	public void update() {
	}

	public void onKey(int keyCode) {
		if (keyCode == Canvas.FIRE || keyCode == GameManager.SOFT_LEFT) {
			// Scene is entered before the action, so the return does not undo a screen or popup
			// that the action opens.
			Scene.instance.enter();
			// An empty menu has no item 0, and fire then only returns.
			if (index < items.size()) {
				((MenuItem) items.elementAt(index)).action.perform();
			}
		} else if (keyCode == GameManager.SOFT_RIGHT) {
			Scene.instance.enter();
		} else {
			// Up and down wrap round, and other keys leave the cursor where it is.
			setIndex(GameManager.moveCursor(index, keyCode, items.size()), true);
		}
	}

	public void paintOverlay(Graphics g) {
		for (int i = 0; i < items.size(); i++) {
			GameManager.paintRow(g, ((MenuItem) items.elementAt(i)).label, marginY + i * GameManager.font.getHeight(), i == index);
		}
	}
}
