package net.landeza.anosite.gen.assitedata.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;

/**
 * Form bean for one entry of a footer box list. box holds the selected id, and boxCollection holds
 * the choices offered for it.
 */
public class FooterElementFB implements FormBean{
	
	/**
	 * The owner id. 
	 */
	private String ownerId;
	/**
	 * The position.
	 */
	private int position;
	/**
	 * The selected box id.
	 */
	private String box;
	/**
	 * The box collection.
	 */
	private List boxCollection;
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
	 * @param box
	 *            box
	 */
	public void setBox(String box) { 
		this.box = box; 
	}
		
	/**
	 * Get box.
	 * 
	 * @return String
	 */
	public String getBox() { 
		return box; 
	}
		
	/**
	 * Set
	 * 
	 * @param collection
	 *            boxCollection
	 */
	public void setBoxCollection(List collection) { 
		// The raw List is stored by reference, and nothing here checks its element type.
		this.boxCollection = collection; 
	}
		
	/**
	 * Get boxCollection.
	 * 
	 * @return List
	 */
	public List getBoxCollection() { 
		return boxCollection; 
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
