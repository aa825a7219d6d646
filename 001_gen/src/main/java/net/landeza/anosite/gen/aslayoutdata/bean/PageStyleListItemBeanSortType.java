/*
 * Defines the sort criteria for page-style list items: the codes for id and name, mapped to and
 * from lowercase names, with SortType holding the code and direction. The default sort is by name.
 * Unknown names or codes throw RuntimeException.
 */
package net.landeza.anosite.gen.aslayoutdata.bean;

import net.landeza.util.sorter.SortType;

public class PageStyleListItemBeanSortType extends SortType{

	public static final int SORT_BY_ID			=1;
	public static final int SORT_BY_NAME			=2;
	public static final int SORT_BY_DEFAULT = PageStyleListItemBeanSortType.SORT_BY_NAME;	
	public PageStyleListItemBeanSortType(){
		super(SORT_BY_DEFAULT);
	}

	public PageStyleListItemBeanSortType(int aSortBy){
		super(aSortBy);
	}
	
	public PageStyleListItemBeanSortType(int aSortBy, boolean anOrder){
		super(aSortBy, anOrder);
	}

	public static int name2method(String name){
		if ("id".equals(name))
			return SORT_BY_ID;
		if ("name".equals(name))
			return SORT_BY_NAME;
		// Null, "layoutpage" and "style" all land here, since this type knows only two names.
		throw new RuntimeException("Unknown sort type name: "+name);
	}

	public static String method2name(int method){
		switch(method){
			case SORT_BY_ID : return "id";
			case SORT_BY_NAME : return "name";
			default: throw new RuntimeException("Unknown sort type method: "+method);
		}
	}

	public String getMethodAndOrderCode(){
		// For example, SORT_BY_ID with sort order false yields "id_DESC".
		return method2name(getSortBy())+"_"+(getSortOrder() ? "ASC" : "DESC");
	}
}
