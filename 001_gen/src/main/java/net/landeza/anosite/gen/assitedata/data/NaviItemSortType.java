package net.landeza.anosite.gen.assitedata.data;

import net.landeza.util.sorter.SortType;

/**
 * Class that defines possible SortTypes for type NaviItem
 */
public class NaviItemSortType extends SortType {
	/**
	 * These numbers are the method values tested in NaviItemDocument.compareTo; they must stay in
	 * step with that switch.
	 */
	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_NAME = 2;
	public static final int SORT_BY_TITLE = 3;
	public static final int SORT_BY_ICON = 4;
	public static final int SORT_BY_EXTERNALLINK = 5;
	public static final int SORT_BY_POPUP = 6;
	public static final int SORT_BY_CLASSNAME = 7;
	public static final int SORT_BY_INTERNALLINK = 8;
	public static final int SORT_BY_PAGEALIAS = 9;
	public static final int SORT_BY_ACCESSOPERATION = 10;

	/**
	 * Default sort mode for this object = SORT_BY_ID;
	 * @see NaviItemSortType#SORT_BY_ID
	 */
	public static final int SORT_BY_DEFAULT = SORT_BY_ID;

	/**
	 * Uses default sort mode and default sort order. Default sort order is framework specific.
	 * @see NaviItemSortType#SORT_BY_DEFAULT
	 */
	public NaviItemSortType(){
		// The default is SORT_BY_ID, so a plain new NaviItemSortType() sorts by id.
		super(SORT_BY_DEFAULT);
	}
	
	/**
	 * Uses default sort order to initialise object. Default sort order is framework specific.
	 * @param method sort method to use. This method is for example NaviItemSortType.SORT_BY_TITLE or NaviItemSortType.SORT_BY_NAME
	 */
	public NaviItemSortType(int method){
		super(method);
	}
	
	/**	 
	 * @param method sort method to use. This method is for example NaviItemSortType.SORT_BY_TITLE or NaviItemSortType.SORT_BY_NAME
	 * @param ascending if true, then sort is ascending. If false sort is decending. 
	 */
	public NaviItemSortType(int method, boolean ascending){
		super(method, ascending);
	}
	
	/**
	 * Converts a sort type name to int representation.
	 * @param name sort type name
	 * @return sort method
	 */
	public static int name2method(String name){
		// Names match the property names case-sensitively, for example "externalLink" gives 5;
		// anything else, null included, throws.
		if ("id".equals(name)) return SORT_BY_ID; 
		if ("name".equals(name)) return SORT_BY_NAME; 
		if ("title".equals(name)) return SORT_BY_TITLE; 
		if ("icon".equals(name)) return SORT_BY_ICON; 
		if ("externalLink".equals(name)) return SORT_BY_EXTERNALLINK; 
		if ("popup".equals(name)) return SORT_BY_POPUP; 
		if ("className".equals(name)) return SORT_BY_CLASSNAME; 
		if ("internalLink".equals(name)) return SORT_BY_INTERNALLINK; 
		if ("pageAlias".equals(name)) return SORT_BY_PAGEALIAS; 
		if ("accessOperation".equals(name)) return SORT_BY_ACCESSOPERATION; 
		throw new RuntimeException("Unknown sort type name: "+name);
	}
}
