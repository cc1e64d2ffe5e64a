/*
 * Tests GameScreen behaviour by painting screens into off-screen Images and reading pixels back.
 * The tests cover leaving the previous screen and restoring full-screen mode on enter, the open
 * popup painted in place of the screen, status text versus balance, and the transition image.
 * Tests share static state such as GameManager.popup and the Account flag, so each test resets
 * what it changes.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.Vector;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class GameScreenTest {

	@BeforeClass
	public static void start() {
		Emulator.start();
	}

	static int pixel(Image image, int x, int y) {
		int[] rgb = new int[1];
		image.getRGB(rgb, 0, 1, x, y, 1, 1);
		// getRGB returns ARGB, and the mask drops alpha so the result compares with 0xRRGGBB
		// values.
		return rgb[0] & 0xFFFFFF;
	}

	static int[] pixels(Image image) {
		int[] rgb = new int[image.getWidth() * image.getHeight()];
		image.getRGB(rgb, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
		return rgb;
	}

	/** Paints the screen and tells whether white text stands in the status area. */
	static boolean statusDrawn(GameScreen screen) {
		Image image = Image.createImage(GameManager.screenWidth, GameManager.screenHeight + GameManager.bottomHeight);
		screen.paint(image.getGraphics());
		// The status area is taken as the right half of the strip above marginY. Any pure white
		// pixel there counts, because GameFont draws in 0xFFFFFF.
		for (int x = GameManager.centerX; x < GameManager.screenWidth; x++) {
			for (int y = 0; y < GameScreen.marginY; y++) {
				if (pixel(image, x, y) == 0xFFFFFF) {
					return true;
				}
			}
		}
		return false;
	}

	@Test
	public void enterLetsTheLastScreenLeaveAndGoesFullScreen() throws Exception {
		final boolean[] left = new boolean[1];
		new GameScreen() {
			public void update() {
			}

			public void onLeave() {
				left[0] = true;
			}
		}.enter();
		// Full-screen mode is switched off here so the assertion below shows that entering a
		// screen turns it back on.
		GameManager.canvas.setFullScreenMode(false);
		ShopScreen.instance.enter();
		assertTrue(left[0]);
		assertSame(ShopScreen.instance, GameManager.currentScreen);
		// MIDP offers no getter for full-screen mode, so the emulator's private Displayable field
		// is read by reflection.
		Field fullScreen = Displayable.class.getDeclaredField("fullScreenMode");
		fullScreen.setAccessible(true);
		assertTrue(fullScreen.getBoolean(GameManager.canvas));
	}

	@Test
	public void openPopupIsPaintedInPlaceOfTheScreen() {
		Image image = Image.createImage(GameManager.screenWidth, GameManager.screenHeight);
		Scene.instance.paint(image.getGraphics());
		// Without a popup the bottom row of the screen area is expected black. With one, it takes
		// the popup's shadow fill. The popup is cleared before asserting, so a failure does not
		// leave it open for other tests.
		assertEquals(0, pixel(image, 1, GameManager.screenHeight - 1));
		PopupDialog.show("?", new Vector());
		Scene.instance.paint(image.getGraphics());
		GameManager.popup = null;
		assertEquals(GameScreen.shadowColors[1], pixel(image, 1, GameManager.screenHeight - 1));
	}

	@Test
	public void statusTextOrBalanceIsDrawn() {
		// Entry 31 is filled so there is text to find. The test expects text on Scene when signed
		// out, text on ShopScreen when signed in, and none on Scene when signed in.
		ResourceLoader.wholeLine = new String[32];
		ResourceLoader.wholeLine[31] = "MMM";
		Account.getInstance().balance = 888;
		Account.getInstance().signedIn = false;
		assertTrue(statusDrawn(Scene.instance));
		Account.getInstance().signedIn = true;
		ShopScreen.instance.enter();
		assertTrue(statusDrawn(ShopScreen.instance));
		Scene.instance.enter();
		assertFalse(statusDrawn(Scene.instance));
		// Signed out again so later tests see the default account state.
		Account.getInstance().signedIn = false;
	}

	@Test
	public void transitionPaintsTheEnteredScreen() {
		int height = GameManager.screenHeight + GameManager.bottomHeight;
		int incr = height / 10;
		int x = GameManager.centerX - incr;
		int y = height / 2 - incr;
		// show calls enter, which redraws transitionImage, so the sampled points must still hold
		// the menu's transition.
		MenuScreen.getInstance().show(new Vector(), 0);
		assertEquals(6629892, pixel(GameScreen.transitionImage, x - 1, y));
		assertEquals(13399567, pixel(GameScreen.transitionImage, x, y + 1));

		// For LoadingScreen the stored transition must match, pixel for pixel, what its own
		// paintTransition draws on a fresh image of full height, soft key bar included.
		LoadingScreen.instance.enter();
		Image expected = Image.createImage(GameManager.screenWidth, height);
		LoadingScreen.instance.paintTransition(expected.getGraphics());
		assertArrayEquals(pixels(expected), pixels(GameScreen.transitionImage));
	}
}
