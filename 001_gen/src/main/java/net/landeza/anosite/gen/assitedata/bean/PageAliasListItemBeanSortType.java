package net.landeza.anosite.gen.assitedata.bean;

import net.landeza.util.sorter.SortType;

/**
 * Sort codes for PageAliasListItemBean. These codes, the name mappings and the switch in compareTo
 * must change together.
 */
public class PageAliasListItemBeanSortType extends SortType {

	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_NAME = 2;
	public static final int SORT_BY_TARGETPAGE = 3;
	public static final int SORT_BY_PARAMETERS = 4;
	public static final int SORT_BY_PATHES = 5;
	
	/**
	 * The default sort is by name, which compares nameForSorting.
	 */
	public static final int SORT_BY_DEFAULT = SORT_BY_NAME;

	/**
	 * Creates a new PageAliasListItemBeanSortType with default sort parameters.
	 */
	public PageAliasListItemBeanSortType(){
		super(SORT_BY_DEFAULT);
	}
	
	/**
	 * Creates a new default PageAliasListItemBeanSortType sorting by given parameter ascending.
	 *
	 * @param method - sort method.
	 */
	public PageAliasListItemBeanSortType(int method){
		super(method);
	}
	
	/**
	 * Same as the default constructor, but sets the sort order.
	 *
	 * @param method - sort method.
	 * @param order - sort order: ASC- true, DESC - false.
	 */
	public PageAliasListItemBeanSortType(int method, boolean order){
		super(method, order);
	}
	
	/**
	 * <p>name2method.</p>
	 *
	 * @param name a {@link java.lang.String} object.
	 * @return a int.
	 */
	public static int name2method(String name){
		if ("id".equals(name)) return SORT_BY_ID;
		if ("name".equals(name)) return SORT_BY_NAME;
		if ("targetPage".equals(name)) return SORT_BY_TARGETPAGE;
		if ("parameters".equals(name)) return SORT_BY_PARAMETERS;
		if ("pathes".equals(name)) return SORT_BY_PATHES;
		
		throw new RuntimeException("Unknown sort type name: "+name);
	}
	
	/**
	 * <p>method2name.</p>
	 *
	 * @param method a int.
	 * @return a {@link java.lang.String} object.
	 */
	public static String method2name(int method){
		switch(method){
			case SORT_BY_ID: return "id";
			case SORT_BY_NAME: return "name";
			case SORT_BY_TARGETPAGE: return "targetPage";
			case SORT_BY_PARAMETERS: return "parameters";
			case SORT_BY_PATHES: return "pathes";
		default:
				throw new RuntimeException("Unknown sort type method: "+method);
		}
	}
	
	/** {@inheritDoc} */
	public String getMethodAndOrderCode(){
		return method2name(getSortBy())+"_"+(getSortOrder() ? "ASC" : "DESC");
	}
}
