package com.ralvenex.ess.log.util;

/**
 * This class provides methods for encoding HTML.
 */
public class HTML {
	
	/**
	 * Keeps ASCII letters and digits, drops control characters and writes other defined characters
	 * as decimal references, e.g. '<' becomes &#60; and a space &#32;.
	 */
	public static String encode(String s) {
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char ch = s.charAt(i);
			if (ch >= 'a' && ch <= 'z' || ch >= 'A' && ch <= 'Z' || ch >= '0' && ch <= '9') {
				sb.append(ch);
			} else if (Character.isWhitespace(ch)) {
				sb.append("&#").append((int) ch).append(";");
			} else if (Character.isISOControl(ch)) {
				// ignore
			} else if (Character.isHighSurrogate(ch)) {
				if (i + 1 < s.length() && Character.isSurrogatePair(ch, s.charAt(i + 1))) {
					// A surrogate pair yields one reference to the full code point, not two.
					int cp = Character.toCodePoint(ch, s.charAt(i + 1));
					if (Character.isDefined(cp)) {
						sb.append("&#").append(cp).append(";");
					}
					i++;
				}
			} else if (Character.isLowSurrogate(ch)) {
				// an unpaired low surrogate is dropped
			} else if (Character.isDefined(ch)) {
				sb.append("&#").append((int) ch).append(";");
			}
		}
		return sb.toString();
	}
	
}
