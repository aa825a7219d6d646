/*
 * Holds the values the push notification template edit form reads and writes: identity, name, the
 * English message, a localization count, a multilingual-instance flag and the lock state. Every
 * field is set and read only through its plain accessor pair, with no checks or conversions, so
 * nulls and any string are kept exactly as given.
 */
package net.landeza.anosite.gen.asresourcedata.bean;

import net.landeza.maf.bean.FormBean;

/**
 * Form bean behind the PushNotificationTemplate edit form.
 */
public class EditPushNotificationTemplateFB implements FormBean{
	private String id;
	private String name;
	private String messageEN;
	/**
	 * Stored as given with no range check, and it stays 0 until setLocalizations is called.
	 */
	private int localizations;
	private boolean multilingualInstanceDisabled;
	/**
	 * The three lock fields are independent: setting locked does not fill or clear lockerId or
	 * lockingTime.
	 */
	private boolean locked;
	private String lockerId;
	private String lockingTime;
	
	public EditPushNotificationTemplateFB(){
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
	
	public void setMessageEN(String aMessageEN){
		messageEN = aMessageEN;
	}
	
	public String getMessageEN(){
		return messageEN;
	}
	
	public void setLocalizations(int aLocalizations){
		localizations = aLocalizations;
	}
	
	public int getLocalizations(){
		return localizations;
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
