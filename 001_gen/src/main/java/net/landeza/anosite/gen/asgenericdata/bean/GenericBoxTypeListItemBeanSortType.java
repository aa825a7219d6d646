/*
 * Converts the sort options for generic box type lists between int codes and names, the codes
 * being those the list item's compareTo switches on. It also composes a code naming the current
 * column and direction.
 */
package net.landeza.anosite.gen.asgenericdata.bean;

import net.landeza.util.sorter.SortType;

public class GenericBoxTypeListItemBeanSortType extends SortType {
	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_NAME = 2;
	public static final int SORT_BY_RENDERERPAGE = 3;

	/**
	 * Picked up by the no-argument constructor, making name the starting sort.
	 */
	public static final int SORT_BY_DEFAULT = SORT_BY_NAME;

	public GenericBoxTypeListItemBeanSortType(){
		super(SORT_BY_DEFAULT);
	}

	public GenericBoxTypeListItemBeanSortType(int method){
		super(method);
	}

	public GenericBoxTypeListItemBeanSortType(int method, boolean order){
		super(method, order);
	}

	/**
	 * Matching is exact and case-sensitive, so "Name" or null is not recognised and throws.
	 */
	public static int name2method(String methodName){
		if ("id".equals(methodName)){
			return SORT_BY_ID;
		}
		if ("name".equals(methodName)){
			return SORT_BY_NAME;
		}
		if ("rendererpage".equals(methodName)){
			return SORT_BY_RENDERERPAGE;
		}
		throw new RuntimeException("Unknown sort type name: "+methodName);
	}

	public static String method2name(int method){
		switch (method){
			case SORT_BY_ID:
				return "id";
			case SORT_BY_NAME:
				return "name";
			case SORT_BY_RENDERERPAGE:
				return "rendererpage";
		}
		throw new RuntimeException("Unknown sort type method: "+method);
	}

	/**
	 * For example, sorting by renderer page with getSortOrder false gives "rendererpage_DESC"; an
	 * unknown current code throws in method2name.
	 */
	public String getMethodAndOrderCode(){
		return method2name(getSortBy())+"_"+(getSortOrder()?"ASC":"DESC");
	}
}
