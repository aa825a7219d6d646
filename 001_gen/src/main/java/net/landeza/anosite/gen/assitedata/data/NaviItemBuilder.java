package net.landeza.anosite.gen.assitedata.data;

import java.util.List;

import net.landeza.asg.data.Builder;

/**
 * NaviItem builder class.
 */
public class NaviItemBuilder implements Builder<NaviItem>{
    /**
     * Every field starts unset, popup at false, and is passed unchanged to the document's setters
     * on build.
     */
    protected String name;
    protected String title;
    protected String icon;
    protected String externalLink;
    protected boolean popup;
    protected String className;
    protected List<String> subNavi;
    protected List<String> guards;
    protected String internalLink;
    protected String pageAlias;
    protected String accessOperation;

    /**
     * Initialize builder to Name value
     */
	public NaviItemBuilder name(String aValue){
		name = aValue;
		return this;
	}
    /**
     * Initialize builder to Title value
     */
	public NaviItemBuilder title(String aValue){
		title = aValue;
		return this;
	}
    /**
     * Initialize builder to Icon value
     */
	public NaviItemBuilder icon(String aValue){
		icon = aValue;
		return this;
	}
    /**
     * Initialize builder to ExternalLink value
     */
	public NaviItemBuilder externalLink(String aValue){
		externalLink = aValue;
		return this;
	}
    /**
     * Initialize builder to Popup value
     */
	public NaviItemBuilder popup(boolean aValue){
		popup = aValue;
		return this;
	}
    /**
     * Initialize builder to ClassName value
     */
	public NaviItemBuilder className(String aValue){
		className = aValue;
		return this;
	}
    /**
     * Initialize builder to SubNavi value
     */
	public NaviItemBuilder subNavi(List<String> aValue){
		// The list is kept by reference here; the document copies it into properties only when
		// build runs.
		subNavi = aValue;
		return this;
	}
    /**
     * Initialize builder to Guards value
     */
	public NaviItemBuilder guards(List<String> aValue){
		guards = aValue;
		return this;
	}
    /**
     * Initialize builder to InternalLink value
     */
	public NaviItemBuilder internalLink(String aValue){
		internalLink = aValue;
		return this;
	}
    /**
     * Initialize builder to PageAlias value
     */
	public NaviItemBuilder pageAlias(String aValue){
		pageAlias = aValue;
		return this;
	}
    /**
     * Initialize builder to AccessOperation value
     */
	public NaviItemBuilder accessOperation(String aValue){
		accessOperation = aValue;
		return this;
	}

	/**
	 * Each call creates a new document with an empty id, so building twice gives two separate
	 * objects.
	 */
	public NaviItem build() {
		return NaviItemFactory.createNaviItem(this);
	}

}
