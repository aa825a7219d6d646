/*
 * Form bean holding quick-add ids and an owner id as raw strings, with no parsing or checks.
 */
package net.landeza.anosite.gen.assitedata.bean;

import net.landeza.maf.bean.FormBean;

public class MediaLinksQuickAddFB implements FormBean {
	private String quickAddIds;
	
	private String ownerId;
	
	public void setQuickAddIds(String someIds) {
		quickAddIds = someIds;
	}
	
	/**
	 * Null until set; returned exactly as stored.
	 */
	public String getQuickAddIds(){
		return quickAddIds;
	}

	public void setOwnerId(String anId) {
		ownerId = anId;
	}
	
	public String getOwnerId(){
		return ownerId;
	}

}
