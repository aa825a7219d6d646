package net.landeza.anosite.gen.assitedata.bean;

import net.landeza.maf.bean.FormBean;

/**
 * Form bean for one entry of a pathes list. path holds the entry itself, a plain string.
 */
public class PathesElementFB implements FormBean{
	
	/**
	 * The owner id. 
	 */
	private String ownerId;
	/**
	 * The position.
	 */
	private int position;
	/**
	 * The path.
	 */
	private String path;
		
	/**
	 * Set the owner id.
	 * 
	 * @param ownerId
	 *            the owner id
	 */
	public void setOwnerId(String ownerId) { 
		// The owner id is stored as given, null included, with no check.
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
		// Position is a plain int, so an unset bean reads as 0. No range is checked.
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
	 * @param path
	 *            path
	 */
	public void setPath(String path) { 
		this.path = path; 
	}
		
	/**
	 * Get path.
	 * 
	 * @return String
	 */
	public String getPath() { 
		return path; 
	}
}
