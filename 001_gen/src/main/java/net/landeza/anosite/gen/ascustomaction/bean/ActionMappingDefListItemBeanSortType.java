package net.landeza.anosite.gen.ascustomaction.bean;

import net.landeza.util.sorter.SortType;

/**
 * Sort types for ActionMappingDefListItemBean.
 */
public class ActionMappingDefListItemBeanSortType extends SortType{
	 /**
	  * Constant for sorting by 'id' field.
	 */
	public final static int SORT_BY_ID			= 1;
	/**
	 * Constant for sorting by 'name' field.
	 */
	public final static int SORT_BY_NAME			= 2;
	/**
	 * Constant for sorting by 'action' field.
	 */
	public final static int SORT_BY_ACTION			= 3;
	/**
	 * Constant for sorting by 'url' field.
	 */
	public final static int SORT_BY_URL			= 4;
	/**
	 * Constant for sorting by 'page' field.
	 */
	public final static int SORT_BY_PAGE			= 5;
	/**
	 * Constant for sorting by 'command' field.
	 */
	public final static int SORT_BY_COMMAND			= 6;
	 /**
	  * Default value for sorting by 'name' field.
	  */
	 public static final int SORT_BY_DEFAULT = SORT_BY_NAME;

	 /**
	  * Default ctor with 'SORT_BY_DEFAULT' field.
	  */
	 public ActionMappingDefListItemBeanSortType(){
		// The default sort is by name, the order that the no-argument form gives.
		super(SORT_BY_DEFAULT);
	 }
	 
	 /**
	  * sortBy is stored unchecked. A value outside 1..6 fails later, in method2name or in the
	  * bean's compareTo.
	  */
	 public ActionMappingDefListItemBeanSortType(int sortBy){
		super(sortBy);
	 }
	 
	 public ActionMappingDefListItemBeanSortType(int sortBy, boolean sort){
		super(sortBy, sort);
	 }
	 
	 /**
	  * Takes field name and compute corresponding sort field value.
	  */
	 public static int name2method(String methodName) {
		if ("id".equals(methodName))
			return SORT_BY_ID;
		if ("name".equals(methodName))
			return SORT_BY_NAME;
		if ("action".equals(methodName))
			return SORT_BY_ACTION;
		if ("url".equals(methodName))
			return SORT_BY_URL;
		if ("page".equals(methodName))
			return SORT_BY_PAGE;
		if ("command".equals(methodName))
			return SORT_BY_COMMAND;
		throw new RuntimeException("Unknown sort type name: "+methodName);
	 }
	 
	 /**
	  * Takes sort field value and compute corresponding field name. 
	  */
	 public static String method2name(int method) {
	 	switch(method){
			case SORT_BY_ID:
			return "id";
			case SORT_BY_NAME:
			return "name";
			case SORT_BY_ACTION:
			return "action";
			case SORT_BY_URL:
			return "url";
			case SORT_BY_PAGE:
			return "page";
			case SORT_BY_COMMAND:
			return "command";
		}
		throw new RuntimeException("Unknown sort type method: "+method);
	 }
	 
	 /**
	  * When called returns field name of sort field and sort order delimited by '_'.
	  */
	 public String getMethodAndOrderCode(){
	 	// For example, a sort by url in ascending order gives "url_ASC". A true sort order maps to
	 	// ASC and false maps to DESC. The part before '_' can be read back with name2method.
	 	return method2name(getSortBy())+"_"+(getSortOrder()?"ASC":"DESC");
	 }

}
