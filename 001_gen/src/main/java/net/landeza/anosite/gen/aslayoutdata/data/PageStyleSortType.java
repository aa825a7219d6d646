/*
 * Numbers the fields PageStyleDocument.compareTo can sort by and maps property names to them, with
 * id as the default.
 */
package net.landeza.anosite.gen.aslayoutdata.data;

import net.landeza.util.sorter.SortType;

public class PageStyleSortType extends SortType{
	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_NAME = 2;
	public static final int SORT_BY_CSS = 3;
	public static final int SORT_BY_DESCRIPTION = 4;


	public static final int SORT_BY_DEFAULT = SORT_BY_ID;
	
	public PageStyleSortType(){
		super(SORT_BY_DEFAULT);
	}
	
	public PageStyleSortType(int method){
		super(method);
	}
	
	public PageStyleSortType(int method, boolean order){
		super(method, order);
	}
	

		/**
		 * For example "css" gives 3; null or any name outside the four PageStyle keys throws a
		 * RuntimeException.
		 */
		public static int name2method(String name){
		if (PageStyle.PROP_ID.equals(name))
			return SORT_BY_ID;
		if (PageStyle.PROP_NAME.equals(name))
			return SORT_BY_NAME;
		if (PageStyle.PROP_CSS.equals(name))
			return SORT_BY_CSS;
		if (PageStyle.PROP_DESCRIPTION.equals(name))
			return SORT_BY_DESCRIPTION;
		throw new RuntimeException("Unknown sort type name: "+name);
	}
}
