package net.landeza.anosite.gen.assitedata.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;

/**
 * Form bean for one entry of a media links list. mediaLinks holds the selected id, a single value
 * despite the plural name, and mediaLinksCollection holds the choices offered for it.
 */
public class MediaLinksElementFB implements FormBean{
	
	/**
	 * The owner id. 
	 */
	private String ownerId;
	/**
	 * The position.
	 */
	private int position;
	/**
	 * The selected media link id.
	 */
	private String mediaLinks;
	/**
	 * The media link collection.
	 */
	private List mediaLinksCollection;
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
	 * @param mediaLinks
	 *            mediaLinks
	 */
	public void setMediaLinks(String mediaLinks) { 
		this.mediaLinks = mediaLinks; 
	}
		
	/**
	 * Get mediaLinks.
	 * 
	 * @return String
	 */
	public String getMediaLinks() { 
		return mediaLinks; 
	}
		
	/**
	 * Set
	 * 
	 * @param collection
	 *            mediaLinksCollection
	 */
	public void setMediaLinksCollection(List collection) { 
		// The raw List is stored by reference, and nothing here checks its element type.
		this.mediaLinksCollection = collection; 
	}
		
	/**
	 * Get mediaLinksCollection.
	 * 
	 * @return List
	 */
	public List getMediaLinksCollection() { 
		return mediaLinksCollection; 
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
