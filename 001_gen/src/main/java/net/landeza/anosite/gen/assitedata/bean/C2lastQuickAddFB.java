/*
 * Form bean holding the quick-add id string and the owner id, each written and read through plain
 * accessors with no other logic.
 */
package net.landeza.anosite.gen.assitedata.bean;

import net.landeza.maf.bean.FormBean;

public class C2lastQuickAddFB implements FormBean{
	
	/**
	 * The selected ids.
	 */
	private String quickAddIds;
	/**
	 * The id of the owner object.
	 */
	private String ownerId;
	
	/**
	 * Stored as given, with no splitting or checks on null or empty.
	 */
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
		return ownerId;
	}
}
