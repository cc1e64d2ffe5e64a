package unnamed;

/**
 * The player's account; signed out until a sign-in sets it.
 */
public class Account {

	/**
	 * One shared account, created when the class loads.
	 */
	private static Account instance = new Account();

	public int balance;
	/**
	 * Package-private, so only code in this package changes it.
	 */
	boolean signedIn;

	public static Account getInstance() {
		return instance;
	}

	public boolean isSignedIn() {
		return signedIn;
	}
}
