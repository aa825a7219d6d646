/*
 * Translates between five sort-key names and integer codes, and builds a key such as "title_DESC"
 * from the code and direction held by the SortType superclass. The no-argument constructor uses
 * the name code.
 */
package net.landeza.anosite.gen.asresourcedata.bean;

import net.landeza.util.sorter.SortType;

public class ImageListItemBeanSortType extends SortType{

	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_NAME = 2;
	public static final int SORT_BY_TITLE = 3;
	public static final int SORT_BY_ALIASEN = 4;
	public static final int SORT_BY_ALTEN = 5;

	public static final int SORT_BY_DEFAULT = SORT_BY_NAME;

	public ImageListItemBeanSortType(){
		super(SORT_BY_DEFAULT);
	}
	
	public ImageListItemBeanSortType(int aMethod){
		super(aMethod);
	}
	
	public ImageListItemBeanSortType(int aMethod, boolean anOrder){
		super(aMethod, anOrder);
	}
	
	/**
	 * Matching is exact and case-sensitive, so "ID" fails. A null name fails every equals test and
	 * reaches the exception, whose message then ends in "null".
	 */
	public static int name2method(String aName){
		if ("id".equals(aName))
			return SORT_BY_ID;
		if ("name".equals(aName))
			return SORT_BY_NAME;
		if ("title".equals(aName))
			return SORT_BY_TITLE;
		if ("aliasEN".equals(aName))
			return SORT_BY_ALIASEN;
		if ("altEN".equals(aName))
			return SORT_BY_ALTEN;
		throw new RuntimeException("Unknown sort type name: "+aName);
	}
	
	public static String method2name(int method){
		switch(method){
			case SORT_BY_ID: return "id";
			case SORT_BY_NAME: return "name";
			case SORT_BY_TITLE: return "title";
			case SORT_BY_ALIASEN: return "aliasEN";
			case SORT_BY_ALTEN: return "altEN";
			default: throw new RuntimeException("Unknown sort type method: "+method);
		}
	}

	@Override
	public String getMethodAndOrderCode(){
		// For code 4 with a true sort order this gives "aliasEN_ASC". A code outside 1 to 5 makes
		// method2name throw before anything is appended.
		StringBuilder ret = new StringBuilder(method2name(getSortBy()));
		ret.append('_').append(getSortOrder() ? "ASC" : "DESC");
		return ret.toString();
	}
}
