package net.landeza.anosite.gen.assitedata.data;

/**
 * Factory for Site object.
 */
public class SiteFactory{

	/**
	 * Creates a new Site object with parameters of given Site template.
	 * @param template Site object to clone
	 * @return new Site object
	 */
	public static Site createSite(Site template){
		// The template must be a SiteDocument; any other Site implementation throws
		// ClassCastException.
		return new SiteDocument((SiteDocument)template);
	}

	/**
	 * Creates a new Site object. The returned Site object will have an empty id.
	 * @return new Site object
	 */
	public static Site createSite(){
		return new SiteDocument("");
	}
	
	/**
	 * Creates a new Site object from given ASG Builder.
	 * @param builder ASG Builder for Site object
	 * @return new Site object;
	 */
	static Site createSite(SiteBuilder builder){
		// Package-private; reached through SiteBuilder.build.
		return new SiteDocument(builder);
	}
	
	/**
	 * Creates a new Site object with given id.
	 * @param anId id for new Site object
	 * @return new Site object
	 */
	public static Site createSiteForImport(String anId){
		// Same as createSite(String): the given id is kept as is.
		return new SiteDocument(anId);
	}
	
	/**
	 * Creates new Site object for given id.
	 * @param anId id for new Site object.
	 * @return new Site object with given id
	 */
	public static Site createSite(String anId){
		return new SiteDocument(anId);
	}
				
}
