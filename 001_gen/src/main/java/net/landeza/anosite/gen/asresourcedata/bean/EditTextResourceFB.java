/*
 * Carries the text resource edit form's values between the form and the code that fills or reads
 * it: id, name, the English value, a multilingual-instance flag and the lock state. Accessors
 * store and return fields unchanged, with no validation.
 */
package net.landeza.anosite.gen.asresourcedata.bean;

import net.landeza.maf.bean.FormBean;

/**
 * Form bean behind the TextResource edit form.
 */
public class EditTextResourceFB implements FormBean{
	private String id;
	private String name;
	private String valueEN;
	/**
	 * Both booleans start false, so a fresh bean reads as unlocked and with
	 * isMultilingualInstanceDisabled false until a setter changes them.
	 */
	private boolean multilingualInstanceDisabled;
	private boolean locked;
	private String lockerId;
	/**
	 * Kept as a plain string, and the bean never parses it.
	 */
	private String lockingTime;
	
	public EditTextResourceFB(){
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
	
	public void setValueEN(String aValueEN){
		valueEN = aValueEN;
	}
	
	public String getValueEN(){
		return valueEN;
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
