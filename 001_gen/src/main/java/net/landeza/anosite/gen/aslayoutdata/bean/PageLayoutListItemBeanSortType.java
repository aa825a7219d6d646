/*
 * Defines the sort criteria for page-layout list items as four int codes, and maps each code to
 * and from a lowercase name. SortType stores the chosen code and the direction flag. name2method
 * and method2name are inverses over "id", "name", "layoutpage" and "style"; any other input throws
 * RuntimeException.
 */
package net.landeza.anosite.gen.aslayoutdata.bean;

import net.landeza.util.sorter.SortType;

public class PageLayoutListItemBeanSortType extends SortType{

	public static final int SORT_BY_ID			=1;
	public static final int SORT_BY_NAME			=2;
	public static final int SORT_BY_LAYOUTPAGE			=3;
	public static final int SORT_BY_STYLE			=4;
	/**
	 * Aliases SORT_BY_NAME, so the no-argument constructor sorts by name.
	 */
	public static final int SORT_BY_DEFAULT = PageLayoutListItemBeanSortType.SORT_BY_NAME;	
	public PageLayoutListItemBeanSortType(){
		super(SORT_BY_DEFAULT);
	}

	public PageLayoutListItemBeanSortType(int aSortBy){
		super(aSortBy);
	}
	
	public PageLayoutListItemBeanSortType(int aSortBy, boolean anOrder){
		super(aSortBy, anOrder);
	}

	/**
	 * A null name fails every equals check and ends in the exception.
	 */
	public static int name2method(String name){
		if ("id".equals(name))
			return SORT_BY_ID;
		if ("name".equals(name))
			return SORT_BY_NAME;
		if ("layoutpage".equals(name))
			return SORT_BY_LAYOUTPAGE;
		if ("style".equals(name))
			return SORT_BY_STYLE;
		throw new RuntimeException("Unknown sort type name: "+name);
	}

	public static String method2name(int method){
		switch(method){
			case SORT_BY_ID : return "id";
			case SORT_BY_NAME : return "name";
			case SORT_BY_LAYOUTPAGE : return "layoutpage";
			case SORT_BY_STYLE : return "style";
			default: throw new RuntimeException("Unknown sort type method: "+method);
		}
	}

	public String getMethodAndOrderCode(){
		// For example, SORT_BY_STYLE with sort order true gives "style_ASC", and false gives
		// "style_DESC".
		return method2name(getSortBy())+"_"+(getSortOrder() ? "ASC" : "DESC");
	}
}
