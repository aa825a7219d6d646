package net.landeza.anosite.gen.aswebdata.data;

import net.landeza.util.sorter.SortType;

public class AttributeSortType extends SortType{

	/**
	 * These numbers are the cases in AttributeDocument.compareTo. A new constant needs a matching
	 * case there, or compareTo throws for it.
	 */
	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_NAME = 2;
	public static final int SORT_BY_KEY = 3;
	public static final int SORT_BY_VALUE = 4;

	public static final int SORT_BY_DEFAULT = SORT_BY_ID;

	
	/** 
	* Creates a new SortType with default values.
	*/
	public AttributeSortType() {
		super(SORT_BY_DEFAULT);
	}

	/**
	* Creates a new SortType with the selected sort method.
	* 
	* @param aMethod The sort method.
	*/
	public AttributeSortType(int aMethod) {
		super(aMethod);
	}

	/**
	* Creates a new SortType with the specified sort method and order.
	* 
	* @param aMethod The sort method (please refer to the constants of this class).
	* @param isAscending Specifies the order of the sorting. 
	*/
	public AttributeSortType(int aMethod, boolean isAscending) {
		super(aMethod, isAscending);
	}

	public static int name2method(String name) {
		// Names match case-sensitively. A null name or any other name throws.
		if("id".equals(name))
			return SORT_BY_ID;

		if("name".equals(name))
			return SORT_BY_NAME;

		if("key".equals(name))
			return SORT_BY_KEY;

		if("value".equals(name))
			return SORT_BY_VALUE;

		throw new RuntimeException("Unknown sort type name: "+name);
	}
}
