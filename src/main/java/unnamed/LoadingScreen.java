package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The first screen: loads the saved NPC list and the map's NPCs, then enters Scene.
 */
public class LoadingScreen extends GameScreen {

	public static final LoadingScreen instance = new LoadingScreen();

	public void enter() {
		super.enter();
		GameManager.startTransition();
	}

	/**
	 * Paints the icon, when it loaded, and the title.
	 */
	public void paintTransition(Graphics g) {
		// The transition covers the bar area too, so it fills the whole display.
		int height = GameManager.screenHeight + GameManager.bottomHeight;
		g.setColor(0);
		g.fillRect(0, 0, GameManager.screenWidth, height);
		if (iconImage != null) {
			g.drawImage(iconImage, GameManager.centerX, marginY, Graphics.TOP | Graphics.HCENTER);
		}
		GameManager.font.drawString(g, txt.appTitle, GameManager.centerX, height / 2, Graphics.TOP | Graphics.HCENTER);
	}

	public void update() {
		// This runs on the first loop tick. Entering Scene ends loading, so it runs only once.
		taigame0dtnpc.runNpcAction(null, 4);
		Scene.instance.npcs = MapServer.npcsOfMap();
		Scene.instance.enter();
	}
}
