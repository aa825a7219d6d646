// Stand-in for net.landeza.util's paging segment (the maker's library is not available): a 1-based slice number and the slice size.
package net.landeza.util.slicer;

public class Segment {

	private final int sliceNumber;
	private final int elementsPerSlice;

	public Segment(int sliceNumber, int elementsPerSlice) {
		this.sliceNumber = sliceNumber;
		this.elementsPerSlice = elementsPerSlice;
	}

	public int getSliceNumber() {
		return sliceNumber;
	}

	public int getElementsPerSlice() {
		return elementsPerSlice;
	}
}
