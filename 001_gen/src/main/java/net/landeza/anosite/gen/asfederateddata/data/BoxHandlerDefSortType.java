/*
 * Maps BoxHandlerDef sort-field names to the numeric codes that BoxHandlerDefVO.compareTo switches
 * on; the constructors pass a code and an order to SortType.
 */
package net.landeza.anosite.gen.asfederateddata.data;

import net.landeza.util.sorter.SortType;

public class BoxHandlerDefSortType extends SortType{
	public static final int SORT_BY_ID = 1;



	public static final int SORT_BY_NAME = 2;



	public static final int SORT_BY_CLAZZ = 3;



	public static final int SORT_BY_DEFAULT = SORT_BY_ID;

	public BoxHandlerDefSortType(){super(SORT_BY_DEFAULT);}
	public BoxHandlerDefSortType(int aMethod){super(aMethod);}
	public BoxHandlerDefSortType(int aMethod, boolean anOrder){super(aMethod, anOrder);}

	/**
	 * Matching is case-sensitive, so "Name" fails. Any other string, including null, throws,
	 * because "id".equals(null) is false.
	 */
	public static int name2method(String string){
		if ("id".equals(string))
			return SORT_BY_ID;
		if ("name".equals(string))
			return SORT_BY_NAME;
		if ("clazz".equals(string))
			return SORT_BY_CLAZZ;

		throw new RuntimeException("Unknown sort type name: "+string);
	}
}
