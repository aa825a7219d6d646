/*
 * Holds the fields of one subattributes list element for a form: owner id, position, the
 * subattribute string, an untyped list and a description. Each field has a plain getter and setter
 * with no checks or conversion, so values come back exactly as set, and any field never set stays
 * null.
 */
package net.landeza.anosite.gen.aswebdata.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;

/**
 * Form bean for one element of a subattributes list; position defaults to 0 and no range is enforced.
 */
public class SubattributesElementFB  implements FormBean{
	
	private String ownerId;
	private int position;
	private String subattribute;
	/**
	 * Raw List, so the type of its elements is not checked.
	 */
	private List subattributeCollection;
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
	
	public void setSubattribute(String subattribute){
		this.subattribute = subattribute;
	}
	
	public String getSubattribute(){
		return subattribute;
	}
	
	public void setSubattributeCollection(List subattributeCollection){
		this.subattributeCollection = subattributeCollection;
	}
	
	public List getSubattributeCollection(){
		return subattributeCollection;
	}
	
	public void setDescription(String description){
		this.description = description;
	}
	
	public String getDescription(){
		return description;
	}
	


}
