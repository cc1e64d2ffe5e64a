package unnamed;

/**
 * The shop; a signed-in player sees the balance on it.
 */
public class ShopScreen extends GameScreen {

	public static final ShopScreen instance = new ShopScreen();

	/**
	 * Empty; the loop still calls it every 50 ms while the shop is shown.
	 */
	public void update() {
	}
}
