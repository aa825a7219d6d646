package net.landeza.anosite.gen.assitedata.bean;

import net.landeza.util.sorter.SortType;

/**
 * Sort codes for PageTemplateListItemBean. name2method and method2name must list the same sixteen
 * name and code pairs. A constant added to one but not the other makes name lookups or
 * getMethodAndOrderCode throw.
 */
public class PageTemplateListItemBeanSortType extends SortType{

	/**
	 * Create sort by Id.
	 */
	public static final int SORT_BY_ID = 1;
	/**
	 * Create sort by Name.
	 */
	public static final int SORT_BY_NAME = 2;
	/**
	 * Create sort by Layout.
	 */
	public static final int SORT_BY_LAYOUT = 3;
	/**
	 * Create sort by Site.
	 */
	public static final int SORT_BY_SITE = 4;
	/**
	 * Create sort by C1first.
	 */
	public static final int SORT_BY_C1FIRST = 5;
	/**
	 * Create sort by C2first.
	 */
	public static final int SORT_BY_C2FIRST = 6;
	/**
	 * Create sort by C3first.
	 */
	public static final int SORT_BY_C3FIRST = 7;
	/**
	 * Create sort by C1last.
	 */
	public static final int SORT_BY_C1LAST = 8;
	/**
	 * Create sort by C2last.
	 */
	public static final int SORT_BY_C2LAST = 9;
	/**
	 * Create sort by C3last.
	 */
	public static final int SORT_BY_C3LAST = 10;
	/**
	 * Create sort by Meta.
	 */
	public static final int SORT_BY_META = 11;
	/**
	 * Create sort by Header.
	 */
	public static final int SORT_BY_HEADER = 12;
	/**
	 * Create sort by Footer.
	 */
	public static final int SORT_BY_FOOTER = 13;
	/**
	 * Create sort by MediaLinks.
	 */
	public static final int SORT_BY_MEDIALINKS = 14;
	/**
	 * Create sort by Scripts.
	 */
	public static final int SORT_BY_SCRIPTS = 15;
	/**
	 * Create sort by Localizations.
	 */
	public static final int SORT_BY_LOCALIZATIONS = 16;

	/** Default sort method. */
	public static final int SORT_BY_DEFAULT = SORT_BY_NAME;

	/** Creates a sort type with the default sort method. */
    public PageTemplateListItemBeanSortType(){
    	// The default is SORT_BY_NAME (2), not SORT_BY_ID.
    	super(SORT_BY_DEFAULT);
    }

	/**
	 * <p>Constructor for PageTemplateListItemBeanSortType.</p>
	 *
	 * @param aSortBy a int.
	 */
    public PageTemplateListItemBeanSortType(int aSortBy){
    	super(aSortBy);
    }

	/**
	 * <p>Constructor for PageTemplateListItemBeanSortType.</p>
	 *
	 * @param aSortBy a int.
	 * @param aSortOrder a boolean.
	 */
    public PageTemplateListItemBeanSortType(int aSortBy, boolean aSortOrder){
    	super(aSortBy, aSortOrder);
    }

	/**
	 * <p>name2method.</p>
	 *
	 * @param name a {@link java.lang.String} object.
	 * @return a int.
	 */
    public static int name2method(String name){
    	// Matches exactly and case-sensitively: "mediaLinks" works, "medialinks" or "MediaLinks"
    	// does not. A null name matches nothing and ends in the exception below.
    	if ("id".equals(name)) return SORT_BY_ID;
    	if ("name".equals(name)) return SORT_BY_NAME;
    	if ("layout".equals(name)) return SORT_BY_LAYOUT;
    	if ("site".equals(name)) return SORT_BY_SITE;
    	if ("c1first".equals(name)) return SORT_BY_C1FIRST;
    	if ("c2first".equals(name)) return SORT_BY_C2FIRST;
    	if ("c3first".equals(name)) return SORT_BY_C3FIRST;
    	if ("c1last".equals(name)) return SORT_BY_C1LAST;
    	if ("c2last".equals(name)) return SORT_BY_C2LAST;
    	if ("c3last".equals(name)) return SORT_BY_C3LAST;
    	if ("meta".equals(name)) return SORT_BY_META;
    	if ("header".equals(name)) return SORT_BY_HEADER;
    	if ("footer".equals(name)) return SORT_BY_FOOTER;
    	if ("mediaLinks".equals(name)) return SORT_BY_MEDIALINKS;
    	if ("scripts".equals(name)) return SORT_BY_SCRIPTS;
    	if ("localizations".equals(name)) return SORT_BY_LOCALIZATIONS;
    	throw new RuntimeException("Unknown sort type name: "+name);
    }

	/**
	 * <p>method2name.</p>
	 *
	 * @param method a int.
	 * @return a {@link java.lang.String} object.
	 */
    public static String method2name(int method){
    	// Inverse of name2method. Every constant needs a case here, or getMethodAndOrderCode
    	// throws for it.
    	switch(method){
    		case SORT_BY_ID: return "id";
    		case SORT_BY_NAME: return "name";
    		case SORT_BY_LAYOUT: return "layout";
    		case SORT_BY_SITE: return "site";
    		case SORT_BY_C1FIRST: return "c1first";
    		case SORT_BY_C2FIRST: return "c2first";
    		case SORT_BY_C3FIRST: return "c3first";
    		case SORT_BY_C1LAST: return "c1last";
    		case SORT_BY_C2LAST: return "c2last";
    		case SORT_BY_C3LAST: return "c3last";
    		case SORT_BY_META: return "meta";
    		case SORT_BY_HEADER: return "header";
    		case SORT_BY_FOOTER: return "footer";
    		case SORT_BY_MEDIALINKS: return "mediaLinks";
    		case SORT_BY_SCRIPTS: return "scripts";
    		case SORT_BY_LOCALIZATIONS: return "localizations";
    		default:
    			throw new RuntimeException("Unknown sort type method: "+method);
    	}
    }

	/** {@inheritDoc} */
	public String getMethodAndOrderCode(){
		// Example: SORT_BY_MEDIALINKS with sort order true gives "mediaLinks_ASC", and with false
		// gives "mediaLinks_DESC". A sortBy that method2name does not know throws instead of
		// producing a code.
		return method2name(getSortBy())+"_"+(getSortOrder()? "ASC" : "DESC");
	}
}
