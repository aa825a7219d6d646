package net.landeza.anosite.gen.assitedata.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;

/**
 * Form bean for one entry of a guards list. guard holds the selected id, and guardCollection holds
 * the choices offered for it.
 */
public class GuardsElementFB implements FormBean{
	
	/**
	 * The owner id. 
	 */
	private String ownerId;
	/**
	 * The position.
	 */
	private int position;
	/**
	 * The selected guard id.
	 */
	private String guard;
	/**
	 * The guard collection.
	 */
	private List guardCollection;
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
	 * @param guard
	 *            guard
	 */
	public void setGuard(String guard) { 
		this.guard = guard; 
	}
		
	/**
	 * Get guard.
	 * 
	 * @return String
	 */
	public String getGuard() { 
		return guard; 
	}
		
	/**
	 * Set
	 * 
	 * @param collection
	 *            guardCollection
	 */
	public void setGuardCollection(List collection) { 
		// The raw List is stored by reference, and nothing here checks its element type.
		this.guardCollection = collection; 
	}
		
	/**
	 * Get guardCollection.
	 * 
	 * @return List
	 */
	public List getGuardCollection() { 
		return guardCollection; 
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
