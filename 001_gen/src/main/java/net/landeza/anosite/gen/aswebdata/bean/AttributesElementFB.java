/*
 * Holds one entry of an attributes form: the owner id, a position, the chosen attribute string, an
 * untyped list of choices and a description. Every setter stores its argument as given, with no
 * checks, and every getter returns the stored value.
 */
package net.landeza.anosite.gen.aswebdata.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;

/**
 * Form bean for one element of an attributes list; position defaults to 0 and no range is enforced.
 */
public class AttributesElementFB  implements FormBean{
	
	private String ownerId;
	private int position;
	private String attribute;
	/**
	 * A raw List, so readers must cast its elements. The setter keeps the caller's reference, and
	 * later changes to that list show through the getter.
	 */
	private List attributeCollection;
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
	
	public void setAttribute(String attribute){
		this.attribute = attribute;
	}
	
	public String getAttribute(){
		return attribute;
	}
	
	public void setAttributeCollection(List attributeCollection){
		this.attributeCollection = attributeCollection;
	}
	
	public List getAttributeCollection(){
		return attributeCollection;
	}
	
	public void setDescription(String description){
		this.description = description;
	}
	
	public String getDescription(){
		return description;
	}
	


}
