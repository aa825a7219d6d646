package net.landeza.anosite.gen.ascustomaction.bean;

import net.landeza.maf.bean.FormBean;

/**
 * FormBean for quick adding of localization bundles.
 */
public class LocalizationBundlesQuickAddFB implements FormBean{
    /**
	 * Document ids field. Type 'String'.
	 */
	private String quickAddIds;
	/**
	 * Document owner id field. Type 'String'.
	 */
	private String ownerId;

	/**
	 * Setter for quickAddIds attribute.
	 * @param aquickAddIds 'quickAddIds' field value.
	 */
	public void setQuickAddIds(String aquickAddIds){
		// All ids are held in one String. How that string is split is up to the code that reads
		// this bean.
		this.quickAddIds = aquickAddIds;
	}

	/**
	 * Getter for quickAddIds attribute.
	 * @return 'quickAddIds' field value.
	 */
	public String getQuickAddIds(){
		return this.quickAddIds;
	}

	/**
	 * Setter for ownerId attribute.
	 * @param aownerId 'ownerId' field value.
	 */
	public void setOwnerId(String aownerId){
		// ownerId identifies the document that the quick-added entries go to. It is stored as
		// given, with no check.
		this.ownerId = aownerId;
	}

	/**
	 * Getter for ownerId attribute.
	 * @return 'ownerId' field value.
	 */
	public String getOwnerId(){
		return this.ownerId;
	}


}

//EOC
