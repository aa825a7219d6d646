/*
 * Holds the form fields for one guard entry under an owner: the owner id, the position, the guard
 * value, a guard collection and a description, each stored as given.
 */
package net.landeza.anosite.gen.asfeature.bean;

import net.landeza.maf.bean.FormBean;

public class GuardsElementFB implements FormBean{
	private java.lang.String ownerId;
	/**
	 * Plain int, so it reads 0 until set.
	 */
	private int position;
	private java.lang.String guard;
	/**
	 * Raw untyped List, so readers must cast its entries.
	 */
	private java.util.List guardCollection;
	private java.lang.String description;

	public void setOwnerId(java.lang.String aOwnerId){
		ownerId=aOwnerId;
	}
	public java.lang.String getOwnerId(){
		return ownerId;
	}
	 
	public void setPosition(int aPosition){
		position=aPosition;
	}
	public int getPosition(){
		return position;
	}
	 
	public void setGuard(java.lang.String aGuard){
		guard=aGuard;
	}
	public java.lang.String getGuard(){
		return guard;
	}
	 
	public void setGuardCollection(java.util.List l){
		guardCollection=l;
	}
	public java.util.List getGuardCollection(){
		return guardCollection;
	}
	 
	public void setDescription(java.lang.String aDescription){
		description=aDescription;
	}
	public java.lang.String getDescription(){
		return description;
	}
	 
}
