// Stand-in for net.landeza.util's static quick sorter (the maker's library is not available): the QuickSorter as a static call.
package net.landeza.util.sorter;

import java.util.List;

public final class StaticQuickSorter {

	private StaticQuickSorter() {
	}

	public static <T> List<T> sort(List<T> list, SortType sortType) {
		return new QuickSorter<T>().sort(list, sortType);
	}
}
