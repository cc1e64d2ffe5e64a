/*
 * Percent-encodes strings for URLs. Letters, digits and a few punctuation marks pass through, and
 * a space becomes a plus sign. Any other character goes through an OutputStreamWriter in the
 * requested charset, and each resulting byte is emitted as a percent sign plus two uppercase hex
 * digits. The static block builds the 256-entry pass-through table and reads a fallback charset
 * from a system property, using a fixed name when the property is unset or blank. lookupText and
 * loadImage both read ResourceLoader's wholeLine table, so it must be filled first. loadImage also
 * ends the MIDlet when the image bytes fail their sum check.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

import javax.microedition.midlet.MIDlet;

import javax.microedition.lcdui.Image;

import main.GameMidlet;

public class UrlEncoder {
	
	/**
	 * Indexed by character code below 256; true marks a character that is copied unchanged.
	 */
	static boolean[] safeChars;
	static String charsetName = "";

    static {        
        safeChars = new boolean[256];
                
        for (int i = 'a'; i <= 'z'; i++) {
            safeChars[i] = true;
        }
        for (int i = 'A'; i <= 'Z'; i++) {
            safeChars[i] = true;
        }
        for (int i = '0'; i <= '9'; i++) {
            safeChars[i] = true;
        }
                
        safeChars[' '] = true;  //  converted to a plus sign
        safeChars['-'] = true;
        safeChars['_'] = true;
        safeChars['.'] = true;
        safeChars['*'] = true;          
      
        charsetName = System.getProperty(new String(new byte[] {109, 105, 99, 114, 111, 101, 100, 105, 116, 105, 111, 110, 46, 101,
                110, 99, 111, 100, 105, 110, 103}));
        if (charsetName == null || charsetName.trim().length() == 0) {
        	charsetName = new String(new byte[] {85, 84, 70, 45, 56});
        }
        
    }
    
    public static String lookupText(String key) {
        // Throws a NullPointerException if ResourceLoader has not yet filled wholeLine.
        return ResourceLoader.wholeLine[31];
    }
    
    public static String encode(String s, String enc) {
        // When needToChange stays false, the original string is returned rather than the rebuilt
        // copy. maxBytesPerChar only sets the buffer's initial capacity.
        boolean needToChange = false;
        boolean wroteUnencodedChar = false;
        int maxBytesPerChar = 10;

        StringBuffer out = new StringBuffer(s.length());
        ByteArrayOutputStream buf = new ByteArrayOutputStream(maxBytesPerChar);
        
        OutputStreamWriter writer = null;
        try { 
            writer = new OutputStreamWriter(buf, enc);
        } catch (UnsupportedEncodingException ex) {
            // fall back to charsetName for the whole string
            enc = UrlEncoder.charsetName;
            try {
                writer = new OutputStreamWriter(buf, UrlEncoder.charsetName);
            } catch (UnsupportedEncodingException ex1) {
            }
        }

        for (int i = 0; i < s.length(); i++) {
            int c = s.charAt(i);
            // The c < 256 test keeps the table lookup in range, so any character above 255 takes
            // the encoding path.
            if (c < 256 && safeChars[c]) {
                if (c == ' ') {
                    c = '+';
                    needToChange = true;
                }
                out.append((char)c);
                wroteUnencodedChar = true;
            }
            else {
                // convert to external encoding before hex conversion
                try {
                    if (wroteUnencodedChar) {
                        // start a fresh writer after unencoded characters
                        writer = new OutputStreamWriter(buf, enc);
                        wroteUnencodedChar = false;
                    }
                    if (writer != null) {
                        writer.write((char)c);
                    }
                    /*
                     * If this character is the start of a Unicode surrogate
                     * pair followed by its low surrogate, pass in both
                     * characters. Otherwise it is treated like any other
                     * character.
                     */
                     if (c >= 0xD800 && c <= 0xDBFF) {
                          // A high surrogate at the end of the string, or one not followed by a
                          // low surrogate, is written on its own.
                          if (i+1 < s.length()) {
                              int d = s.charAt(i+1);
                              if (d >= 0xDC00 && d <= 0xDFFF) {
                                   writer.write((char)d); 
                                   i++;
                              }
                          }
                     }

                    // flush moves the encoded bytes into buf before toByteArray reads them.
                    writer.flush();
                }
                catch(IOException e) {
                	// On a write failure, any partial bytes are discarded and the character
                	// produces no output.
                	buf.reset();
                    continue;
                }
                byte[] ba = buf.toByteArray();
                for (int j = 0; j < ba.length; j++) {
                    // Converting each byte in the buffer
                    out.append('%');
                    // For byte 0xE9 (-23 in Java), the high nibble is 14, giving 'e' then 'E', and
                    // the low nibble 9 gives '9', so the output is %E9.
                    char ch = UrlEncoder.toDigitChar(ba[j] >> 4 & 0xf, 16);
                    // converting to use uppercase letter as part of
                    // the hex value if ch is a letter.
                    if (isAsciiLetter(ch)) {
                        // Subtracting 32 turns an ASCII lowercase letter into uppercase;
                        // toDigitChar yields letters only for nibbles 10 to 15.
                        ch -= 32;
                    }
                    out.append(ch);
                    ch = UrlEncoder.toDigitChar(ba[j] & 0xf, 16);
                    if (isAsciiLetter(ch)) {
                        ch -= 32;
                    }
                    out.append(ch);
                }
                // Clearing the buffer keeps this character's bytes from being emitted again with
                // the next one.
                buf.reset();
                needToChange = true;
            }
        }

        return (needToChange? out.toString() : s);
    }

    static boolean isAsciiLetter(char ch) {
        return (ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z');
    }
    
    public static Image loadImage(String path) {
    	try { 
            // The name comes from table entry 16. loadResource has already shifted the bytes
            // before the sum is taken, and a read failure returns null.
            byte[] res = ResourceLoader.loadResource(ResourceLoader.wholeLine[16]);
            // a tampered resource ends the application
            if (ResourceLoader.checksum(res) != -8619) {            	
                ((MIDlet)GameMidlet.instance).notifyDestroyed();
                return null;
            }
    		return Image.createImage(res, 0, res.length);
    	}
    	catch (IOException e) {
        	return null;
        }	
    }
 
    /**
     * Returns char 0 when the digit lies outside 0 to radix-1 or the radix lies outside
     * Character's range. Digits 10 to 15 map to 'a' to 'f'.
     */
    static char toDigitChar(int d, int radix) {
    	if (d >= radix || d < 0) {
    		return 0;
    	}

    	if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
    		return 0;
    	}

    	if (d < 10) {
    		return (char) ('0' + d);
    	}
    	return (char) ('a' + d - 10);
    }

    /**
     * Package-private constructor; every member that does the work is static.
     */
    UrlEncoder() {}
}
