package net.landeza.anosite.gen.asresourcedata.data;

import net.landeza.util.sorter.SortType;

/**
 * This class represents a sort type. <br>
 * Sorttype - mean a sort type, like sort by id, age, etc descending/ascending - defines an order of sort, either 
 * ascending (0-9) or descending(9-0). 
 * 
 */
public class TextResourceSortType extends SortType{	
	public TextResourceSortType(){
		// SORT_BY_ID is a compile-time constant, so it can be used in this super call even though
		// it is declared further down.
		super(SORT_BY_ID);
	}

	public TextResourceSortType(int type){
		super(type);
	}

	public TextResourceSortType(int method, boolean order){
		super(method, order);
	}

	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_NAME = 2;
	public static final int SORT_BY_VALUE = 3;

	public static final int SORT_BY_DEFAULT = SORT_BY_ID;

	public static int name2method(String name){
		// Names are matched exactly. null or any other name throws RuntimeException.
		if ("id".equals(name)) return SORT_BY_ID;
		if ("name".equals(name)) return SORT_BY_NAME;
		if ("value".equals(name)) return SORT_BY_VALUE;
		throw new RuntimeException("Unknown sort type name: " + name);
	}
//end of generated code
}
