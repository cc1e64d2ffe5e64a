package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Draws text in white with the default font.
 */
public class GameFont {

	public void drawString(Graphics g, String text, int x, int y, int anchor) {
		// Font and colour are set on each call, because the shared Graphics may still hold another
		// colour.
		g.setFont(Font.getDefaultFont());
		g.setColor(0xFFFFFF);
		g.drawString(text, x, y, anchor);
	}

	public int getHeight() {
		return Font.getDefaultFont().getHeight();
	}
}
