/*
 * Sort settings for ActionDefListItemBean, mapping the names "id" and "name" to the codes its
 * compareTo accepts and back, and rendering method plus direction as one code.
 */
package net.landeza.anosite.gen.asaction.bean;

import net.landeza.util.sorter.SortType;

public class ActionDefListItemBeanSortType extends SortType {

	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_NAME = 2;

	/**
	 * Same value as SORT_BY_NAME, so the no-argument constructor sorts by name.
	 */
	public static final int SORT_BY_DEFAULT = 2;

	public ActionDefListItemBeanSortType()
	{
		super(SORT_BY_DEFAULT);
	}

	public ActionDefListItemBeanSortType(int method)
	{
		super(method);
	}

	public ActionDefListItemBeanSortType(int method, boolean order)
	{
		super(method,order);
	}

	public static int name2method(String sortName)
	{
		if ( "id".equals(sortName) )
		return SORT_BY_ID;
		if ( "name".equals(sortName) )
		return SORT_BY_NAME;

		throw new RuntimeException("Unknown sort type name: "+sortName);
	}

	public static String method2name(int method)
	{
		switch ( method )
		{
			case SORT_BY_ID: return "id";
			case SORT_BY_NAME: return "name";
		}
		throw new RuntimeException("Unknown sort type method: "+method);
	}

	public String getMethodAndOrderCode()
	{
		// For example SORT_BY_ID with getSortOrder true gives "id_ASC"; an unknown code throws
		// from method2name.
		return method2name(getSortBy())+"_"+(getSortOrder() ? "ASC" : "DESC");
	}
}
