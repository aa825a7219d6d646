/*
 * Carries a quick-add request as two strings: the ids, kept as one unsplit string with any parsing
 * left to the reader, and the owner id.
 */
package net.landeza.anosite.gen.asfeature.bean;

import net.landeza.maf.bean.FormBean;

public class BrandsQuickAddFB implements FormBean{
	private java.lang.String quickAddIds;
	private java.lang.String ownerId;

	public void setQuickAddIds(java.lang.String someIds){
		quickAddIds=someIds;
	}
	public java.lang.String getQuickAddIds(){
		return quickAddIds;
	}
	 
	public void setOwnerId(java.lang.String anId){
		ownerId=anId;
	}
	public java.lang.String getOwnerId(){
		return ownerId;
	}
	 
}
