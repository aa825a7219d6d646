package net.landeza.anosite.gen.assitedata.data;

import java.util.List;

import net.landeza.asg.data.Builder;

/**
 * PageAlias builder class.
 */
public class PageAliasBuilder implements Builder<PageAlias>{
    protected String name;
    protected String parameters;
    /**
     * An unset type stays 0 and is handed to the factory as such.
     */
    protected int type;
    protected List<String> pathes;
    protected String targetPage;

    /**
     * Initialize builder to Name value
     */
	public PageAliasBuilder name(String aValue){
		name = aValue;
		return this;
	}
    /**
     * Initialize builder to Parameters value
     */
	public PageAliasBuilder parameters(String aValue){
		parameters = aValue;
		return this;
	}
    /**
     * Initialize builder to Type value
     */
	public PageAliasBuilder type(int aValue){
		type = aValue;
		return this;
	}
    /**
     * Initialize builder to Pathes value
     */
	public PageAliasBuilder pathes(List<String> aValue){
		// The list is kept by reference until build is called.
		pathes = aValue;
		return this;
	}
    /**
     * Initialize builder to TargetPage value
     */
	public PageAliasBuilder targetPage(String aValue){
		targetPage = aValue;
		return this;
	}

	/**
	 * Each call hands this builder's current values to the factory and returns a new object.
	 */
	public PageAlias build() {
		return PageAliasFactory.createPageAlias(this);
	}

}
