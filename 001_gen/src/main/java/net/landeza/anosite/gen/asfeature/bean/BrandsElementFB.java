/*
 * Holds the form fields for one brand entry under an owner: the owner id, the entry's position,
 * the brand value, a brand collection and a description, each stored as given.
 */
package net.landeza.anosite.gen.asfeature.bean;

import net.landeza.maf.bean.FormBean;

public class BrandsElementFB implements FormBean{
	private java.lang.String ownerId;
	/**
	 * Plain int, so it reads 0 until set.
	 */
	private int position;
	private java.lang.String brand;
	/**
	 * Raw List with no element type, so readers must cast each entry.
	 */
	private java.util.List brandCollection;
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
	 
	public void setBrand(java.lang.String aBrand){
		brand=aBrand;
	}
	public java.lang.String getBrand(){
		return brand;
	}
	 
	public void setBrandCollection(java.util.List l){
		brandCollection=l;
	}
	public java.util.List getBrandCollection(){
		return brandCollection;
	}
	 
	public void setDescription(java.lang.String aDescription){
		description=aDescription;
	}
	public java.lang.String getDescription(){
		return description;
	}
	 
}
