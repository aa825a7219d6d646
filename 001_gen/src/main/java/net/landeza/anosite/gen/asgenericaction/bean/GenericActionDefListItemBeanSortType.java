/*
 * Maps sort methods for the generic action definition list between the int codes 1 to 3 and the
 * names "id", "name" and "clazz". These codes must match the ones compareTo in
 * GenericActionDefListItemBean switches on. An unknown name or code throws RuntimeException in
 * either direction.
 */
package net.landeza.anosite.gen.asgenericaction.bean;

import net.landeza.util.sorter.SortType;

/**
 * Sort options for generic action definition lists. The no-argument constructor sorts by name.
 */
public class GenericActionDefListItemBeanSortType extends SortType {
	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_NAME = 2;
	public static final int SORT_BY_CLAZZ = 3;

	public static final int SORT_BY_DEFAULT = SORT_BY_NAME;

	public GenericActionDefListItemBeanSortType(){
		super(SORT_BY_DEFAULT);
	}

	public GenericActionDefListItemBeanSortType(int method){
		super(method);
	}

	public GenericActionDefListItemBeanSortType(int method, boolean order){
		super(method, order);
	}

	public static int name2method(String methodName){
		if ("id".equals(methodName)){
			return SORT_BY_ID;
		}
		if ("name".equals(methodName)){
			return SORT_BY_NAME;
		}
		if ("clazz".equals(methodName)){
			return SORT_BY_CLAZZ;
		}
		throw new RuntimeException("Unknown sort type name: "+methodName);
	}

	public static String method2name(int method){
		switch (method){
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
	 * Builds codes such as "name_ASC" or "id_DESC", choosing ASC when getSortOrder is true.
	 */
	public String getMethodAndOrderCode(){
		return method2name(getSortBy())+"_"+(getSortOrder()?"ASC":"DESC");
	}
}
