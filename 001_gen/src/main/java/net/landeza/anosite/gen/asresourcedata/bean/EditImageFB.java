/*
 * Holds the values of the image edit form; every setter stores its argument unchanged and every
 * getter hands it back, so the bean does no validation, parsing or defaulting of its own.
 */
package net.landeza.anosite.gen.asresourcedata.bean;

import net.landeza.maf.bean.FormBean;

/**
 * Form bean behind the Image edit form.
 */
public class EditImageFB implements FormBean{
	private String id;
	private String name;
	private String title;
	/**
	 * aliasEN and altEN are independent strings; neither is derived from the other or from name or
	 * title.
	 */
	private String aliasEN;
	private String altEN;
	private String image;
	/**
	 * Size and pixels are both kept as text and returned exactly as set, so no dimensions are
	 * parsed here.
	 */
	private String size;
	private String pixels;
	/**
	 * This flag and locked start false until their setters run.
	 */
	private boolean multilingualInstanceDisabled;
	private boolean locked;
	/**
	 * lockerId and lockingTime stay null until set, and the getters then return null, not an empty
	 * string.
	 */
	private String lockerId;
	private String lockingTime;
	
	public EditImageFB(){
	}
	
	public void setId(String aId){
		id = aId;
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
	
	public void setTitle(String aTitle){
		title = aTitle;
	}
	
	public String getTitle(){
		return title;
	}
	
	public void setAliasEN(String aAliasEN){
		aliasEN = aAliasEN;
	}
	
	public String getAliasEN(){
		return aliasEN;
	}
	
	public void setAltEN(String aAltEN){
		altEN = aAltEN;
	}
	
	public String getAltEN(){
		return altEN;
	}
	
	public void setImage(String aImage){
		image = aImage;
	}
	
	public String getImage(){
		return image;
	}
	
	public void setSize(String aSize){
		size = aSize;
	}
	
	public String getSize(){
		return size;
	}
	
	public void setPixels(String aPixels){
		pixels = aPixels;
	}
	
	public String getPixels(){
		return pixels;
	}
	
	public void setMultilingualInstanceDisabled(boolean aMultilingualInstanceDisabled){
		multilingualInstanceDisabled = aMultilingualInstanceDisabled;
	}
	
	public boolean isMultilingualInstanceDisabled(){
		return multilingualInstanceDisabled;
	}
	
	public void setLocked(boolean aLocked){
		locked = aLocked;
	}
	
	public boolean isLocked(){
		return locked;
	}
	
	public void setLockerId(String aLockerId){
		lockerId = aLockerId;
	}
	
	public String getLockerId(){
		return lockerId;
	}
	
	public void setLockingTime(String aLockingTime){
		lockingTime = aLockingTime;
	}
	
	public String getLockingTime(){
		return lockingTime;
	}
	
}
