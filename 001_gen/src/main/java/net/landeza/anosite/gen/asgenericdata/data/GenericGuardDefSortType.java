/*
 * Lists the nine sort codes that GenericGuardDefDocument.compareTo understands and converts
 * property names to them. The constructors forward the code, and optionally the order flag, to
 * SortType, with SORT_BY_ID as the default.
 */
package net.landeza.anosite.gen.asgenericdata.data;

import net.landeza.util.sorter.SortType;

public class GenericGuardDefSortType extends SortType {

    	
	/**
	 * These codes must stay in step with the switch in GenericGuardDefDocument.compareTo.
	 */
	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_NAME = 2;
	public static final int SORT_BY_CLAZZ = 3;
	/**
	 * Codes 4 to 8 follow the parameter numbers, so parameterN sorts with code N plus 3.
	 */
	public static final int SORT_BY_PARAMETER1 = 4;
	public static final int SORT_BY_PARAMETER2 = 5;
	public static final int SORT_BY_PARAMETER3 = 6;
	public static final int SORT_BY_PARAMETER4 = 7;
	public static final int SORT_BY_PARAMETER5 = 8;
	public static final int SORT_BY_DESCRIPTION = 9;
	
	
	public static final int SORT_BY_DEFAULT = SORT_BY_ID;
	
	public GenericGuardDefSortType(){
		super(SORT_BY_DEFAULT);
	}
	
	public GenericGuardDefSortType(int method){
		super(method);
	}
    
    public GenericGuardDefSortType(int method, boolean order){
	    super(method, order);
    }
	
	/**
	 * Names are matched exactly against the GenericGuardDef PROP_ values, so for example
	 * parameter3 gives 6; any other text, or null, throws.
	 */
	public static int name2method(String name){
		if ("id".equals(name)) return SORT_BY_ID;
		if ("name".equals(name)) return SORT_BY_NAME;
		if ("clazz".equals(name)) return SORT_BY_CLAZZ;
		if ("parameter1".equals(name)) return SORT_BY_PARAMETER1;
		if ("parameter2".equals(name)) return SORT_BY_PARAMETER2;
		if ("parameter3".equals(name)) return SORT_BY_PARAMETER3;
		if ("parameter4".equals(name)) return SORT_BY_PARAMETER4;
		if ("parameter5".equals(name)) return SORT_BY_PARAMETER5;
		if ("description".equals(name)) return SORT_BY_DESCRIPTION;
		throw new RuntimeException("Unknown sort type name: "+name);
	}
}
