package unnamed;

/**
 * The game's current mode.
 */
public class GameState {
	public static int mode;
}
