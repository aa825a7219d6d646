package net.landeza.anosite.gen.aswebdata.bean;

import net.landeza.maf.bean.FormBean;

/**
 * Form bean for quick-adding attributes; the owner id and the raw id string are stored unchanged.
 */
public class AttributesQuickAddFB implements FormBean{
		
	/**
	 * Kept as one unparsed string; no splitting or validation happens here.
	 */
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
