/*
 * Names the sort codes that TextResourceListItemBean.compareTo switches on and converts them to
 * and from text names. The SortType base keeps the chosen code and direction.
 */
package net.landeza.anosite.gen.asresourcedata.bean;

import net.landeza.util.sorter.SortType;

public class TextResourceListItemBeanSortType extends SortType {

					public static final int SORT_BY_ID = 1;
					public static final int SORT_BY_NAME = 2;
					public static final int SORT_BY_VALUEEN = 3;
	
	/**
	 * The no-argument constructor therefore sorts by name, not by id.
	 */
	public static final int SORT_BY_DEFAULT = SORT_BY_NAME;
	
	public TextResourceListItemBeanSortType() {
		super(SORT_BY_DEFAULT);
	}
	
	public TextResourceListItemBeanSortType(int sortBy) {
		super(sortBy);
	}

	public TextResourceListItemBeanSortType(int sortBy, boolean sortOrder) {
		super(sortBy, sortOrder);
	}
	
	/**
	 * Matching is exact and case-sensitive, so null or "Name" throws.
	 */
	public static int name2method(String name) {
		if ("id".equals(name))
			return SORT_BY_ID;
		if ("name".equals(name))
			return SORT_BY_NAME;
		if ("valueEN".equals(name))
			return SORT_BY_VALUEEN;
		throw new RuntimeException("Unknown sort type name: " + name);
	}
	
	public static String method2name(int method) {
		switch(method){
			case SORT_BY_ID: return "id";							case SORT_BY_NAME: return "name";							case SORT_BY_VALUEEN: return "valueEN";							default: throw new RuntimeException("Unknown sort type method: "+method );
		}
	}
	
	/**
	 * For example, sorting by name with a true sort order gives "name_ASC".
	 */
	public String getMethodAndOrderCode() {
		return method2name(getSortBy()) + "_" + (getSortOrder() ? "ASC" : "DESC") ;
	}

}
