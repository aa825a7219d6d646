/*
 * Defines the integer sort codes for EntryPoint fields, with id as the default, and maps property
 * names to those codes for SortType.
 */
package net.landeza.anosite.gen.assitedata.data;

import net.landeza.util.sorter.SortType;

public class EntryPointSortType extends SortType
{
	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_NAME = 2;
	public static final int SORT_BY_TYPE = 3;
	public static final int SORT_BY_DEFAULTENTRY = 4;
	public static final int SORT_BY_STARTPAGE = 5;
	public static final int SORT_BY_STARTSITE = 6;

	public static final int SORT_BY_DEFAULT = SORT_BY_ID;

	public EntryPointSortType(){
		super(SORT_BY_DEFAULT);
	}

	public EntryPointSortType(int method){
		super(method);
	}

	/**
	 * The order flag is handed to SortType unchanged.
	 */
	public EntryPointSortType(int method, boolean order){
		super(method, order);
	}

	/**
	 * Matches the name exactly against the EntryPoint property constants; a name without a code,
	 * such as "domains" or null, throws RuntimeException.
	 */
	public static int name2method(String name){
		if (EntryPoint.PROP_ID.equals(name))
			return SORT_BY_ID;
		if (EntryPoint.PROP_NAME.equals(name))
			return SORT_BY_NAME;
		if (EntryPoint.PROP_TYPE.equals(name))
			return SORT_BY_TYPE;
		if (EntryPoint.PROP_DEFAULT_ENTRY.equals(name))
			return SORT_BY_DEFAULTENTRY;
		if (EntryPoint.LINK_PROP_START_PAGE.equals(name))
			return SORT_BY_STARTPAGE;
		if (EntryPoint.LINK_PROP_START_SITE.equals(name))
			return SORT_BY_STARTSITE;
		throw new RuntimeException("Unknown sort type name: "+name);
	}
}
