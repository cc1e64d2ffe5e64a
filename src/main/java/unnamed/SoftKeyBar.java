package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The bottom area with the labels of the two soft keys.
 */
public class SoftKeyBar {

	public void paint(Graphics g) {
		// The bar starts where the screen area ends, below everything that screens paint.
		int y = GameManager.screenHeight;
		g.setColor(GameScreen.shadowColors[1]);
		g.fillRect(0, y, GameManager.screenWidth, GameManager.bottomHeight);
		GameManager.font.drawString(g, txt.commonButtons[1], 2, y + 2, Graphics.TOP | Graphics.LEFT);
		GameManager.font.drawString(g, txt.commonButtons[4], GameManager.screenWidth - 2, y + 2, Graphics.TOP | Graphics.RIGHT);
	}
}
