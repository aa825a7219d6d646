package net.landeza.anosite.gen.aswizarddata.bean;

import net.landeza.util.sorter.SortType;

/**
 * Sort types for WizardDefListItemBean.
 */
@SuppressWarnings("serial")
public class WizardDefListItemBeanSortType  extends SortType{
	/**
	 * Sort by the id.
	 */
	public static final int SORT_BY_ID = 1;
	/**
	 * Sort by the name.
	 */
	public static final int SORT_BY_NAME = 2;
	/**
	 * Sort by the accessOperation.
	 */
	public static final int SORT_BY_ACCESSOPERATION = 3;

	/**
	 * Default sort type constant.
	 */
	public static final int SORT_BY_DEFAULT = 2;

	/**
	 * Default constructor.
	 */
	public WizardDefListItemBeanSortType(){
		// SORT_BY_DEFAULT shares the value 2 with SORT_BY_NAME, so a default instance sorts by
		// name.
		super(SORT_BY_DEFAULT);
	}

	/**
	 * Constructor.
	 * 
	 * @param type sort type constant.
	 */
	public WizardDefListItemBeanSortType(int type){
		// The type is not checked here; an unknown value fails only later, in method2name or
		// compareTo.
		super(type);
	}
	
	/**
	 * Constructor.
	 * 
	 * @param type sort type constant.
	 * @param ordering .
	 */
	public WizardDefListItemBeanSortType(int type, boolean ordering){
		// true means ascending, since getMethodAndOrderCode maps true to "ASC".
		super(type, ordering);
	}
	
	/**
	 * Converts name of the sort type to a sort type constant.
	 * 
	 * @param name sort type name.
	 * @return sort type constant.
	 */
	public static int name2method(String name){
		// Names are matched case-sensitively and mirror method2name, so the two convert back and
		// forth exactly. Null or any other name throws.
		if ("id".equals(name))
			return SORT_BY_ID;

		if ("name".equals(name))
			return SORT_BY_NAME;

		if ("accessOperation".equals(name))
			return SORT_BY_ACCESSOPERATION;

		// Matching is exact, so "Name" or "ID" also ends here.
		throw new RuntimeException("Unknown sort type name: "+name);
	}
	
	/**
	 * Converts sort method to a name of the sort type.
	 * 
	 * @param method sort type constant.
	 * @return method name.
	 */
	public static String method2name(int method){
		// SORT_BY_DEFAULT has no label of its own; it returns "name" because it equals
		// SORT_BY_NAME.
		switch(method){
			case SORT_BY_ID:
				return "id";
			case SORT_BY_NAME:
				return "name";
			case SORT_BY_ACCESSOPERATION:
				return "accessOperation";
        	default:
        		throw new RuntimeException("Unknown sort type method: "+method);
		}
	}
	
	/**
	 * For example, sorting by name in descending order gives "name_DESC". An unknown sort-by
	 * value throws from method2name.
	 */
	public String getMethodAndOrderCode(){
		return method2name(getSortBy())+"_"+(getSortOrder() ? "ASC" : "DESC");
	}
}
