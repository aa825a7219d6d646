/*
 * Carries one header element's form values: an owner id, an int position, the chosen box value, a
 * raw List and a description. Setters store and getters return each value without checks.
 */
package net.landeza.anosite.gen.aswebdata.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;

public class HeaderElementFB  implements FormBean{
	
	private String ownerId;
	private int position;
	private String box;
	/**
	 * Declared as a raw List, so its element type is unchecked and readers cast elements
	 * themselves.
	 */
	private List boxCollection;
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
	
	public void setBox(String box){
		this.box = box;
	}
	
	public String getBox(){
		return box;
	}
	
	public void setBoxCollection(List boxCollection){
		this.boxCollection = boxCollection;
	}
	
	public List getBoxCollection(){
		return boxCollection;
	}
	
	public void setDescription(String description){
		this.description = description;
	}
	
	public String getDescription(){
		return description;
	}
	


}
