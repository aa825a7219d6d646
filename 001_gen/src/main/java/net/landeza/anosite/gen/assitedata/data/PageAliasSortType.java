/*
 * Numbers the sort orders for PageAlias and passes the chosen number, plus an optional order flag,
 * to SortType. The default is sorting by id, and name2method turns a property name into one of
 * these numbers.
 */
package net.landeza.anosite.gen.assitedata.data;

import net.landeza.util.sorter.SortType;

public class PageAliasSortType extends SortType
{
	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_NAME = 2;
	public static final int SORT_BY_PARAMETERS = 3;
	public static final int SORT_BY_TYPE = 4;
	public static final int SORT_BY_TARGETPAGE = 5;

	public static final int SORT_BY_DEFAULT = SORT_BY_ID;

	public PageAliasSortType(){
		super(SORT_BY_DEFAULT);
	}

	public PageAliasSortType(int method){
		super(method);
	}

	public PageAliasSortType(int method, boolean order){
		super(method, order);
	}

	/**
	 * Tests the name against each PageAlias property constant in turn, so PROP_TYPE yields 4. A
	 * null or unmatched name fails every test and throws RuntimeException.
	 */
	public static int name2method(String name){
		if (PageAlias.PROP_ID.equals(name))
			return SORT_BY_ID;
		if (PageAlias.PROP_NAME.equals(name))
			return SORT_BY_NAME;
		if (PageAlias.PROP_PARAMETERS.equals(name))
			return SORT_BY_PARAMETERS;
		if (PageAlias.PROP_TYPE.equals(name))
			return SORT_BY_TYPE;
		if (PageAlias.LINK_PROP_TARGET_PAGE.equals(name))
			return SORT_BY_TARGETPAGE;
		throw new RuntimeException("Unknown sort type name: "+name);
	}
}
