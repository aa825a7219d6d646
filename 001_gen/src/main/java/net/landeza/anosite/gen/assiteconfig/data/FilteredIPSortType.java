/*
 * Numbers four sort keys for filtered IP documents, with id as the default, and maps key names to
 * them; FilteredIPDocument.compareTo switches on these constants.
 */
package net.landeza.anosite.gen.assiteconfig.data;

import net.landeza.util.sorter.SortType;

public class FilteredIPSortType extends SortType {

	/**
	 * Sorting by id.
	 */
	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_IPADDRESS = 2;
	public static final int SORT_BY_MASK = 3;
	public static final int SORT_BY_ALLOWANCE = 4;
	public static final int SORT_BY_DEFAULT = SORT_BY_ID;

	public FilteredIPSortType(){
		super(SORT_BY_ID);
	}

	public FilteredIPSortType(int method){
		super(method);
	}

	public FilteredIPSortType(int method, boolean order){
		super(method, order);
	}

	public static int name2method(String name){
		if ("id".equals(name)) return SORT_BY_ID;
		if ("ipAddress".equals(name)) return SORT_BY_IPADDRESS;
		if ("mask".equals(name)) return SORT_BY_MASK;
		if ("allowance".equals(name)) return SORT_BY_ALLOWANCE;
		// Names must match exactly; anything else, including null, throws a RuntimeException.
		throw new RuntimeException("Unknown sort type name: "+name);
	}

}
