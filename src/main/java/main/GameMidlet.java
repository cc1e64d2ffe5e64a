package main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.GameManager;
import unnamed.GameScreen;
import unnamed.LoadingScreen;
import unnamed.PauseScreen;
import unnamed.ResourceLoader;
import unnamed.UrlEncoder;

/**
 * The start: checks the resource, then shows the canvas and runs the game loop.
 */
public class GameMidlet extends MIDlet {

	public static GameMidlet instance;

	public GameMidlet() {
		instance = this;
	}

	/**
	 * Runs once; startApp is called again on resume.
	 */
	protected void startApp() {
		// A resumed start finds the canvas already built and returns, so nothing is loaded, shown
		// or started twice.
		if (GameManager.canvas != null) {
			return;
		}
		// ResourceLoader must run first, since the icon path below is read from its wholeLine
		// table.
		new ResourceLoader();
		GameScreen.iconImage = UrlEncoder.loadImage(ResourceLoader.wholeLine[16]);
		GameManager.canvas = new GameManager();
		Display.getDisplay(this).setCurrent(GameManager.canvas);
		// Loading is entered before the loop thread starts, because run() calls update on
		// currentScreen at once.
		LoadingScreen.instance.enter();
		new Thread(GameManager.canvas).start();
	}

	protected void pauseApp() {
		PauseScreen.instance.enter();
	}

	protected void destroyApp(boolean unconditional) {
	}
}
