/*
 * Holds the form values for one entry in an owner's list of attributes: the owner's id, the
 * entry's position, the attribute text and a description. The setters store what they are given
 * without checks, so null strings and any int position are kept as passed.
 */
package net.landeza.anosite.gen.asbrand.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;

public class AttributesElementFB implements FormBean{
	/**
	 * Owner id.
	 */
	private String ownerId;
	/**
	 * Position.
	 */
	private int position;
	/**
	 * Attribute.
	 */
	private String attribute;
	/**
	 * Additional collection for attribute.
	 */
	private List attributeCollection;
	/**
	 * Description.
	 */
	private String description;

	public void setOwnerId(String anOwnerId){
		ownerId = anOwnerId;
	}

	public String getOwnerId(){
		return ownerId;
	}

	public void setPosition(int aPosition){
		position = aPosition;
	}

	public int getPosition(){
		return position;
	}

	public void setAttribute(String anAttribute){
		attribute = anAttribute;
	}

	public String getAttribute(){
		return attribute;
	}

	/**
	 * The list is raw, so nothing checks the type of its elements when the list is set or read.
	 */
	public void setAttributeCollection(List anAttributeCollection){
		attributeCollection = anAttributeCollection;
	}

	public List getAttributeCollection(){
		return attributeCollection;
	}

	public void setDescription(String aDescription){
		description = aDescription;
	}

	public String getDescription(){
		return description;
	}
}
