/*
 * Carries the file link edit form's fields between page and action; each setter stores its
 * argument as is and each getter returns it, with no checks or conversion.
 */
package net.landeza.anosite.gen.asresourcedata.bean;

import net.landeza.maf.bean.FormBean;

/**
 * Form bean behind the FileLink edit form.
 */
public class EditFileLinkFB implements FormBean{
	private String id;
	private String name;
	private String title;
	private String file;
	/**
	 * Size is held as text and returned exactly as set, without any parsing.
	 */
	private String size;
	/**
	 * Until set, locked is false and every String field is null, per Java defaults.
	 */
	private boolean locked;
	private String lockerId;
	private String lockingTime;
	
	public EditFileLinkFB(){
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
	
	public void setFile(String aFile){
		file = aFile;
	}
	
	public String getFile(){
		return file;
	}
	
	public void setSize(String aSize){
		size = aSize;
	}
	
	public String getSize(){
		return size;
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
