/*
 * Carries one guard element's form values between a form and its handler: an owner id, an int
 * position, the guard value, a raw List and a description. Each setter stores its value and each
 * getter returns it, with no checks.
 */
package net.landeza.anosite.gen.aswebdata.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;

public class GuardsElementFB  implements FormBean{
	
	private String ownerId;
	private int position;
	private String guard;
	/**
	 * Declared as a raw List, so no element type is checked and readers must cast each element
	 * themselves.
	 */
	private List guardCollection;
	private String description;
	

	public void setOwnerId(String ownerId){
		this.ownerId = ownerId;
	}
	
	public String getOwnerId(){
		return ownerId;
	}
	
	public void setPosition(int position){
		this.position = position;
	}
	
	public int getPosition(){
		return position;
	}
	
	public void setGuard(String guard){
		this.guard = guard;
	}
	
	public String getGuard(){
		return guard;
	}
	
	public void setGuardCollection(List guardCollection){
		this.guardCollection = guardCollection;
	}
	
	public List getGuardCollection(){
		return guardCollection;
	}
	
	public void setDescription(String description){
		this.description = description;
	}
	
	public String getDescription(){
		return description;
	}
	


}
