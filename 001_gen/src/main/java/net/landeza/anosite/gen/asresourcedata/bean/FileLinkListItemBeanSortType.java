/*
 * Maps sort options for file link rows between numeric codes, the short names "id" and "name", and
 * a combined method-and-order code, passing the chosen method and order on to the SortType base.
 */
package net.landeza.anosite.gen.asresourcedata.bean;

import net.landeza.util.sorter.SortType;

/**
 * Sort options for file link rows. The codes must match the cases in
 * FileLinkListItemBean.compareTo.
 */
public class FileLinkListItemBeanSortType extends SortType{

	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_NAME = 2;

	/**
	 * A sorter built with the no-argument constructor orders rows by name.
	 */
	public static final int SORT_BY_DEFAULT = SORT_BY_NAME;

	public FileLinkListItemBeanSortType(){
		super(SORT_BY_DEFAULT);
	}
	
	public FileLinkListItemBeanSortType(int aMethod){
		super(aMethod);
	}
	
	public FileLinkListItemBeanSortType(int aMethod, boolean anOrder){
		super(aMethod, anOrder);
	}
	
	public static int name2method(String aName){
		if ("id".equals(aName))
			return SORT_BY_ID;
		if ("name".equals(aName))
			return SORT_BY_NAME;
		// Matching is exact and case-sensitive, so "Name", "ID" or null all end here.
		throw new RuntimeException("Unknown sort type name: "+aName);
	}
	
	public static String method2name(int method){
		switch(method){
			case SORT_BY_ID: return "id";
			case SORT_BY_NAME: return "name";
			default: throw new RuntimeException("Unknown sort type method: "+method);
		}
	}

	@Override
	public String getMethodAndOrderCode(){
		StringBuilder ret = new StringBuilder(method2name(getSortBy()));
		// For example, sorting by id with order true yields "id_ASC", and sorting by name with
		// order false yields "name_DESC".
		ret.append('_').append(getSortOrder() ? "ASC" : "DESC");
		return ret.toString();
	}
}
