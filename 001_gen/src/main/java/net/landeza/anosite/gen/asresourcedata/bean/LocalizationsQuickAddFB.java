/*
 * Holds the two text inputs of a quick-add form: one string of ids, which is not split or parsed
 * here, and the owner id.
 */
package net.landeza.anosite.gen.asresourcedata.bean;

import net.landeza.maf.bean.FormBean;

public class LocalizationsQuickAddFB implements FormBean{
	private String quickAddIds;
	private String ownerId;

	public void setQuickAddIds(String someIds){
		quickAddIds = someIds;
	}

	public String getQuickAddIds(){
		return quickAddIds;
	}
	
	public void setOwnerId(String anId){
		ownerId = anId;
	}
	
	public String getOwnerId(){
		return this.ownerId;
	}
}
