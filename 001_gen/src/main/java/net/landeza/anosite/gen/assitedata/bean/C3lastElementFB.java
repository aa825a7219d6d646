package net.landeza.anosite.gen.assitedata.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;

public class C3lastElementFB implements FormBean{
	
	/**
	 * Uniqueid of the owning box.
	 */
	private String ownerId;
	/**
	 * Position of the element in the box.
	 */
	private int position;
	/**
	 * Id of the box.
	 */
	private String box;
	/**
	 * Collection with available boxes. This is NOT POJO method and will not be stored.
	 */
	private List boxCollection;
	/**
	 * Description
	 */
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
