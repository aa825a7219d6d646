package net.landeza.anosite.gen.ascustomaction.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;

/**
 * FormBean for editing 'LocalizationBundlesElement' entity.
 */
public class LocalizationBundlesElementFB implements FormBean{
    /**
	 * Document owner id field. Type 'String'.
	 */
	private String ownerId;
    /**
	 * Document position field. Type 'int'.
	 */
	private int position;
    /**
	 * Document localizationBundles field. Type 'String'.
	 */
	private String localizationBundles;
    /**
	 * Collection of values for SelectBox.
	 */
	private List localizationBundlesCollection;
	/**
	 * Document description field. Type 'String'.
	 */
	private String description;

	/**
	 * Setter for ownerId attribute.
	 * @param aownerId 'ownerId' field value.
	 */
	public void setOwnerId(String aownerId){
		this.ownerId = aownerId;
	}

	/**
	 * Getter for ownerId attribute.
	 * @return 'ownerId' field value.
	 */
	public String getOwnerId(){
		return this.ownerId;
	}

	/**
	 * Setter for position attribute.
	 * @param aposition 'position' field value.
	 */
	public void setPosition(int aposition){
		// position is an int, so an unset form reads as 0, which cannot be told apart from a real
		// first position.
		this.position = aposition;
	}

	/**
	 * Getter for position attribute.
	 * @return 'position' field value.
	 */
	public int getPosition(){
		return this.position;
	}

	/**
	 * Setter for localizationBundles attribute.
	 * @param alocalizationBundles 'localizationBundles' field value.
	 */
	public void setLocalizationBundles(String alocalizationBundles){
		this.localizationBundles = alocalizationBundles;
	}

	/**
	 * Getter for localizationBundles attribute.
	 * @return 'localizationBundles' field value.
	 */
	public String getLocalizationBundles(){
		return this.localizationBundles;
	}

	/**
	 * Setter for localizationBundlesCollection attribute.
	 * @param alocalizationBundlesCollection 'localizationBundlesCollection' field value.
	 */
	public void setLocalizationBundlesCollection(List alocalizationBundlesCollection){
		// This is a raw List with no element type, so the compiler does not check what it holds.
		// The list is stored by reference.
		this.localizationBundlesCollection = alocalizationBundlesCollection;
	}

	/**
	 * Getter for localizationBundlesCollection attribute.
	 * @return 'localizationBundlesCollection' field value.
	 */
	public List getLocalizationBundlesCollection(){
		return this.localizationBundlesCollection;
	}

	/**
	 * Setter for description attribute.
	 * @param adescription 'description' field value.
	 */
	public void setDescription(String adescription){
		this.description = adescription;
	}

	/**
	 * Getter for description attribute.
	 * @return 'description' field value.
	 */
	public String getDescription(){
		return this.description;
	}


}

//EOC
