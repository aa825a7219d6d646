// Stand-in for net.landeza.util's slicer (the maker's library is not available): cuts the segment's page out of a list.
package net.landeza.util.slicer;

import java.util.ArrayList;
import java.util.List;

public final class Slicer {

	private Slicer() {
	}

	/** Slice n (1-based) holds the elements (n-1)*size .. n*size-1; past the end it is empty. */
	public static <T> Slice<T> slice(Segment segment, List<T> data) {
		int size = segment.getElementsPerSlice();
		int from = Math.min(data.size(), Math.max(0, (segment.getSliceNumber() - 1) * size));
		int to = Math.min(data.size(), from + size);
		return new Slice<>(new ArrayList<>(data.subList(from, to)));
	}
}
