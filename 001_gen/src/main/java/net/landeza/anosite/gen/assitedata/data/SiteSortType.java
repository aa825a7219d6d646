package net.landeza.anosite.gen.assitedata.data;

import net.landeza.util.sorter.SortType;

/**
 * ASG SortType for Site data object.
 */
public class SiteSortType extends SortType{
	/**
	 * Sort by id.
	 */
	public static final int SORT_BY_ID =1;
	/**
	 * Sort by name.
	 */
	public static final int SORT_BY_NAME =2;
	/**
	 * Sort by title.
	 */
	public static final int SORT_BY_TITLE =3;
	/**
	 * Sort by keywords.
	 */
	public static final int SORT_BY_KEYWORDS =4;
	/**
	 * Sort by description.
	 */
	public static final int SORT_BY_DESCRIPTION =5;
	/**
	 * Sort by subtitle.
	 */
	public static final int SORT_BY_SUBTITLE =6;
	/**
	 * Sort by languageselector.
	 */
	public static final int SORT_BY_LANGUAGESELECTOR =7;
	/**
	 * Sort by startpage.
	 */
	public static final int SORT_BY_STARTPAGE =8;
	/**
	 * Sort by searchpage.
	 */
	public static final int SORT_BY_SEARCHPAGE =9;
	/**
	 * Sort by headerBackground.
	 */
	public static final int SORT_BY_HEADERBACKGROUND =10;
	/**
	 * Sort by siteLogo.
	 */
	public static final int SORT_BY_SITELOGO =11;
	/**
	 * Default sortBy value is SORT_BY_ID
	 */
	public static final int SORT_BY_DEFAULT = SORT_BY_ID;
	
	/**
	 * Creates a new SiteSortType with default arguments.
	 */
	public SiteSortType(){ 
		// The default is SORT_BY_ID (1), the same method compareTo(Site) uses.
		super(SORT_BY_DEFAULT);
	}

	/**
	 * Creates a SiteSortType with given sort method.
	 * @param method sort method
	 */
	public SiteSortType(int method){ 
		// The method is not checked here. A value outside 1 to 11 only fails later in
		// SiteDocument.compareTo.
		super(method);
	}

	/**
	 * Creates a SiteSortType with given sort method and order.
	 * @param method sort method
	 * @param order ascending or descending order
	 */
	public SiteSortType(int method, boolean order){ 
		super(method, order);
	}

	/**
	 * Converts a name of a sort method into its integer value.
	 * @param name name of a sort method
	 * @return integer value of the sort method.
	 */
	public static int name2method(String name){
		// Names must match the attribute names exactly, including case. "headerBackground" gives
		// 10, but "headerbackground" throws. A null name matches nothing and throws. mainNavi and
		// topNavi have no sort method.
		if ("id".equals(name))
			return SORT_BY_ID;
		if ("name".equals(name))
			return SORT_BY_NAME;
		if ("title".equals(name))
			return SORT_BY_TITLE;
		if ("keywords".equals(name))
			return SORT_BY_KEYWORDS;
		if ("description".equals(name))
			return SORT_BY_DESCRIPTION;
		if ("subtitle".equals(name))
			return SORT_BY_SUBTITLE;
		if ("languageselector".equals(name))
			return SORT_BY_LANGUAGESELECTOR;
		if ("startpage".equals(name))
			return SORT_BY_STARTPAGE;
		if ("searchpage".equals(name))
			return SORT_BY_SEARCHPAGE;
		if ("headerBackground".equals(name))
			return SORT_BY_HEADERBACKGROUND;
		if ("siteLogo".equals(name))
			return SORT_BY_SITELOGO;
		// Unknown names fail immediately rather than falling back to SORT_BY_DEFAULT.
		throw new RuntimeException("Unknown sort type name: "+name);
	}
}
