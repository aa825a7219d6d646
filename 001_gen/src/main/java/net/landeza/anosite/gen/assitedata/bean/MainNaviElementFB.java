package net.landeza.anosite.gen.assitedata.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;

/**
 * Form bean for one entry of a main navigation list. item holds the selected id, and
 * itemCollection holds the choices offered for it.
 */
public class MainNaviElementFB implements FormBean{
	
	/**
	 * The owner id. 
	 */
	private String ownerId;
	/**
	 * The position.
	 */
	private int position;
	/**
	 * The selected item id.
	 */
	private String item;
	/**
	 * The item collection.
	 */
	private List itemCollection;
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
	 * @param item
	 *            item
	 */
	public void setItem(String item) { 
		this.item = item; 
	}
		
	/**
	 * Get item.
	 * 
	 * @return String
	 */
	public String getItem() { 
		return item; 
	}
		
	/**
	 * Set
	 * 
	 * @param collection
	 *            itemCollection
	 */
	public void setItemCollection(List collection) { 
		// The raw List is stored by reference, and nothing here checks its element type.
		this.itemCollection = collection; 
	}
		
	/**
	 * Get itemCollection.
	 * 
	 * @return List
	 */
	public List getItemCollection() { 
		return itemCollection; 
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
