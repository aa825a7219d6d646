package net.landeza.anosite.gen.assitedata.bean;

import net.landeza.util.sorter.SortType;

/**
 * Sort codes for RedirectUrlListItemBean. name2method and method2name must cover the same three
 * names, or lookups and getMethodAndOrderCode throw.
 */
public class RedirectUrlListItemBeanSortType extends SortType{

	/**
	 * Create sort by Id.
	 */
	public static final int SORT_BY_ID = 1;
	/**
	 * Create sort by In.
	 */
	public static final int SORT_BY_IN = 2;
	/**
	 * Create sort by Out.
	 */
	public static final int SORT_BY_OUT = 3;

	/** Default sort method. */
	public static final int SORT_BY_DEFAULT = SORT_BY_ID;

	/** Creates a sort type with the default sort method. */
    public RedirectUrlListItemBeanSortType(){
    	// Unlike the page template list, the default here is SORT_BY_ID.
    	super(SORT_BY_DEFAULT);
    }

	/**
	 * <p>Constructor for RedirectUrlListItemBeanSortType.</p>
	 *
	 * @param aSortBy a int.
	 */
    public RedirectUrlListItemBeanSortType(int aSortBy){
    	super(aSortBy);
    }

	/**
	 * <p>Constructor for RedirectUrlListItemBeanSortType.</p>
	 *
	 * @param aSortBy a int.
	 * @param aSortOrder a boolean.
	 */
    public RedirectUrlListItemBeanSortType(int aSortBy, boolean aSortOrder){
    	super(aSortBy, aSortOrder);
    }

	/**
	 * <p>name2method.</p>
	 *
	 * @param name a {@link java.lang.String} object.
	 * @return a int.
	 */
    public static int name2method(String name){
    	// Exact, case-sensitive match. A null or unknown name falls through to the exception.
    	if ("id".equals(name)) return SORT_BY_ID;
    	if ("in".equals(name)) return SORT_BY_IN;
    	if ("out".equals(name)) return SORT_BY_OUT;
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
    		case SORT_BY_IN: return "in";
    		case SORT_BY_OUT: return "out";
    		default:
    			throw new RuntimeException("Unknown sort type method: "+method);
    	}
    }

	/** {@inheritDoc} */
	public String getMethodAndOrderCode(){
		// Example: SORT_BY_OUT with sort order false gives "out_DESC".
		return method2name(getSortBy())+"_"+(getSortOrder()? "ASC" : "DESC");
	}
}
