/*
 * Form bean carrying quick-add ids and an owner id as plain strings, stored and returned
 * unchanged.
 */
package net.landeza.anosite.gen.assitedata.bean;

import net.landeza.maf.bean.FormBean;

public class MetaQuickAddFB implements FormBean {
	private String quickAddIds;
	
	private String ownerId;
	
	public void setQuickAddIds(String someIds) {
		quickAddIds = someIds;
	}
	
	/**
	 * Stays null until setQuickAddIds runs; the string is never split here.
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
