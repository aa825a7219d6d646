// Stand-in for net.landeza.util's sorter contract (the maker's library is not available): sorts a list of IComparable by a SortType.
package net.landeza.util.sorter;

import java.util.List;

public interface Sorter<T> {
	List<T> sort(List<T> list, SortType sortType);
}
