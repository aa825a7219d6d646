/*
 * Defines four sort keys for filtered IP list rows, with IP address as the default, and converts
 * between key names and int codes. name2method and method2name map the same four pairs in opposite
 * directions, and getMethodAndOrderCode builds on method2name.
 */
package net.landeza.anosite.gen.assiteconfig.bean;

import net.landeza.util.sorter.SortType;

public class FilteredIPListItemBeanSortType extends SortType {

	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_IPADDRESS = 2;
	public static final int SORT_BY_MASK = 3;
	public static final int SORT_BY_ALLOWANCE = 4;
	public static final int SORT_BY_DEFAULT = SORT_BY_IPADDRESS;

	public FilteredIPListItemBeanSortType(){
		super(SORT_BY_DEFAULT);
	}

	public FilteredIPListItemBeanSortType(int method){
		super(method);
	}

	public FilteredIPListItemBeanSortType(int method, boolean order){
		super(method, order);
	}

	public static int name2method(String name){
		if ("id".equals(name)) return SORT_BY_ID;
		if ("ipAddress".equals(name)) return SORT_BY_IPADDRESS;
		if ("mask".equals(name)) return SORT_BY_MASK;
		if ("allowance".equals(name)) return SORT_BY_ALLOWANCE;
		// Matching is exact and case-sensitive; "IPAddress", null or any other name throws rather
		// than falling back to the default.
		throw new RuntimeException("Unknown sort type name: "+name);
	}

	public static String method2name(int method){
		switch(method){
			case SORT_BY_ID: return "id";
			case SORT_BY_IPADDRESS: return "ipAddress";
			case SORT_BY_MASK: return "mask";
			case SORT_BY_ALLOWANCE: return "allowance";
			default: throw new RuntimeException("Unknown sort type method: "+method);
		}
	}

	public String getMethodAndOrderCode(){
		// Sorting by mask with order true gives "mask_ASC", with false "mask_DESC".
		return method2name(getSortBy())+"_"+(getSortOrder() ? "ASC" : "DESC");
	}

}
