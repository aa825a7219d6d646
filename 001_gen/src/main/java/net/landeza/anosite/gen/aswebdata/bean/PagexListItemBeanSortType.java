/*
 * Defines the integer sort codes 1 to 12 used by PagexListItemBean.compareTo and maps each to and
 * from a field name. Constructors pass a code, and optionally an order flag, to SortType;
 * getMethodAndOrderCode joins the field name and the order into one text code.
 */
package net.landeza.anosite.gen.aswebdata.bean;

import net.landeza.util.sorter.SortType;

public class PagexListItemBeanSortType extends SortType{

	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_NAME = 2;
	public static final int SORT_BY_LOCALIZEDNAMEEN = 3;
	public static final int SORT_BY_TEMPLATE = 4;

	public static final int SORT_BY_C1 = 5;
	public static final int SORT_BY_C2 = 6;
	public static final int SORT_BY_C3 = 7;
	public static final int SORT_BY_HEADER = 8;
	public static final int SORT_BY_FOOTER = 9;

	public static final int SORT_BY_MEDIALINKS = 10;
	public static final int SORT_BY_SCRIPTS = 11;
	public static final int SORT_BY_LOCALIZATIONS = 12;


	
	/**
	 * Equals SORT_BY_NAME, so the no-argument constructor sorts by nameForSorting.
	 */
	public static final int SORT_BY_DEFAULT = SORT_BY_NAME;
	
	public PagexListItemBeanSortType(){
		super(SORT_BY_DEFAULT);
	}
	
	public PagexListItemBeanSortType(int method){
		super(method);
	}

	public PagexListItemBeanSortType(int method, boolean order){
		super(method, order);
	}
	
	/**
	 * Matches case-sensitively with equals, so "Name", null or any unlisted text throws; the
	 * strings mirror method2name, so a new code needs an entry in both.
	 */
	public static int name2method(String name){
		if ("id".equals(name))
			return SORT_BY_ID;
		if ("name".equals(name))
			return SORT_BY_NAME;
		if ("localizedNameEN".equals(name))
			return SORT_BY_LOCALIZEDNAMEEN;
		if ("template".equals(name))
			return SORT_BY_TEMPLATE;
		if ("c1".equals(name))
			return SORT_BY_C1;
		if ("c2".equals(name))
			return SORT_BY_C2;
		if ("c3".equals(name))
			return SORT_BY_C3;
		if ("header".equals(name))
			return SORT_BY_HEADER;
		if ("footer".equals(name))
			return SORT_BY_FOOTER;
		if ("mediaLinks".equals(name))
			return SORT_BY_MEDIALINKS;
		if ("scripts".equals(name))
			return SORT_BY_SCRIPTS;
		if ("localizations".equals(name))
			return SORT_BY_LOCALIZATIONS;
		throw new RuntimeException("Unknown sort type name: "+name);
	}
	
	/**
	 * Inverse of name2method; any code outside 1 to 12 throws.
	 */
	public static String method2name(int method){
		switch (method){
			case SORT_BY_ID: return "id";
			case SORT_BY_NAME: return "name";
			case SORT_BY_LOCALIZEDNAMEEN: return "localizedNameEN";
			case SORT_BY_TEMPLATE: return "template";
			case SORT_BY_C1: return "c1";
			case SORT_BY_C2: return "c2";
			case SORT_BY_C3: return "c3";
			case SORT_BY_HEADER: return "header";
			case SORT_BY_FOOTER: return "footer";
			case SORT_BY_MEDIALINKS: return "mediaLinks";
			case SORT_BY_SCRIPTS: return "scripts";
			case SORT_BY_LOCALIZATIONS: return "localizations";
			default: throw new RuntimeException("Unknown sort type method: "+method);
		}
	}

	/**
	 * For SORT_BY_NAME with getSortOrder() true this gives "name_ASC"; with SORT_BY_C1 and false,
	 * "c1_DESC".
	 */
	@Override public String getMethodAndOrderCode(){
		return method2name(getSortBy())+"_"+(getSortOrder() ? "ASC" : "DESC");
	}
	


}
