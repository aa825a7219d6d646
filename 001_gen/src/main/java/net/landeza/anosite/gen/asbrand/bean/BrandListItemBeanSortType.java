/*
 * Defines the brand list sort methods: id is 1 and name is 2, and name is the default used by the
 * no-argument constructor. It also converts between these numbers and their text names. An unknown
 * name or number in either direction throws RuntimeException rather than falling back to the
 * default.
 */
package net.landeza.anosite.gen.asbrand.bean;

import net.landeza.util.sorter.SortType;

public class BrandListItemBeanSortType extends SortType{
	/**
	 * Sort by id field.
	 */
	public static final int SORT_BY_ID = 1;
	/**
	 * Sort by name field.
	 */
	public static final int SORT_BY_NAME = 2;
	/**
	 * Default sort method.
	 */
	public static final int SORT_BY_DEFAULT = SORT_BY_NAME;

	public BrandListItemBeanSortType(){
		super(SORT_BY_DEFAULT);
	}

	public BrandListItemBeanSortType(int method){
		super(method);
	}

	public BrandListItemBeanSortType(int method, boolean order){
		super(method, order);
	}

	public static int name2method(String name){
		if ("id".equals(name))
			return SORT_BY_ID;
		if ("name".equals(name))
			return SORT_BY_NAME;
		throw new RuntimeException("Unknown sort type name: "+name);
	}

	public static String method2name(int method){
		switch (method){
			case SORT_BY_ID : return "id";
			case SORT_BY_NAME : return "name";
		}
		throw new RuntimeException("Unknown sort type method: "+method);
	}


	/**
	 * Joins the method name and the direction. For example, SORT_BY_ID with ascending order gives
	 * "id_ASC", and name with descending order gives "name_DESC".
	 */
	public String getMethodAndOrderCode(){
		return method2name(getSortBy())+"_"+(getSortOrder()? "ASC": "DESC");
	}
}
