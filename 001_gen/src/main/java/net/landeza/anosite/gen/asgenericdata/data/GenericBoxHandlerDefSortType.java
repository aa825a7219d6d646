/*
 * Numbers the fields a GenericBoxHandlerDefDocument can be sorted by and turns field names into
 * those numbers. The constructors hand the method code, and optionally the order flag, to
 * SortType.
 */
package net.landeza.anosite.gen.asgenericdata.data;

import net.landeza.util.sorter.SortType;

public class GenericBoxHandlerDefSortType extends SortType {

    	
	/**
	 * These codes must stay in step with the switch in GenericBoxHandlerDefDocument.compareTo.
	 */
	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_NAME = 2;
	public static final int SORT_BY_CLAZZ = 3;
	
	
	public static final int SORT_BY_DEFAULT = SORT_BY_ID;
	
	public GenericBoxHandlerDefSortType(){
		super(SORT_BY_DEFAULT);
	}
	
	public GenericBoxHandlerDefSortType(int method){
		super(method);
	}
    
    public GenericBoxHandlerDefSortType(int method, boolean order){
	    super(method, order);
    }
	
	/**
	 * Matching is exact and case-sensitive, so Name or null throw instead of mapping to
	 * SORT_BY_NAME.
	 */
	public static int name2method(String name){
		if ("id".equals(name)) return SORT_BY_ID;
		if ("name".equals(name)) return SORT_BY_NAME;
		if ("clazz".equals(name)) return SORT_BY_CLAZZ;
		throw new RuntimeException("Unknown sort type name: "+name);
	}
}
