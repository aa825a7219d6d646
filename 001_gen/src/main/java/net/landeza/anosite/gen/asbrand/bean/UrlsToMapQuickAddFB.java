package net.landeza.anosite.gen.asbrand.bean;

import net.landeza.maf.bean.FormBean;

/**
 * Form bean for quick-adding several URLs to one brand. The ids arrive in a single string.
 */
public class UrlsToMapQuickAddFB implements FormBean{
	/**
	 * Quick add ids.
	 */
	private String quickAddIds;
	/**
	 * Owner id (brand id), in which to add selected items.
	 */
	private String ownerId;

	public void setQuickAddIds(String someQuickAddIds){
		quickAddIds = someQuickAddIds;
	}

	public String getQuickAddIds(){
		return quickAddIds;
	}

	public void setOwnerId(String anOwnerId){
		ownerId = anOwnerId;
	}

	public String getOwnerId(){
		return ownerId;
	}
}
