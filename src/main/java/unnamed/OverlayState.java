package unnamed;

/**
 * Whether an overlay covers the current screen.
 */
public class OverlayState {
	/**
	 * Static, so one flag is shared by every screen.
	 */
	public static boolean visible;
}
