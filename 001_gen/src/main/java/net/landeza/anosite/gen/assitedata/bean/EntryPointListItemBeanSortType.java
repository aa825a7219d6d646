package net.landeza.anosite.gen.assitedata.bean;

import net.landeza.util.sorter.SortType;

/**
 * Sort types constants for entry points. 
 *
 */
public class EntryPointListItemBeanSortType extends SortType{

	/**
	 * Sort by id.
	 */
	public static final int SORT_BY_ID =  				1;
	/**
	 * Sort by name.
	 */
	public static final int SORT_BY_NAME =  			2;
	/**
	 * Sort by startPage.
	 */
	public static final int SORT_BY_STARTPAGE =  		3;
	/**
	 * Sort by startSite.
	 */
	public static final int SORT_BY_STARTSITE =  		4;
	/**
	 * Sort by type.
	 */
	public static final int SORT_BY_TYPE =  			5;
	/**
	 * Sort by defaultEntry.
	 */
	public static final int SORT_BY_DEFAULTENTRY =  	6;
	/**
	 * Sort by domains.
	 */
	public static final int SORT_BY_DOMAINS =  			7;
	
	/**
     * Default sort method.
     */
    public static final int SORT_BY_DEFAULT = SORT_BY_NAME;

	/**
	 * Creates a sort type with default sort method.
	 */
	public EntryPointListItemBeanSortType() {
		// The default sort is by name, not by id.
		super(SORT_BY_DEFAULT);
	}

	/**
	 * Creates a sort type with given sort method.
	 * 
	 * @param aMethod
	 *            Sort number.
	 */
	public EntryPointListItemBeanSortType(int aMethod) {
		// aMethod is not checked here, so an unknown code only fails later in compareTo or
		// method2name.
		super(aMethod);
	}

	/**
	 * Creates a sort type with given sort method and order.
	 * 
	 * @param aMethod
	 *            Sort number.
	 * @param anOrder
	 *            Sort order.
	 */
	public EntryPointListItemBeanSortType(int aMethod, boolean anOrder) {
		super(aMethod, anOrder);
	}

	/**
	 * Converts the name of the method into its constant.
	 * 
	 * @param name
	 *            Name of the sort method.
	 * @return Constant of the sort method.
	 */
	public static int name2method(String name) {
		// Names are case-sensitive and must match the method2name results exactly so the two
		// methods round-trip. A null name matches nothing and falls through to the exception.
		if ("id".equals(name)) { return SORT_BY_ID; }
		if ("name".equals(name)) { return SORT_BY_NAME; }
		if ("startPage".equals(name)) { return SORT_BY_STARTPAGE; }
		if ("startSite".equals(name)) { return SORT_BY_STARTSITE; }
		if ("type".equals(name)) { return SORT_BY_TYPE; }
		if ("defaultEntry".equals(name)) { return SORT_BY_DEFAULTENTRY; }
		if ("domains".equals(name)) { return SORT_BY_DOMAINS; }
		throw new RuntimeException("Unknown sort type name: "+name);
	}

	/**
	 * Converts a sort method constant into its name.
	 * 
	 * @param method
	 *            Constant of the sort method.
	 * @return Name of the sort method.
	 */
	public static String method2name(int method) {
		switch(method){
			case SORT_BY_ID : return "id";
			case SORT_BY_NAME : return "name";
			case SORT_BY_STARTPAGE : return "startPage";
			case SORT_BY_STARTSITE : return "startSite";
			case SORT_BY_TYPE : return "type";
			case SORT_BY_DEFAULTENTRY : return "defaultEntry";
			case SORT_BY_DOMAINS : return "domains";
			default : throw new RuntimeException("Unknown sort type method: "+method);
		}
	}

	/**
	 * The result is the method name plus ASC when the sort order is true, otherwise DESC, e.g.
	 * sort by 2 with order true gives "name_ASC". This throws if the stored method has no name.
	 */
	public String getMethodAndOrderCode(){
		return method2name(getSortBy())+"_"+(getSortOrder() ? "ASC" : "DESC");
	}
}
