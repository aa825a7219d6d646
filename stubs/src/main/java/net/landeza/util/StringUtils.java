// Stand-in for net.landeza.util's StringUtils (the maker's library is not available): emptiness test and splitting on a delimiter.
package net.landeza.util;

import java.util.ArrayList;
import java.util.List;

public final class StringUtils {

	private StringUtils() {
	}

	public static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}

	/** Splits on the delimiter, dropping empty tokens: "G-12" gives ["G","12"], "5" gives ["5"]. */
	public static String[] tokenize(String s, char delimiter) {
		List<String> tokens = new ArrayList<>();
		int start = 0;
		for (int i = 0; i <= s.length(); i++) {
			if (i == s.length() || s.charAt(i) == delimiter) {
				if (i > start)
					tokens.add(s.substring(start, i));
				start = i + 1;
			}
		}
		return tokens.toArray(new String[0]);
	}
}
