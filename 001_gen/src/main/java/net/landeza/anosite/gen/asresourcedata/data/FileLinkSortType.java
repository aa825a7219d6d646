/*
 * Defines one sort code per FileLink property for FileLinkDocument.compareTo and maps property
 * names to those codes. The SortType base holds the chosen code and order.
 */
package net.landeza.anosite.gen.asresourcedata.data;

import net.landeza.util.sorter.SortType;

/** 
* FileLink ResourceType.
*/
public class FileLinkSortType extends SortType{

	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_NAME = 2;
	public static final int SORT_BY_TITLE = 3;
	public static final int SORT_BY_FILE = 4;
	public static final int SORT_BY_SIZE = 5;
	/**
	 * Both the no-argument constructor and FileLinkDocument.compareTo(FileLink) fall back to this
	 * id default.
	 */
	public static final int SORT_BY_DEFAULT = SORT_BY_ID;
	public FileLinkSortType(){
		super(SORT_BY_DEFAULT);
	}
	
	public FileLinkSortType(int sortBy){
		super(sortBy);
	}

	public FileLinkSortType(int sortBy, boolean sortOrder){
		super(sortBy, sortOrder);
	}

	/**
	 * Names must match the property names exactly; null or an unknown name throws.
	 */
	public static int name2method(String name){
		if ("id".equals(name))
			return SORT_BY_ID;
		if ("name".equals(name))
			return SORT_BY_NAME;
		if ("title".equals(name))
			return SORT_BY_TITLE;
		if ("file".equals(name))
			return SORT_BY_FILE;
		if ("size".equals(name))
			return SORT_BY_SIZE;
		throw new RuntimeException("Unknown sort type name: " + name);
	}
}
