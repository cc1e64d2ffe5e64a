/*
 * Boots MicroEmulator inside the JVM for the JUnit tests, with no window, in-memory RecordStores
 * and the default device. start then builds GameMidlet and GameManager directly instead of calling
 * startApp, so the resource check and the game loop thread are never run. The context only
 * supplies a display component without UI, J2SE input, display and fonts, and resources from the
 * class path.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import main.GameMidlet;

import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.app.Common;
import org.microemu.app.ui.noui.NoUiDisplayComponent;
import org.microemu.app.util.DeviceEntry;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;

/**
 * Starts MicroEmulator inside the JVM once, with no window and RecordStore in memory, and creates
 * the MIDlet and the canvas as the start does.
 */
class Emulator implements EmulatorContext {

	private DisplayComponent displayComponent = new NoUiDisplayComponent();
	private InputMethod inputMethod = new J2SEInputMethod();
	private DeviceDisplay deviceDisplay = new J2SEDeviceDisplay(this);
	private FontManager fontManager = new J2SEFontManager();

	static synchronized void start() {
		// GameMidlet.instance doubles as the started flag, so every test class can call start in
		// @BeforeClass while setup happens once per JVM; synchronized stops two concurrent calls
		// from both passing this check.
		if (GameMidlet.instance != null) {
			return;
		}
		List params = new ArrayList();
		params.add("--rms");
		params.add("memory");
		new Common(new Emulator()).initParams(params, new DeviceEntry("Default device", null, "org/microemu/device/default/device.xml", true, false), J2SEDevice.class);
		new GameMidlet();
		// GameManager takes its sizes from getWidth and getHeight, so it is built after initParams
		// has set up the device.
		GameManager.canvas = new GameManager();
	}

	public DisplayComponent getDisplayComponent() {
		return displayComponent;
	}

	public InputMethod getDeviceInputMethod() {
		return inputMethod;
	}

	public DeviceDisplay getDeviceDisplay() {
		return deviceDisplay;
	}

	public FontManager getDeviceFontManager() {
		return fontManager;
	}

	public InputStream getResourceAsStream(String name) {
		return getClass().getResourceAsStream(name);
	}

	public boolean platformRequest(String url) {
		return false;
	}
}
