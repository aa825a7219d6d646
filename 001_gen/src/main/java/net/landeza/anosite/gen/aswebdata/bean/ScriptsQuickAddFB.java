/*
 * Holds a form's quick-add ids and owner id as strings, handed back unchanged; no splitting or
 * validation happens here.
 */
package net.landeza.anosite.gen.aswebdata.bean;

import net.landeza.maf.bean.FormBean;

public class ScriptsQuickAddFB implements FormBean{
		
	private String quickAddIds;
	private String ownerId;

	public void setQuickAddIds(String someIds){
		this.quickAddIds = someIds;
	}
	
	public String getQuickAddIds(){
		return quickAddIds;
	}
	
	public void setOwnerId(String anId){
		this.ownerId = anId;
	}
	
	public String getOwnerId(){
		return ownerId;
	}
	
	

}
