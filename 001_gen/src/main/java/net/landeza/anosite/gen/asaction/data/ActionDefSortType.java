/*
 * Sort settings for ActionDef objects, mapping the names "id", "name" and "clazz" to the codes
 * that ActionDefVO.compareTo accepts.
 */
package net.landeza.anosite.gen.asaction.data;

import net.landeza.util.sorter.SortType;

public class ActionDefSortType extends SortType {

	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_NAME = 2;
	public static final int SORT_BY_CLAZZ = 3;

	/**
	 * Equals SORT_BY_ID, so both the no-argument constructor and ActionDefVO.compareTo(ActionDef)
	 * order by identifier.
	 */
	public static final int SORT_BY_DEFAULT = 1;

	public ActionDefSortType()
	{
		super(SORT_BY_DEFAULT);
	}

	public ActionDefSortType(int method)
	{
		super(method);
	}

	public ActionDefSortType(int method, boolean order)
	{
		super(method,order);
	}

	public static int name2method(String sortName)
	{
		if ( "id".equals(sortName) )
		return SORT_BY_ID;
		if ( "name".equals(sortName) )
		return SORT_BY_NAME;
		if ( "clazz".equals(sortName) )
		return SORT_BY_CLAZZ;

		throw new RuntimeException("Unknown sort type name: "+sortName);
	}

}
