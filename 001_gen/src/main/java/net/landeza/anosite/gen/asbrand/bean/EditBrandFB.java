package net.landeza.anosite.gen.asbrand.bean;

import net.landeza.maf.bean.FormBean;

/**
 * Form bean for the brand edit page. The list properties are held here as int values, not lists,
 * so their contents are edited through the element beans.
 */
public class EditBrandFB implements FormBean{
	/**
	 * Id.
	 */
	private String id;
	/**
	 * Name.
	 */
	private String name;
	/**
	 * Default brand.
	 */
	private boolean defaultBrand;
	/**
	 * Urls to map.
	 */
	private int urlsToMap;
	/**
	 * Localizations.
	 */
	private int localizations;
	/**
	 * Media links.
	 */
	private int mediaLinks;
	/**
	 * Attributes.
	 */
	private int attributes;
	/**
	 * True if locked.
	 */
	private boolean locked;
	/**
	 * User id of locker.
	 */
	private String lockerId;
	/**
	 * Time of lock.
	 */
	private String lockingTime;

	public void setId(String anId){
		id = anId;
	}

	public String getId(){
		return id;
	}

	public void setName(String aName){
		name = aName;
	}

	public String getName(){
		return name;
	}

	public void setDefaultBrand(boolean aDefaultBrand){
		defaultBrand = aDefaultBrand;
	}

	public boolean isDefaultBrand(){
		return defaultBrand;
	}

	public void setUrlsToMap(int aUrlsToMap){
		urlsToMap = aUrlsToMap;
	}

	public int getUrlsToMap(){
		return urlsToMap;
	}

	public void setLocalizations(int aLocalizations){
		localizations = aLocalizations;
	}

	public int getLocalizations(){
		return localizations;
	}

	public void setMediaLinks(int aMediaLinks){
		mediaLinks = aMediaLinks;
	}

	public int getMediaLinks(){
		return mediaLinks;
	}

	public void setAttributes(int anAttributes){
		attributes = anAttributes;
	}

	public int getAttributes(){
		return attributes;
	}

	/**
	 * Setter method for property locked.
	 */
	public void setLocked(boolean locked){
		this.locked = locked;
	}

	/**
	 * Getter method for property locked.
	 */
	public boolean isLocked(){
		return locked;
	}

	/**
	 * Setter method for property lockerId.
	 */
	public void setLockerId(String lockerId){
		this.lockerId = lockerId;
	}

	/**
	 * Getter method for property lockerId.
	 */
	public String getLockerId(){
		return lockerId;
	}

	/**
	 * Setter method for property lockingTime.
	 */
	public void setLockingTime(String lockingTime){
		this.lockingTime = lockingTime;
	}

	/**
	 * Getter method for property lockingTime.
	 */
	public String getLockingTime(){
		return lockingTime;
	}

}
