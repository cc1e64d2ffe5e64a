/*
 * Base class for full-screen game screens. Subclasses supply update and may override paintOverlay,
 * onLeave and onKey. The class also holds static images, colours, margins and fade counters that
 * every screen shares. Entering a screen resets the manager's screen state, makes this screen
 * current and switches the canvas to full-screen mode. Each paint goes either to the manager's
 * overlay painting or to the parent canvas, then draws a status text and the soft-key bar.
 * drawTransition renders into an off-screen image that is created on first use.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public abstract class GameScreen extends GameCanvas {
	
	public static int frameCount = 0;
	public static Image frameImage;

	public static final int[] shadowColors = new int[] {4802889, 3092271};
	public static final int[] highlightColors = new int[] {14400144, 12689526};
	
	public static Image buttonImage;
	public static Image cursorImage;
	public static Image transitionImage;
	public static Image iconImage;
	
	public int index = 0;
	public static int marginX = 20;
	public static int marginY = 20;
	
	public static int fadeStep;
	public static int fadeLimit;

	/**
	 * The set flag has no effect here; only index is stored.
	 */
	public void setIndex(int i, boolean set) {
    this.index = i;
  }

  public void setActive(boolean active) {
    this.active = active;
  }
  
  public abstract void update();
  
  public void paintOverlay(Graphics g) {/* do nothing */}
  
  public void onLeave() { /* do nothing */ }
  
  public void enter() {
    // resetScreen runs while currentScreen still refers to the previous screen, because the
    // reassignment comes after it.
    GameManager.resetScreen();
    GameManager.currentScreen = this;
    GameManager.canvas.setFullScreenMode(true);
  }
  
  public void onKey(int keyCode) { /* do nothing */ }
  
  public void paint(Graphics g) {
    if (GameManager.dialog != null || GameManager.popup != null || GameManager.alert != null || OverlayState.visible) {
      GameManager.paintOverlays(g);
    } else {  
    	super.paint(g);
    }
    // When signed out, every screen shows the looked-up text. When signed in, the balance appears
    // only on the shop or exchange screen, and other screens draw no status text.
    if (!Account.getInstance().isSignedIn()) {
      GameManager.font.drawString(g, UrlEncoder.lookupText(""), GameManager.statusAnchor.x, GameManager.statusAnchor.y, GameManager.statusAnchor.anchor);
    } else if(GameManager.currentScreen == ShopScreen.instance|| GameManager.currentScreen == ExchangeScreen.instance) {
      GameManager.font.drawString(g, String.valueOf(Account.getInstance().balance), GameManager.statusAnchor.x, GameManager.statusAnchor.y, GameManager.statusAnchor.anchor);	
    }
    GameManager.softKeyBar.paint(g);
  }

  public static void drawTransition() {
  	Graphics g;
    int bufferHeight = GameManager.screenHeight + GameManager.bottomHeight;
    // The image is created once with the dimensions at that moment and reused on later calls.
    if (transitionImage == null) {
      transitionImage = Image.createImage(GameManager.screenWidth, bufferHeight);
    }
    
  	g = transitionImage.getGraphics();
    if (GameManager.currentScreen == LoadingScreen.instance) {
      LoadingScreen.instance.paintTransition(g);
    } else if (GameManager.currentScreen == MenuScreen.instance || GameManager.currentScreen == PauseScreen.instance) {         
      int incr;
      // incr is a tenth of the larger dimension. For example, with width 240 and bufferHeight 340,
      // incr is 34 and square k=2 has side 136.
      if (GameManager.screenWidth < bufferHeight) {
        incr = bufferHeight/10;
      } else {
        incr = GameManager.screenWidth/10;
      }                          
                   
      // concentric squares around the screen centre, each drawn twice in two colours
      int k = 0;
      while(k < incr) {
        g.setColor(6629892);
        // The two outlines are offset one pixel left and one pixel down from each other, giving a
        // two-tone edge.
        g.drawRect(GameManager.centerX - k*incr - 1, bufferHeight/2 - k*incr, k*incr << 1, k*incr << 1);
        g.setColor(13399567);
        g.drawRect(GameManager.centerX - k*incr, bufferHeight/2 - k*incr + 1, k*incr << 1, k*incr << 1);
        k++;
      }
    }
  }

  
}
