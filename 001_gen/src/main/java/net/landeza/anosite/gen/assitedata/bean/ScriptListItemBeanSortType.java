/*
 * Maps script-list sort columns between int codes and string names, and builds a code such as
 * "file_ASC" from the column and direction held by the SortType base class. name2method and
 * method2name are inverses over the same five codes, and the default constructor sorts by name.
 */
package net.landeza.anosite.gen.assitedata.bean;

import net.landeza.util.sorter.SortType;

public class ScriptListItemBeanSortType extends SortType
{
	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_NAME = 2;
	public static final int SORT_BY_FILE = 3;
	public static final int SORT_BY_LINK = 4;
	public static final int SORT_BY_BROWSERFILTERING = 5;

	public static final int SORT_BY_DEFAULT = SORT_BY_NAME;

	public ScriptListItemBeanSortType()
	{
		super(SORT_BY_DEFAULT);
	}

	public ScriptListItemBeanSortType(int aMethod)
	{
		super(aMethod);
	}
	public ScriptListItemBeanSortType(int aMethod, boolean anOrder)
	{
		super(aMethod, anOrder);
	}

	/**
	 * Matches exactly and case-sensitively, so a null or unknown name such as "File" fails every
	 * check and throws RuntimeException.
	 */
	public static int name2method(String aName)
	{
		if ("id".equals(aName))
			return SORT_BY_ID;
		if ("name".equals(aName))
			return SORT_BY_NAME;
		if ("file".equals(aName))
			return SORT_BY_FILE;
		if ("link".equals(aName))
			return SORT_BY_LINK;
		if ("browserFiltering".equals(aName))
			return SORT_BY_BROWSERFILTERING;
		throw new RuntimeException("Unknown sort type name: "+aName);
	}

	public static String method2name(int aMethod)
	{
		switch(aMethod){
			case SORT_BY_ID:
				return "id";
			case SORT_BY_NAME:
				return "name";
			case SORT_BY_FILE:
				return "file";
			case SORT_BY_LINK:
				return "link";
			case SORT_BY_BROWSERFILTERING:
				return "browserFiltering";
			default:
				throw new RuntimeException("Unknown sort type method: "+aMethod);
		}
	}

	/**
	 * Example: sort by 4 with a true sort order gives "link_ASC"; a sort-by code outside 1 to 5
	 * throws from method2name.
	 */
	public String getMethodAndOrderCode(){
		return method2name(getSortBy())+"_"+(getSortOrder()?"ASC":"DESC");
	}

}
