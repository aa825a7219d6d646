/*
 * Holds the values of the guard definition edit form as plain fields with paired getters and
 * setters, and does no checking or conversion of its own. Its eight text fields match the
 * properties of GenericGuardDef, with id, locked, lockerId and lockingTime added. A new instance
 * has every String field null and locked false.
 */
package net.landeza.anosite.gen.asgenericdata.bean;

import net.landeza.maf.bean.FormBean;

/**
 * Form bean behind the generic guard definition edit form.
 */
public class EditGenericGuardDefFB implements FormBean{
	private String id;
	private String name;
	private String clazz;
	private String parameter1;
	private String parameter2;
	private String parameter3;
	private String parameter4;
	private String parameter5;
	private String description;
	/**
	 * Starts as false; its getter is isLocked rather than getLocked, following the usual bean
	 * naming for boolean properties.
	 */
	private boolean locked;
	private String lockerId;
	/**
	 * Kept as a String, so any date or time format is left to whoever sets and reads it.
	 */
	private String lockingTime;
	
	public EditGenericGuardDefFB(){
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
	
	public void setParameter1(String aParameter1){
		parameter1 = aParameter1;
	}
	
	public String getParameter1(){
		return parameter1;
	}
	
	public void setParameter2(String aParameter2){
		parameter2 = aParameter2;
	}
	
	public String getParameter2(){
		return parameter2;
	}
	
	public void setParameter3(String aParameter3){
		parameter3 = aParameter3;
	}
	
	public String getParameter3(){
		return parameter3;
	}
	
	public void setParameter4(String aParameter4){
		parameter4 = aParameter4;
	}
	
	public String getParameter4(){
		return parameter4;
	}
	
	public void setParameter5(String aParameter5){
		parameter5 = aParameter5;
	}
	
	public String getParameter5(){
		return parameter5;
	}
	
	public void setDescription(String aDescription){
		description = aDescription;
	}
	
	public String getDescription(){
		return description;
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
