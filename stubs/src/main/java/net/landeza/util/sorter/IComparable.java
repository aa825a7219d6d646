// Stand-in for net.landeza.util's sorter contract (the maker's library is not available): compare by a numbered sort method.
package net.landeza.util.sorter;

public interface IComparable {
	int compareTo(IComparable anotherComparable, int method);
}
