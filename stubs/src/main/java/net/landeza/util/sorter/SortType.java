// Stand-in for net.landeza.util's sort type (the maker's library is not available): a sort method code and a direction.
package net.landeza.util.sorter;

import java.io.Serializable;

public class SortType implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int sortBy;
	/** sort order: ASC- true, DESC - false */
	private final boolean sortOrder;

	public SortType(int sortBy) {
		this(sortBy, true);
	}

	public SortType(int sortBy, boolean sortOrder) {
		this.sortBy = sortBy;
		this.sortOrder = sortOrder;
	}

	public int getSortBy() {
		return sortBy;
	}

	public boolean getSortOrder() {
		return sortOrder;
	}

	public String getMethodAndOrderCode() {
		return sortBy + "_" + (sortOrder ? "ASC" : "DESC");
	}
}
