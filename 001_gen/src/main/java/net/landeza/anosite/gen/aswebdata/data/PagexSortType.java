package net.landeza.anosite.gen.aswebdata.data;

import net.landeza.util.sorter.SortType;

public class PagexSortType extends SortType{

	/**
	 * These values are the method numbers that PagexDocument.compareTo switches on. Adding or
	 * renumbering one needs a matching case there, or sorting throws.
	 */
	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_NAME = 2;
	public static final int SORT_BY_LOCALIZEDNAME = 3;
	public static final int SORT_BY_TITLE = 4;
	public static final int SORT_BY_KEYWORDS = 5;
	public static final int SORT_BY_DESCRIPTION = 6;
	public static final int SORT_BY_HTTPSONLY = 7;
	public static final int SORT_BY_TEMPLATE = 8;
	public static final int SORT_BY_ACCESSOPERATION = 9;
	public static final int SORT_BY_FEATURE = 10;

	/**
	 * Without an explicit method, sorting is by id.
	 */
	public static final int SORT_BY_DEFAULT = SORT_BY_ID;

	
	/** 
	* Creates a new SortType with default values.
	*/
	public PagexSortType() {
		super(SORT_BY_DEFAULT);
	}

	/**
	* Creates a new SortType with the selected sort method.
	* 
	* @param aMethod The sort method.
	*/
	public PagexSortType(int aMethod) {
		super(aMethod);
	}

	/**
	* Creates a new SortType with the specified sort method and order.
	* 
	* @param aMethod The sort method (please refer to the constants of this class).
	* @param isAscending Specifies the order of the sorting. 
	*/
	public PagexSortType(int aMethod, boolean isAscending) {
		super(aMethod, isAscending);
	}

	/**
	 * Maps a field name to its sort constant. Matching is case-sensitive. A null or unknown name
	 * throws a RuntimeException instead of falling back to the default.
	 */
	public static int name2method(String name) {
		if("id".equals(name))
			return SORT_BY_ID;

		if("name".equals(name))
			return SORT_BY_NAME;

		if("localizedName".equals(name))
			return SORT_BY_LOCALIZEDNAME;

		if("title".equals(name))
			return SORT_BY_TITLE;

		if("keywords".equals(name))
			return SORT_BY_KEYWORDS;

		if("description".equals(name))
			return SORT_BY_DESCRIPTION;

		if("httpsonly".equals(name))
			return SORT_BY_HTTPSONLY;

		if("template".equals(name))
			return SORT_BY_TEMPLATE;

		if("accessOperation".equals(name))
			return SORT_BY_ACCESSOPERATION;

		if("feature".equals(name))
			return SORT_BY_FEATURE;

		throw new RuntimeException("Unknown sort type name: "+name);
	}
}
