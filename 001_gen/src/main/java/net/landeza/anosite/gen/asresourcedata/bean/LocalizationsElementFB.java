/*
 * Holds form input for one localizations element: owner id, position, a chosen guard value with a
 * list to pick it from, and a description, all as plain get/set properties with no checks.
 */
package net.landeza.anosite.gen.asresourcedata.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;

/**
 * FormBean for LocalizationsElement.
 */

public class LocalizationsElementFB implements FormBean{


	private String ownerId;

	/**
	 * A primitive int, so a position that was never set reads as 0.
	 */
	private int position;

	private String guard;

	/**
	 * Raw List, so its element type is not checked. The setter keeps the caller's list object
	 * itself, so later changes to that list show through the getter.
	 */
	private List guardCollection;

	private String description;

	public void setOwnerId(String anOwnerId){
		this.ownerId = anOwnerId;
	}

	public String getOwnerId(){
		return this.ownerId;
	}

	public void setPosition(int aPosition){
		this.position = aPosition;
	}

	public int getPosition(){
		return this.position;
	}

	public void setGuard(String aGuard){
		this.guard = aGuard;
	}

	public String getGuard(){
		return this.guard;
	}

	public void setGuardCollection(List aCollection){
		this.guardCollection = aCollection;
	}

	public List getGuardCollection(){
		return this.guardCollection;
	}

	public void setDescription(String aDescription){
		this.description = aDescription;
	}

	public String getDescription(){
		return this.description;
	}

}
