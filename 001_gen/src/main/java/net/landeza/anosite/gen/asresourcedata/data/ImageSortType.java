/*
 * Defines integer codes for the fields an image list can be sorted by and hands the chosen code,
 * with an optional direction flag, to the SortType base. name2method turns a field name into its
 * code, and the no-argument constructor sorts by id.
 */
package net.landeza.anosite.gen.asresourcedata.data;

import net.landeza.util.sorter.SortType;

public class ImageSortType extends SortType{

	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_NAME = 2;
	public static final int SORT_BY_TITLE = 3;
	public static final int SORT_BY_ALIAS = 4;
	public static final int SORT_BY_ALT = 5;
	public static final int SORT_BY_IMAGE = 6;
	public static final int SORT_BY_SIZE = 7;
	public static final int SORT_BY_PIXELS = 8;

	public static final int SORT_BY_DEFAULT = SORT_BY_ID;

	public ImageSortType(){
		this(SORT_BY_DEFAULT);
	}

	public ImageSortType(int method){
		super(method);
	}

	public ImageSortType(int method, boolean increase){
		super(method, increase);
	}

	/**
	 * Matches the name exactly and case-sensitively, so "size" gives 7 while "Size" or null falls
	 * through to the RuntimeException.
	 */
	public static int name2method(String aName){
		if ("id".equals(aName))
			return SORT_BY_ID;
		if ("name".equals(aName))
			return SORT_BY_NAME;
		if ("title".equals(aName))
			return SORT_BY_TITLE;
		if ("alias".equals(aName))
			return SORT_BY_ALIAS;
		if ("alt".equals(aName))
			return SORT_BY_ALT;
		if ("image".equals(aName))
			return SORT_BY_IMAGE;
		if ("size".equals(aName))
			return SORT_BY_SIZE;
		if ("pixels".equals(aName))
			return SORT_BY_PIXELS;
		throw new RuntimeException("Unknown sort type name: "+aName);
	}

}
