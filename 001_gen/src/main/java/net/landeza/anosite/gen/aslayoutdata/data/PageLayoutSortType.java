/*
 * Numbers the sort fields for PageLayoutDocument.compareTo and maps property names to those
 * numbers; the default, used by the no-argument constructor, sorts by id.
 */
package net.landeza.anosite.gen.aslayoutdata.data;

import net.landeza.util.sorter.SortType;

public class PageLayoutSortType extends SortType{
	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_NAME = 2;
	public static final int SORT_BY_LAYOUTPAGE = 3;
	public static final int SORT_BY_DESCRIPTION = 4;
	public static final int SORT_BY_STYLE = 5;


	public static final int SORT_BY_DEFAULT = SORT_BY_ID;
	
	public PageLayoutSortType(){
		super(SORT_BY_DEFAULT);
	}
	
	public PageLayoutSortType(int method){
		super(method);
	}
	
	public PageLayoutSortType(int method, boolean order){
		super(method, order);
	}
	

		/**
		 * For example "style" gives 5 and "id" gives 1; a null or unknown name matches no constant
		 * and throws a RuntimeException.
		 */
		public static int name2method(String name){
		if (PageLayout.PROP_ID.equals(name))
			return SORT_BY_ID;
		if (PageLayout.PROP_NAME.equals(name))
			return SORT_BY_NAME;
		if (PageLayout.PROP_LAYOUTPAGE.equals(name))
			return SORT_BY_LAYOUTPAGE;
		if (PageLayout.PROP_DESCRIPTION.equals(name))
			return SORT_BY_DESCRIPTION;
		if (PageLayout.LINK_PROP_STYLE.equals(name))
			return SORT_BY_STYLE;
		throw new RuntimeException("Unknown sort type name: "+name);
	}
}
