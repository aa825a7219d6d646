package net.landeza.anosite.gen.assitedata.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;

/**
 * Form bean for one entry of a localizations list. localization holds the selected id, and
 * localizationCollection holds the choices offered for it.
 */
public class LocalizationsElementFB implements FormBean{
	
	/**
	 * The owner id. 
	 */
	private String ownerId;
	/**
	 * The position.
	 */
	private int position;
	/**
	 * The selected localization id.
	 */
	private String localization;
	/**
	 * The localization collection.
	 */
	private List localizationCollection;
	/**
	 * The description.
	 */
	private String description;
		
	/**
	 * Set the owner id.
	 * 
	 * @param ownerId
	 *            the owner id
	 */
	public void setOwnerId(String ownerId) { 
		this.ownerId = ownerId; 
	}
		
	/**
	 * Get the owner id.
	 * 
	 * @return the owner id
	 */
	public String getOwnerId() { 
		return ownerId; 
	}
		
	/**
	 * Set the position.
	 * 
	 * @param position
	 *            the position
	 */
	public void setPosition(int position) { 
		// position is an int that defaults to 0 until set.
		this.position = position; 
	}
		
	/**
	 * Get the position.
	 * 
	 * @return the position
	 */
	public int getPosition() { 
		return position; 
	}
		
	/**
	 * Set
	 * 
	 * @param localization
	 *            localization
	 */
	public void setLocalization(String localization) { 
		this.localization = localization; 
	}
		
	/**
	 * Get localization.
	 * 
	 * @return String
	 */
	public String getLocalization() { 
		return localization; 
	}
		
	/**
	 * Set
	 * 
	 * @param collection
	 *            localizationCollection
	 */
	public void setLocalizationCollection(List collection) { 
		// The raw List is stored by reference, and nothing here checks its element type.
		this.localizationCollection = collection; 
	}
		
	/**
	 * Get localizationCollection.
	 * 
	 * @return List
	 */
	public List getLocalizationCollection() { 
		return localizationCollection; 
	}
	
	/**
	 * Set the description.
	 * 
	 * @param description
	 *            the description
	 */
	public void setDescription(String description) { 
		this.description = description; 
	}
		
	/**
	 * Get the description.
	 * 
	 * @return the description
	 */
	public String getDescription() { 
		return description; 
	}
}
