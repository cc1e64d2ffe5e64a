/*
 * Checks ResourceLoader's start-up check and its helpers: the check must leave wholeLine null when
 * the resource is absent, and decode, checksum and loadResource are tried on small inputs.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;

public class ResourceLoaderTest {

	@BeforeClass
	public static void start() {
		Emulator.start();
	}

	@Test
	public void checkDoesNotPassWithoutTheResource() {
		ResourceLoader.wholeLine = null;
		try {
			new ResourceLoader();
		} catch (RuntimeException e) {
			// the check has ended the start
		}
		assertNull(ResourceLoader.wholeLine);
	}

	@Test
	public void decodeAddsTwiceTheIndexPlusOneWithWraparound() {
		// Byte i gains 2i + 1, so the last byte, 250, gains 7 and wraps from 257 to 1.
		assertArrayEquals(new byte[] {1, 3, 5, 1}, ResourceLoader.decode(new byte[] {0, 0, 0, (byte) 250}));
	}

	@Test
	public void checksumTruncatesEachShareTowardZero() {
		assertEquals(187, ResourceLoader.checksum(new byte[] {78}));
		assertEquals(-16, ResourceLoader.checksum(new byte[] {-7}));
	}

	@Test(expected = IOException.class)
	public void missingResourceThrows() throws IOException {
		ResourceLoader.loadResource("/no-such-resource");
	}
}
