package unnamed;

/**
 * A menu entry: its label and its action.
 */
public class MenuItem {

	public String label;
	/**
	 * PopupDialog treats a null action as "close only".
	 */
	public MenuAction action;

	public MenuItem(String label, MenuAction action) {
		this.label = label;
		this.action = action;
	}
}
