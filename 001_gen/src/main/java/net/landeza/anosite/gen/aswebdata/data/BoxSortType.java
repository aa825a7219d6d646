package net.landeza.anosite.gen.aswebdata.data;

import net.landeza.util.sorter.SortType;

/**
 * Sort codes for Box lists; only single-valued properties have a code, so list properties such as
 * mediaLinks cannot be sorted on.
 */
public class BoxSortType extends SortType{

	/**
	 * Codes must stay distinct, since name2method and SortType tell methods apart only by these
	 * numbers.
	 */
	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_NAME = 2;
	public static final int SORT_BY_CSSCLASS = 3;
	public static final int SORT_BY_CONTENT = 4;
	public static final int SORT_BY_PARAMETER1 = 5;
	public static final int SORT_BY_PARAMETER2 = 6;
	public static final int SORT_BY_PARAMETER3 = 7;
	public static final int SORT_BY_PARAMETER4 = 8;
	public static final int SORT_BY_PARAMETER5 = 9;
	public static final int SORT_BY_PARAMETER6 = 10;
	public static final int SORT_BY_PARAMETER7 = 11;
	public static final int SORT_BY_PARAMETER8 = 12;
	public static final int SORT_BY_PARAMETER9 = 13;
	public static final int SORT_BY_PARAMETER10 = 14;
	public static final int SORT_BY_TYPE = 15;
	public static final int SORT_BY_HANDLER = 16;
	public static final int SORT_BY_ACCESSOPERATION = 17;
	public static final int SORT_BY_FEATURE = 18;

	/**
	 * Sorting falls back to the id when no method is chosen.
	 */
	public static final int SORT_BY_DEFAULT = SORT_BY_ID;

	
	/** 
	* Creates a new SortType with default values.
	*/
	public BoxSortType() {
		super(SORT_BY_DEFAULT);
	}

	/**
	* Creates a new SortType with the selected sort method.
	* 
	* @param aMethod The sort method.
	*/
	public BoxSortType(int aMethod) {
		super(aMethod);
	}

	/**
	* Creates a new SortType with the specified sort method and order.
	* 
	* @param aMethod The sort method (please refer to the constants of this class).
	* @param isAscending Specifies the order of the sorting. 
	*/
	public BoxSortType(int aMethod, boolean isAscending) {
		super(aMethod, isAscending);
	}

	/**
	 * Maps a property name, spelled as in the XML child names, to its sort code, for example
	 * "parameter3" gives 7.
	 */
	public static int name2method(String name) {
		if("id".equals(name))
			return SORT_BY_ID;

		if("name".equals(name))
			return SORT_BY_NAME;

		if("cssClass".equals(name))
			return SORT_BY_CSSCLASS;

		if("content".equals(name))
			return SORT_BY_CONTENT;

		if("parameter1".equals(name))
			return SORT_BY_PARAMETER1;

		if("parameter2".equals(name))
			return SORT_BY_PARAMETER2;

		if("parameter3".equals(name))
			return SORT_BY_PARAMETER3;

		if("parameter4".equals(name))
			return SORT_BY_PARAMETER4;

		if("parameter5".equals(name))
			return SORT_BY_PARAMETER5;

		if("parameter6".equals(name))
			return SORT_BY_PARAMETER6;

		if("parameter7".equals(name))
			return SORT_BY_PARAMETER7;

		if("parameter8".equals(name))
			return SORT_BY_PARAMETER8;

		if("parameter9".equals(name))
			return SORT_BY_PARAMETER9;

		if("parameter10".equals(name))
			return SORT_BY_PARAMETER10;

		if("type".equals(name))
			return SORT_BY_TYPE;

		if("handler".equals(name))
			return SORT_BY_HANDLER;

		if("accessOperation".equals(name))
			return SORT_BY_ACCESSOPERATION;

		if("feature".equals(name))
			return SORT_BY_FEATURE;

		// Unknown names and null both end here, so callers get an exception rather than a default
		// sort.
		throw new RuntimeException("Unknown sort type name: "+name);
	}
}
