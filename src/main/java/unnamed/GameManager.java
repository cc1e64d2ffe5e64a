package unnamed;

import javax.microedition.lcdui.Canvas;

import javax.microedition.lcdui.Graphics;

/**
 * The canvas and the screen state: paints the current screen, hands keys on and runs the game
 * loop.
 */
public class GameManager extends Canvas implements Runnable {

	public static final int SOFT_LEFT = -6;
	public static final int SOFT_RIGHT = -7;

	public static GameManager canvas;
	public static GameScreen currentScreen;
	public static PopupDialog dialog;
	public static PopupDialog popup;
	public static PopupDialog alert;

	public static GameFont font = new GameFont();
	public static Anchor statusAnchor;
	public static SoftKeyBar softKeyBar = new SoftKeyBar();
	public static int screenWidth;
	public static int screenHeight;
	public static int bottomHeight;
	public static int centerX;

	/**
	 * Sizes come from the full-screen canvas; the bottom area holds the soft key bar.
	 */
	public GameManager() {
		// Full-screen mode is set first, so the sizes read below are those of the whole display.
		setFullScreenMode(true);
		screenWidth = getWidth();
		// The label is drawn 2 pixels down, so 4 extra pixels leave 2 above and 2 below it.
		bottomHeight = font.getHeight() + 4;
		// A 320-pixel display and a 16-pixel font give bottomHeight 20 and screenHeight 300.
		screenHeight = getHeight() - bottomHeight;
		centerX = screenWidth / 2;
		statusAnchor = new Anchor(screenWidth - 2, 2, Graphics.TOP | Graphics.RIGHT);
		GameScreen.fadeLimit = 8;
		// fadeStep equal to fadeLimit means no transition is showing, so paint draws the current
		// screen.
		GameScreen.fadeStep = GameScreen.fadeLimit;
	}

	/**
	 * Lets the current screen leave.
	 */
	public static void resetScreen() {
		if (currentScreen != null) {
			currentScreen.onLeave();
		}
	}

	/**
	 * The order sets the stacking: the alert paints last, over popup and dialog.
	 */
	public static void paintOverlays(Graphics g) {
		if (dialog != null) {
			dialog.paint(g);
		}
		if (popup != null) {
			popup.paint(g);
		}
		if (alert != null) {
			alert.paint(g);
		}
	}

	/**
	 * Paints the transition of the screen just entered; it is shown for fadeLimit frames.
	 */
	static void startTransition() {
		GameScreen.drawTransition();
		// Setting fadeStep to 0 makes paint show the transition image for the next fadeLimit
		// paints.
		GameScreen.fadeStep = 0;
	}

	/**
	 * Paints one row of a list; the selected row is highlighted.
	 */
	static void paintRow(Graphics g, String text, int y, boolean selected) {
		if (selected) {
			g.setColor(GameScreen.shadowColors[0]);
			g.fillRect(0, y, screenWidth, font.getHeight());
		}
		font.drawString(g, text, GameScreen.marginX, y, Graphics.TOP | Graphics.LEFT);
	}

	/**
	 * The cursor after an up or down key, wrapping round a list of size items.
	 */
	static int moveCursor(int index, int key, int size) {
		if (key == UP) {
			index--;
		} else if (key == DOWN) {
			index++;
		}
		// Adding size before the modulo wraps -1 to the last item: index 0 with UP and size 3
		// gives 2. Other keys keep the index, and an empty list gives 0.
		return size == 0 ? 0 : (index + size) % size;
	}

	protected void paint(Graphics g) {
		// fadeStep moves on once per paint, not once per game tick.
		if (GameScreen.fadeStep < GameScreen.fadeLimit) {
			g.drawImage(GameScreen.transitionImage, 0, 0, Graphics.TOP | Graphics.LEFT);
			GameScreen.fadeStep++;
		} else {
			currentScreen.paint(g);
		}
	}

	/**
	 * Soft keys are handed on as they are, other keys as their game action.
	 */
	protected void keyPressed(int keyCode) {
		// The soft key codes have no game action, so they are passed on as they are.
		int key = keyCode == SOFT_LEFT || keyCode == SOFT_RIGHT ? keyCode : getGameAction(keyCode);
		// An open popup takes every key, and the screen below gets none.
		if (popup != null) {
			popup.onKey(key);
		} else {
			currentScreen.onKey(key);
		}
	}

	public void run() {
		while (true) {
			currentScreen.update();
			repaint();
			try {
				// About 20 updates a second. An interrupt ends the loop.
				Thread.sleep(50);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
