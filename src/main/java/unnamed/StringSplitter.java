package unnamed;

import java.util.Vector;

/**
 * Splits a text into the pieces between separators; a final separator ends the last piece.
 */
public class StringSplitter {

	private String text;
	private String separator;

	public StringSplitter(String text, String separator) {
		this.text = text;
		this.separator = separator;
	}

	public String[] split() {
		Vector pieces = new Vector();
		int start = 0;
		// The loop stops at the end of the text, so a trailing separator adds no empty piece and
		// an empty text gives none. "a\n\nb\n" gives a, "" and b.
		while (start < text.length()) {
			int end = text.indexOf(separator, start);
			if (end < 0) {
				end = text.length();
			}
			pieces.addElement(text.substring(start, end));
			start = end + separator.length();
		}
		String[] result = new String[pieces.size()];
		pieces.copyInto(result);
		return result;
	}
}
