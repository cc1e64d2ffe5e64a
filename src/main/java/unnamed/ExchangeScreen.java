package unnamed;

/**
 * The exchange; a signed-in player sees the balance on it.
 */
public class ExchangeScreen extends GameScreen {

	public static final ExchangeScreen instance = new ExchangeScreen();

	/**
	 * Empty, though the game loop still calls it every frame.
	 */
	public void update() {
	}
}
