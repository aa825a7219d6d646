package net.landeza.anosite.gen.anoaccessapplicationdata.bean;

import net.landeza.util.sorter.SortType;

/**
 * Sort types for UserDataListItemBean.
 */
@SuppressWarnings("serial")
public class UserDataListItemBeanSortType  extends SortType{
	/**
	 * Sort by the id.
	 */
	public static final int SORT_BY_ID = 1;

	/**
	 * Default sort type constant.
	 */
	public static final int SORT_BY_DEFAULT = 1;

	/**
	 * Default constructor.
	 */
	public UserDataListItemBeanSortType(){
		// SORT_BY_DEFAULT shares the value 1 with SORT_BY_ID, so a default instance sorts by id.
		super(SORT_BY_DEFAULT);
	}

	/**
	 * Constructor.
	 * 
	 * @param type sort type constant.
	 */
	public UserDataListItemBeanSortType(int type){
		// type is passed through unchecked; an unsupported value fails later, in compareTo or
		// method2name.
		super(type);
	}
	
	/**
	 * Constructor.
	 * 
	 * @param type sort type constant.
	 * @param ordering .
	 */
	public UserDataListItemBeanSortType(int type, boolean ordering){
		// ordering is the sort direction; getMethodAndOrderCode writes true as ASC and false as
		// DESC.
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

		throw new RuntimeException("Unknown sort type name: "+name);
	}
	
	/**
	 * Converts sort method to a name of the sort type.
	 * 
	 * @param method sort type constant.
	 * @return method name.
	 */
	public static String method2name(int method){
		// Reverse of name2method; only the value 1 has a name.
		switch(method){
			case SORT_BY_ID:
				return "id";
        	default:
        		throw new RuntimeException("Unknown sort type method: "+method);
		}
	}
	
	/**
	 * For example, sorting by id in descending order gives "id_DESC". An unknown sort-by
	 * value throws from method2name.
	 */
	public String getMethodAndOrderCode(){
		return method2name(getSortBy())+"_"+(getSortOrder() ? "ASC" : "DESC");
	}
}
