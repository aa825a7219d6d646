/*
 * Defines the sort codes that GenericBoxTypeDocument.compareTo switches on and maps property names
 * to them. The no-argument constructor selects SORT_BY_DEFAULT, which is SORT_BY_ID.
 */
package net.landeza.anosite.gen.asgenericdata.data;

import net.landeza.util.sorter.SortType;

public class GenericBoxTypeSortType extends SortType {

    	
	/**
	 * These codes must stay in step with the switch in GenericBoxTypeDocument.compareTo.
	 */
	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_NAME = 2;
	public static final int SORT_BY_RENDERERPAGE = 3;
	
	
	public static final int SORT_BY_DEFAULT = SORT_BY_ID;
	
	public GenericBoxTypeSortType(){
		super(SORT_BY_DEFAULT);
	}
	
	public GenericBoxTypeSortType(int method){
		super(method);
	}
    
    public GenericBoxTypeSortType(int method, boolean order){
	    super(method, order);
    }
	
	/**
	 * The accepted names equal the PROP_ values of GenericBoxType; anything else, null included,
	 * throws a RuntimeException.
	 */
	public static int name2method(String name){
		if ("id".equals(name)) return SORT_BY_ID;
		if ("name".equals(name)) return SORT_BY_NAME;
		if ("rendererpage".equals(name)) return SORT_BY_RENDERERPAGE;
		throw new RuntimeException("Unknown sort type name: "+name);
	}
}
