package unnamed;

/**
 * Entered when the application pauses; any key returns to Scene.
 */
public class PauseScreen extends GameScreen {

	public static final PauseScreen instance = new PauseScreen();

	public void enter() {
		super.enter();
		GameManager.startTransition();
	}

	public void update() {
	}

	public void onKey(int keyCode) {
		// Any key, soft keys included, resumes on Scene, not on the screen that was paused.
		Scene.instance.enter();
	}
}
