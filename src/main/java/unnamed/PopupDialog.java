/*
 * Holds a message and a list of MenuItem drawn over the current screen. show puts a new instance
 * in GameManager.popup, and while that field is set GameManager.keyPressed sends every key here
 * instead of to the current screen. Fire clears GameManager.popup before running the chosen
 * action, so an action may open another popup. Other keys move a cursor that wraps round the list.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * A message with a list of items over the current screen; fire closes it and performs the chosen
 * item.
 */
public class PopupDialog {

	/** Only closes the popup. */
	public static final MenuItem cancelItem = new MenuItem(txt.commonButtons[3], null);

	String message;
	Vector items;
	int index;

	public static void show(String message, Vector menu) {
		PopupDialog popup = new PopupDialog();
		popup.message = message;
		popup.items = menu;
		GameManager.popup = popup;
	}

	public void onKey(int keyCode) {
		if (keyCode == Canvas.FIRE) {
			GameManager.popup = null;
			MenuAction action = ((MenuItem) items.elementAt(index)).action;
			if (action != null) {
				action.perform();
			}
		} else {
			index = GameManager.moveCursor(index, keyCode, items.size());
		}
	}

	public void paint(Graphics g) {
		int rowHeight = GameManager.font.getHeight();
		g.setColor(GameScreen.shadowColors[1]);
		g.fillRect(0, 0, GameManager.screenWidth, GameManager.screenHeight);
		GameManager.font.drawString(g, message, GameScreen.marginX, GameScreen.marginY, Graphics.TOP | Graphics.LEFT);
		for (int i = 0; i < items.size(); i++) {
			// Rows start two row heights below marginY, which leaves room for the message line
			// above them.
			GameManager.paintRow(g, ((MenuItem) items.elementAt(i)).label, GameScreen.marginY + (i + 2) * rowHeight, i == index);
		}
	}
}
