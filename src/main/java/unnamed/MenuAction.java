package unnamed;

/**
 * What a menu item does when it is chosen.
 */
public interface MenuAction {
	/**
	 * It is called after the menu or popup has closed, so an action may enter a screen or open a
	 * popup.
	 */
	void perform();
}
