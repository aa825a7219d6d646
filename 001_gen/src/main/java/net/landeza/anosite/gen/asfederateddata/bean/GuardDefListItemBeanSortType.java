package net.landeza.anosite.gen.asfederateddata.bean;

import net.landeza.util.sorter.SortType;

/**
 * Sort types of the GuardDefListItemBean.
 */
public class GuardDefListItemBeanSortType extends SortType{

    /**
     * sort by id
     */
	public static final int SORT_BY_ID = 1;



    /**
     * sort by name
     */
	public static final int SORT_BY_NAME = 2;



    /**
     * sort by clazz
     */
	public static final int SORT_BY_CLAZZ = 3;



    /**
     * sort by default property
     */
	public static final int SORT_BY_DEFAULT = SORT_BY_NAME;

	/**
	 * With no argument the list sorts by name, because SORT_BY_DEFAULT is SORT_BY_NAME.
	 */
	public GuardDefListItemBeanSortType(){super(SORT_BY_DEFAULT);}
	public GuardDefListItemBeanSortType(int aMethod){super(aMethod);}
	public GuardDefListItemBeanSortType(int aMethod, boolean anOrder){super(aMethod, anOrder);}

    /**
     * creates the sort method from name
     */
	public static int name2method(String string){
		// Names must match exactly, including case; null and any other name throw.
		if ("id".equals(string))
			return SORT_BY_ID;
		if ("name".equals(string))
			return SORT_BY_NAME;
		if ("clazz".equals(string))
			return SORT_BY_CLAZZ;
		throw new RuntimeException("Unknown sort type name: "+string);
	}

    /**
     * returns the name of the sort method
     */
	public static String method2name(int method){
		switch(method){
			case SORT_BY_ID: return "id";
			case SORT_BY_NAME: return "name";
			case SORT_BY_CLAZZ: return "clazz";
		}
		throw new RuntimeException("Unknown sort type method: "+method);

	}

	public String getMethodAndOrderCode(){
		// Gives codes such as "id_ASC" or "clazz_DESC". A method without an entry in method2name
		// makes this throw.
		return method2name(getSortBy())+"_"+(getSortOrder()? "ASC" : "DESC");
	}
}
