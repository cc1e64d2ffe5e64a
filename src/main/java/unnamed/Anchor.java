package unnamed;

/**
 * A point and the Graphics anchor to draw at it.
 */
public class Anchor {

	public int x;
	public int y;
	/**
	 * A Graphics anchor combination, for example TOP | RIGHT.
	 */
	public int anchor;

	public Anchor(int x, int y, int anchor) {
		this.x = x;
		this.y = y;
		this.anchor = anchor;
	}
}
