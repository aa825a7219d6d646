/*
 * Holds the edit-form values of a generic box handler definition: id, name and class, plus lock
 * state, locker and locking time as display text. An id set to an empty string marks a definition
 * that does not exist yet.
 */
package net.landeza.anosite.gen.asgenericdata.bean;

import net.landeza.maf.bean.FormBean;

/**
 * Form bean behind the generic box handler definition edit form.
 */
public class EditGenericBoxHandlerDefFB implements FormBean{
	private String id;
	private String name;
	private String clazz;
	private boolean locked;
	private String lockerId;
	/**
	 * Kept as text, not a number, so it holds a formatted value ready for display.
	 */
	private String lockingTime;
	
	public EditGenericBoxHandlerDefFB(){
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
	
	public void setClazz(String aClazz){
		clazz = aClazz;
	}
	
	public String getClazz(){
		return clazz;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLockerId(String lockerId) {
		this.lockerId = lockerId;
	}

	public String getLockerId() {
		return lockerId;
	}

	public void setLockingTime(String lockingTime) {
		this.lockingTime = lockingTime;
	}

	public String getLockingTime() {
		return lockingTime;
	}
	
}
