/*
 * Holds the values of an edit form for a generic box type as a FormBean: an id, a name, a renderer
 * page and a lock state, each stored and returned as given, with no checks or conversion.
 */
package net.landeza.anosite.gen.asgenericdata.bean;

import net.landeza.maf.bean.FormBean;

public class EditGenericBoxTypeFB implements FormBean{
	private String id;
	private String name;
	private String rendererpage;
	/**
	 * A primitive, so it reads false until setLocked is called, while lockerId and lockingTime
	 * stay null until they are set.
	 */
	private boolean locked;
	private String lockerId;
	private String lockingTime;
	
	public EditGenericBoxTypeFB(){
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
	
	public void setRendererpage(String aRendererpage){
		rendererpage = aRendererpage;
	}
	
	public String getRendererpage(){
		return rendererpage;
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
