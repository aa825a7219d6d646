package net.landeza.anosite.gen.ascustomaction.bean;

import net.landeza.util.sorter.SortType;

/**
 * Sort types for CustomActionDefListItemBean.
 */
public class CustomActionDefListItemBeanSortType extends SortType{
	 /**
	  * Constant for sorting by 'id' field.
	 */
	public final static int SORT_BY_ID			= 1;
	/**
	 * Constant for sorting by 'name' field.
	 */
	public final static int SORT_BY_NAME			= 2;
	/**
	 * Constant for sorting by 'clazz' field.
	 */
	public final static int SORT_BY_CLAZZ			= 3;
	 /**
	  * Default value for sorting by 'name' field.
	  */
	 public static final int SORT_BY_DEFAULT = SORT_BY_NAME;

	 /**
	  * Default ctor with 'SORT_BY_DEFAULT' field.
	  */
	 public CustomActionDefListItemBeanSortType(){
		// The default sort is by name.
		super(SORT_BY_DEFAULT);
	 }
	 
	 /**
	  * sortBy is stored unchecked. Values outside 1..3 fail later, in method2name or in compareTo.
	  */
	 public CustomActionDefListItemBeanSortType(int sortBy){
		super(sortBy);
	 }
	 
	 public CustomActionDefListItemBeanSortType(int sortBy, boolean sort){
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
		if ("clazz".equals(methodName))
			return SORT_BY_CLAZZ;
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
			case SORT_BY_CLAZZ:
			return "clazz";
		}
		throw new RuntimeException("Unknown sort type method: "+method);
	 }
	 
	 /**
	  * When called returns field name of sort field and sort order delimited by '_'.
	  */
	 public String getMethodAndOrderCode(){
	 	// For example, a sort by clazz in descending order gives "clazz_DESC". The part before '_'
	 	// can be read back with name2method.
	 	return method2name(getSortBy())+"_"+(getSortOrder()?"ASC":"DESC");
	 }

}
