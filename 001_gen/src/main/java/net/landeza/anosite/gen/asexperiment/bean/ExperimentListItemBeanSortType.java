/*
 * Defines the sort codes 1 to 4 used by ExperimentListItemBean.compareTo and converts between
 * those codes and their lowercase names in both directions. The no-argument constructor selects
 * sorting by name.
 */
package net.landeza.anosite.gen.asexperiment.bean;

import net.landeza.util.sorter.SortType;

public class ExperimentListItemBeanSortType extends SortType {

    public static final int SORT_BY_ID = 1;

    public static final int SORT_BY_NAME = 2;

    public static final int SORT_BY_ACTIVE = 3;

    public static final int SORT_BY_DISTRIBUTION = 4;

	public static final int SORT_BY_DEFAULT = SORT_BY_NAME;

	public ExperimentListItemBeanSortType(){
		super(SORT_BY_DEFAULT);
	}

	public ExperimentListItemBeanSortType(int method){
		super(method);
	}

	public ExperimentListItemBeanSortType(int method, boolean order){
		super(method, order);
	}

	/**
	 * Matching is exact and case-sensitive, so "Name" or null falls through to the
	 * RuntimeException.
	 */
	public static int name2method(String name){
		if ("id".equals(name)){
			return SORT_BY_ID;
		}else if ("name".equals(name)){
			return SORT_BY_NAME;
		}else if ("active".equals(name)){
			return SORT_BY_ACTIVE;
		}else if ("distribution".equals(name)){
			return SORT_BY_DISTRIBUTION;
		}
		throw new RuntimeException("Unknown sort type name: "+name);
	}

	public static String method2name(int type){
		switch(type){
			case SORT_BY_ID:
				return "id";
			case SORT_BY_NAME:
				return "name";
			case SORT_BY_ACTIVE:
			    return "active";
			case SORT_BY_DISTRIBUTION:
			    return "distribution";
			default:
				throw new RuntimeException("Unknown sort type method: "+type);
		}
	}

	/**
	 * Builds a code such as "name_ASC" for method 2 with a true sort order, or "id_DESC" for
	 * method 1 with false; it throws, as method2name does, when the current method is not 1 to 4.
	 */
	public String getMethodAndOrderCode(){
		return method2name(getSortBy())+"_"+(getSortOrder() ? "ASC" : "DESC");
	}
}
