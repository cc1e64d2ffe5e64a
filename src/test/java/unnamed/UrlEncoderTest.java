/*
 * Tests UrlEncoder's form encoding, its charset fallback, and its two lookups into
 * ResourceLoader.wholeLine.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class UrlEncoderTest {

	@Test
	public void encodesUnsafeCharactersAsUpperCaseBytes() {
		// Letters, digits and -_.* stay, a space becomes +, and other characters become upper-case
		// hex of their bytes. A surrogate pair encodes as one four-byte character, and an
		// unchanged string comes back as the same object.
		assertEquals("a+b-_.*Z9%2F%C3%A9", UrlEncoder.encode("a b-_.*Z9/é", "UTF-8"));
		assertEquals("%F0%9F%98%80", UrlEncoder.encode("\uD83D\uDE00", "UTF-8"));
		String unchanged = "abc";
		assertSame(unchanged, UrlEncoder.encode(unchanged, "UTF-8"));
	}

	@Test
	public void unsupportedCharsetFallsBackForTheWholeString() {
		// An unknown charset switches the whole string to the fallback, which gives UTF-8 bytes
		// here.
		assertEquals("a%C3%A9b%C3%A9", UrlEncoder.encode("aébé", "no-such"));
	}

	@Test
	public void lookupTextGivesEntry31WhateverTheKey() {
		ResourceLoader.wholeLine = new String[32];
		ResourceLoader.wholeLine[31] = "status";
		assertEquals("status", UrlEncoder.lookupText("any"));
	}

	@Test
	public void loadImageGivesNullWithoutTheResource() {
		ResourceLoader.wholeLine = new String[32];
		ResourceLoader.wholeLine[16] = "/no-such-image";
		assertNull(UrlEncoder.loadImage("icon"));
	}
}
