package net.landeza.anosite.gen.assitedata.data;

import net.landeza.util.sorter.SortType;

/**
 * MediaLinkSortType class.
 */
public class MediaLinkSortType extends SortType{

	/**
	 * Sort by id method.
	 */
	public static final int SORT_BY_ID = 1;
	/**
	 * Sort by name method.
	 */
	public static final int SORT_BY_NAME = 2;
	/**
	 * Sort by href method.
	 */
	public static final int SORT_BY_HREF = 3;
	/**
	 * Sort by type method.
	 */
	public static final int SORT_BY_TYPE = 4;
	/**
	 * Sort by media method.
	 */
	public static final int SORT_BY_MEDIA = 5;
	/**
	 * Sort by rel method.
	 */
	public static final int SORT_BY_REL = 6;
	/**
	 * Sort by rev method.
	 */
	public static final int SORT_BY_REV = 7;
	/**
	 * Sort by charset method.
	 */
	public static final int SORT_BY_CHARSET = 8;
	/**
	 * Sort by hreflang method.
	 */
	public static final int SORT_BY_HREFLANG = 9;
	/**
	 * Sort by browserFiltering method.
	 */
	public static final int SORT_BY_BROWSERFILTERING = 10;
	/**
	 * Sort by onload method.
	 */
	public static final int SORT_BY_ONLOAD = 11;
	/**
	 * Sort by file method.
	 */
	public static final int SORT_BY_FILE = 12;
	/**
	 * Default sort method.
	 */
	public static final int SORT_BY_DEFAULT = 1;
	
	/**
	 * Creates new MediaLinkSortType sort type object.
	 */
	public MediaLinkSortType(){
		// SORT_BY_DEFAULT has the same value as SORT_BY_ID, so a sort type built without arguments
		// sorts by id.
		super(SORT_BY_DEFAULT);
	}
	
	/**
	 * Creates new MediaLinkSortType with given sort method.
	 */
	public MediaLinkSortType(int method){
		super(method);
	}
	
	/**
	 * Creates new MediaLinkSortType with given sort method and sort order ASC/DESC.
	 */
	public MediaLinkSortType(int method, boolean order){
		super(method, order);
	}
	
	/**
	 * Converts sort method identifier from string format to integer format. 
	 *
	 * @param name sort identifier.
	 * @return integer sort method sort method integer format.
	 */
	public static int name2method(String name){
		// Matching is exact and case-sensitive. The names are the ones the XML helper uses for
		// child nodes, including the camel-case "browserFiltering".
		if ("id".equals(name))
			return SORT_BY_ID;
		if ("name".equals(name))
			return SORT_BY_NAME;
		if ("href".equals(name))
			return SORT_BY_HREF;
		if ("type".equals(name))
			return SORT_BY_TYPE;
		if ("media".equals(name))
			return SORT_BY_MEDIA;
		if ("rel".equals(name))
			return SORT_BY_REL;
		if ("rev".equals(name))
			return SORT_BY_REV;
		if ("charset".equals(name))
			return SORT_BY_CHARSET;
		if ("hreflang".equals(name))
			return SORT_BY_HREFLANG;
		if ("browserFiltering".equals(name))
			return SORT_BY_BROWSERFILTERING;
		if ("onload".equals(name))
			return SORT_BY_ONLOAD;
		if ("file".equals(name))
			return SORT_BY_FILE;
		// A null or unknown name ends here with an unchecked exception rather than falling back to
		// the default. This includes "guards", which has no sort constant.
		throw new RuntimeException("Unknown sort type name: "+name);
	}
}
