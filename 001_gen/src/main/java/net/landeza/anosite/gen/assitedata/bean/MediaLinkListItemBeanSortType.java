package net.landeza.anosite.gen.assitedata.bean;

import net.landeza.util.sorter.SortType;

/**
 * Sort types constants for mediaLinks. 
 *
 */
public class MediaLinkListItemBeanSortType extends SortType{

	/**
	 * Sort by id.
	 */
	public static final int SORT_BY_ID =  				1;
	/**
	 * Sort by name.
	 */
	public static final int SORT_BY_NAME =  			2;
	/**
	 * Sort by file.
	 */
	public static final int SORT_BY_FILE =  			3;
	/**
	 * Sort by href.
	 */
	public static final int SORT_BY_HREF =  			4;
	/**
	 * Sort by type.
	 */
	public static final int SORT_BY_TYPE =  			5;
	/**
	 * Sort by media.
	 */
	public static final int SORT_BY_MEDIA =  			6;
	/**
	 * Sort by rel.
	 */
	public static final int SORT_BY_REL =  				7;
	/**
	 * Sort by rev.
	 */
	public static final int SORT_BY_REV =  				8;
	/**
	 * Sort by hreflang.
	 */
	public static final int SORT_BY_HREFLANG =  		9;
	/**
	 * Sort by charset.
	 */
	public static final int SORT_BY_CHARSET =  			10;
	/**
	 * Sort by browserFiltering.
	 */
	public static final int SORT_BY_BROWSERFILTERING =  11;
	
	/**
     * Default sort method.
     */
    public static final int SORT_BY_DEFAULT = SORT_BY_NAME;

	/**
	 * Creates a sort type with default sort method.
	 */
	public MediaLinkListItemBeanSortType() {
		// The default sort is by name, not by id.
		super(SORT_BY_DEFAULT);
	}

	/**
	 * Creates a sort type with given sort method.
	 * 
	 * @param aMethod
	 *            Sort number.
	 */
	public MediaLinkListItemBeanSortType(int aMethod) {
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
	public MediaLinkListItemBeanSortType(int aMethod, boolean anOrder) {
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
		// methods round-trip. A null name falls through to the exception.
		if ("id".equals(name)) { return SORT_BY_ID; }
		if ("name".equals(name)) { return SORT_BY_NAME; }
		if ("file".equals(name)) { return SORT_BY_FILE; }
		if ("href".equals(name)) { return SORT_BY_HREF; }
		if ("type".equals(name)) { return SORT_BY_TYPE; }
		if ("media".equals(name)) { return SORT_BY_MEDIA; }
		if ("rel".equals(name)) { return SORT_BY_REL; }
		if ("rev".equals(name)) { return SORT_BY_REV; }
		if ("hreflang".equals(name)) { return SORT_BY_HREFLANG; }
		if ("charset".equals(name)) { return SORT_BY_CHARSET; }
		if ("browserFiltering".equals(name)) { return SORT_BY_BROWSERFILTERING; }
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
			case SORT_BY_FILE : return "file";
			case SORT_BY_HREF : return "href";
			case SORT_BY_TYPE : return "type";
			case SORT_BY_MEDIA : return "media";
			case SORT_BY_REL : return "rel";
			case SORT_BY_REV : return "rev";
			case SORT_BY_HREFLANG : return "hreflang";
			case SORT_BY_CHARSET : return "charset";
			case SORT_BY_BROWSERFILTERING : return "browserFiltering";
			default : throw new RuntimeException("Unknown sort type method: "+method);
		}
	}

	/**
	 * The result is the method name plus ASC when the sort order is true, otherwise DESC, e.g.
	 * sort by 4 with order false gives "href_DESC". This throws if the stored method has no name.
	 */
	public String getMethodAndOrderCode(){
		return method2name(getSortBy())+"_"+(getSortOrder() ? "ASC" : "DESC");
	}
}
