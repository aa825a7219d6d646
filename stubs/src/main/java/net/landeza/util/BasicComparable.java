// Stand-in for net.landeza.util's BasicComparable (the maker's library is not available): null-safe comparisons for compareTo implementations; null sorts first.
package net.landeza.util;

import java.util.List;

public final class BasicComparable {

	private BasicComparable() {
	}

	public static int compareString(String a, String b) {
		if (a == null || b == null)
			return a == null ? (b == null ? 0 : -1) : 1;
		return a.compareTo(b);
	}

	public static int compareInt(int a, int b) {
		return Integer.compare(a, b);
	}

	public static int compareBoolean(boolean a, boolean b) {
		return Boolean.compare(a, b);
	}

	/** Element by element, then the shorter list first. */
	public static int compareList(List<?> a, List<?> b) {
		if (a == null || b == null)
			return a == null ? (b == null ? 0 : -1) : 1;
		for (int i = 0; i < Math.min(a.size(), b.size()); i++) {
			Object x = a.get(i), y = b.get(i);
			int c = compareString(x == null ? null : x.toString(), y == null ? null : y.toString());
			if (c != 0)
				return c;
		}
		return Integer.compare(a.size(), b.size());
	}
}
