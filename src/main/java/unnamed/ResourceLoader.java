/*
 * Loads bundled resources as bytes, applies a position-dependent byte shift, and sums them with a
 * scaled total. The constructor checks a fixed name and the loaded text resource against expected
 * sums. On any mismatch or read failure it ends the MIDlet; otherwise it splits the text by
 * newline into the shared wholeLine table that other classes index. That table is filled only
 * after the constructor has run.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.midlet.MIDlet;

import main.GameMidlet;

public class ResourceLoader {
        
	public static byte[] loadResource(String filename) throws IOException {
    	InputStream is = "".getClass().getResourceAsStream(filename);
        if (is == null) {
            throw new IOException();
        }        
        byte[] temp = new byte[is.available()];
        is.read(temp);
        is.close();
        return decode(temp);
	}
    
	// removes the position-dependent offset stored in resource bytes
	static byte[] decode(byte[] res){
		byte[] ret = new byte[res.length];
    	for (int i=0; i< res.length; i++){
    		// Adds 2*i+1 to each byte, wrapping within a byte. For example, a stored 10 at index 3
    		// becomes 17.
    		ret[i] = (byte)(res[i] + i+1+i);	
    	}
    	return ret;
    }
    	
	public static int checksum(byte[] res) {
			int temp = 0;
    		for (int i=0; i< res.length; i++){
    			// Multiplies before dividing and truncates toward zero for each byte. For example,
    			// 5 adds 12, and -3 adds -36/5 = -7.
    			temp += res[i] * 12 / 5;
    		}
    		return temp;
	}

	public static String[] wholeLine;

	public ResourceLoader() {
		byte[] data1 = new byte[] {78, 104, 111, 107, 84, 97, 112, 89, 101, 117};
		try {
            byte[] resource;
            if (checksum(data1) != 2394) {
                ((MIDlet)GameMidlet.instance).notifyDestroyed();
            } else {
	            resource = loadResource(String.valueOf(new String(new byte[]{47})) + String.valueOf(new String(data1)));
	            if (checksum(resource) != 86821) {
	                ((MIDlet)GameMidlet.instance).notifyDestroyed();
	            } else {
    	            wholeLine = new StringSplitter(new String(resource, new String(new byte[]{85, 84, 70, 45, 56})), "\n").split();
            	}
	        }
		} catch (IOException e) {
            System.out.println(e.toString());
            ((MIDlet)GameMidlet.instance).notifyDestroyed();
        }  
		// The application property named by table entry 19 must start with entry 2, or the MIDlet
		// is destroyed.
		if (!((MIDlet)GameMidlet.instance).getAppProperty(wholeLine[19]).startsWith(wholeLine[2])) {
			((MIDlet)GameMidlet.instance).notifyDestroyed();
		}    
	}

	
}
