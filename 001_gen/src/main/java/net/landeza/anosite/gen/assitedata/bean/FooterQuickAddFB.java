/*
 * Form bean holding two strings for a quick add: the selected ids and the owner id, each stored
 * and read back unchanged.
 */
package net.landeza.anosite.gen.assitedata.bean;

import net.landeza.maf.bean.FormBean;

/**
 * The QuickAdd form bean.
 */
public class FooterQuickAddFB implements  FormBean {
	/**
	 * Selected ids collection.
	 */
	private String quickAddIds;
	/**
	 * The owner id. 
	 */
	private String ownerId;
	
	public FooterQuickAddFB(){
	}
	
	/**
	 * The ids arrive as one string and are neither split nor checked here.
	 */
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
