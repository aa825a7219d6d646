/*
 * Collects Site field values through chained setters, each of which stores its argument and
 * returns this same builder. build() passes the builder to SiteFactory.createSite, which hands it
 * to the package-private SiteDocument constructor. That constructor reads these protected fields
 * directly and applies each one through the matching document setter. Any field left unset is
 * passed on as null, or as false for languageselector.
 */
package net.landeza.anosite.gen.assitedata.data;

import java.util.List;

import net.landeza.asg.data.Builder;

/**
 * ASG Builder for Site data object. Use this builder to produce new Sites.
 * @see SiteFactory
 */
public class SiteBuilder implements Builder<Site>{
	protected String name;
	protected String title;
	protected String keywords;
	protected String description;
	protected String subtitle;
	/**
	 * The list reference is kept exactly as given, so changes the caller makes to it before
	 * build() are visible to build().
	 */
	protected List<String> mainNavi;
	protected List<String> topNavi;
	protected boolean languageselector;
	protected String startpage;
	protected String searchpage;
	protected String headerBackground;
	protected String siteLogo;

	public SiteBuilder name(String aValue){
		name = aValue;
		return this;
	}
	public SiteBuilder title(String aValue){
		title = aValue;
		return this;
	}
	public SiteBuilder keywords(String aValue){
		keywords = aValue;
		return this;
	}
	public SiteBuilder description(String aValue){
		description = aValue;
		return this;
	}
	public SiteBuilder subtitle(String aValue){
		subtitle = aValue;
		return this;
	}
	public SiteBuilder mainNavi(List<String> aValue){
		mainNavi = aValue;
		return this;
	}
	public SiteBuilder topNavi(List<String> aValue){
		topNavi = aValue;
		return this;
	}
	public SiteBuilder languageselector(boolean aValue){
		languageselector = aValue;
		return this;
	}
	public SiteBuilder startpage(String aValue){
		startpage = aValue;
		return this;
	}
	public SiteBuilder searchpage(String aValue){
		searchpage = aValue;
		return this;
	}
	public SiteBuilder headerBackground(String aValue){
		headerBackground = aValue;
		return this;
	}
	public SiteBuilder siteLogo(String aValue){
		siteLogo = aValue;
		return this;
	}
	
	/**
	 * Creates the Site object from this builder.
	 * @return Site object created from this builder
	 */
	@Override
	public Site build(){
		// The document stores title, keywords, description and subtitle under a key built from the
		// call context's language. Because of that, build() needs ContextManager.getCallContext()
		// to be available.
		return SiteFactory.createSite(this);
	}
}
