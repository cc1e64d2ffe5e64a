package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The base of every screen: paints the screen's own content.
 */
public abstract class GameCanvas {

	public boolean active;

	/**
	 * Clears the screen area, then paints the content.
	 */
	public void paint(Graphics g) {
		// Fills only the area above the soft key bar, because screenHeight excludes bottomHeight.
		g.setColor(0);
		g.fillRect(0, 0, GameManager.screenWidth, GameManager.screenHeight);
		paintOverlay(g);
	}

	public abstract void paintOverlay(Graphics g);
}
