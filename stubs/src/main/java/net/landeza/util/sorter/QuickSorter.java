// Stand-in for net.landeza.util's quick sorter (the maker's library is not available): quicksort by the sort type's method, descending when its order is false.
package net.landeza.util.sorter;

import java.util.ArrayList;
import java.util.List;

public class QuickSorter<T> implements Sorter<T> {

	/** Returns a new sorted list; the given list is left as it is. */
	@Override
	public List<T> sort(List<T> list, SortType sortType) {
		List<T> ret = new ArrayList<>(list);
		quickSort(ret, 0, ret.size() - 1, sortType);
		return ret;
	}

	private void quickSort(List<T> l, int lo, int hi, SortType st) {
		while (lo < hi) {
			T pivot = l.get((lo + hi) >>> 1);
			int i = lo, j = hi;
			while (i <= j) {
				while (compare(l.get(i), pivot, st) < 0) i++;
				while (compare(l.get(j), pivot, st) > 0) j--;
				if (i <= j) {
					T tmp = l.get(i);
					l.set(i++, l.get(j));
					l.set(j--, tmp);
				}
			}
			// recurse into the smaller part, loop over the larger
			if (j - lo < hi - i) {
				quickSort(l, lo, j, st);
				lo = i;
			} else {
				quickSort(l, i, hi, st);
				hi = j;
			}
		}
	}

	private int compare(T a, T b, SortType st) {
		int c = ((IComparable) a).compareTo((IComparable) b, st.getSortBy());
		return st.getSortOrder() ? c : -c;
	}
}
