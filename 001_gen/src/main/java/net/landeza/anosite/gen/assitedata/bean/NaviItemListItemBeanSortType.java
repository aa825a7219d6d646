package net.landeza.anosite.gen.assitedata.bean;

import net.landeza.util.sorter.SortType;

/**
 * Sort codes for NaviItemListItemBean. The constants, name2method, method2name and the switch in
 * compareTo must all stay in step.
 */
public class NaviItemListItemBeanSortType extends SortType {

	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_NAMEEN = 2;
	public static final int SORT_BY_EXTERNALLINK = 3;
	public static final int SORT_BY_INTERNALLINK = 4;
	public static final int SORT_BY_CLASSNAME = 5;
	public static final int SORT_BY_SUBNAVI = 6;
	public static final int SORT_BY_POPUP = 7;	
	
	/**
	 * With no argument, rows sort by nameEN, which compares nameForSortingEN.
	 */
	public static final int SORT_BY_DEFAULT = SORT_BY_NAMEEN;

	/**
	 * Creates a new NaviItemListItemBeanSortType with default sort parameters.
	 */
	public NaviItemListItemBeanSortType(){
		super(SORT_BY_DEFAULT);
	}
	
	/**
	 * Creates a new default NaviItemListItemBeanSortType sorting by given parameter ascending.
	 *
	 * @param method - sort method.
	 */
	public NaviItemListItemBeanSortType(int method){
		super(method);
	}
	
	/**
	 * Same as the default constructor, but sets the sort order.
	 *
	 * @param method - sort method.
	 * @param order - sort order: ASC- true, DESC - false.
	 */
	public NaviItemListItemBeanSortType(int method, boolean order){
		super(method, order);
	}
	
	/**
	 * <p>name2method.</p>
	 *
	 * @param name a {@link java.lang.String} object.
	 * @return a int.
	 */
	public static int name2method(String name){
		if ("id".equals(name)) return SORT_BY_ID;
		if ("nameEN".equals(name)) return SORT_BY_NAMEEN;
		if ("externalLink".equals(name)) return SORT_BY_EXTERNALLINK;
		if ("internalLink".equals(name)) return SORT_BY_INTERNALLINK;
		if ("className".equals(name)) return SORT_BY_CLASSNAME;
		if ("subNavi".equals(name)) return SORT_BY_SUBNAVI;
		if ("popup".equals(name)) return SORT_BY_POPUP;
		
		throw new RuntimeException("Unknown sort type name: "+name);
	}
	
	/**
	 * <p>method2name.</p>
	 *
	 * @param method a int.
	 * @return a {@link java.lang.String} object.
	 */
	public static String method2name(int method){
		switch(method){
			case SORT_BY_ID: return "id";
			case SORT_BY_NAMEEN: return "nameEN";
			case SORT_BY_EXTERNALLINK: return "externalLink";
			case SORT_BY_INTERNALLINK: return "internalLink";
			case SORT_BY_CLASSNAME: return "className";
			case SORT_BY_SUBNAVI: return "subNavi";
			case SORT_BY_POPUP: return "popup";
		default:
				throw new RuntimeException("Unknown sort type method: "+method);
		}
	}
	
	/** {@inheritDoc} */
	public String getMethodAndOrderCode(){
		return method2name(getSortBy())+"_"+(getSortOrder() ? "ASC" : "DESC");
	}
}
