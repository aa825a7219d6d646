/*
 * Carries one subbox element's form values: an owner id, an int position, the chosen subbox, a raw
 * List and a description. Each value is stored by its setter and returned by its getter unchanged.
 */
package net.landeza.anosite.gen.aswebdata.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;

public class SubboxesElementFB  implements FormBean{
	
	private String ownerId;
	private int position;
	private String subbox;
	/**
	 * Raw List, so its elements are untyped and readers must cast them.
	 */
	private List subboxCollection;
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
	
	public void setSubbox(String subbox){
		this.subbox = subbox;
	}
	
	public String getSubbox(){
		return subbox;
	}
	
	public void setSubboxCollection(List subboxCollection){
		this.subboxCollection = subboxCollection;
	}
	
	public List getSubboxCollection(){
		return subboxCollection;
	}
	
	public void setDescription(String description){
		this.description = description;
	}
	
	public String getDescription(){
		return description;
	}
	


}
