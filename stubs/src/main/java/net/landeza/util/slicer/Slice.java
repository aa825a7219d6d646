// Stand-in for net.landeza.util's slice (the maker's library is not available): one page of a list.
package net.landeza.util.slicer;

import java.util.List;

public class Slice<T> {

	private final List<T> sliceData;

	public Slice(List<T> sliceData) {
		this.sliceData = sliceData;
	}

	public List<T> getSliceData() {
		return sliceData;
	}
}
