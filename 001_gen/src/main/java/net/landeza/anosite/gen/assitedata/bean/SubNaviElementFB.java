/*
 * Form bean for one SubNavi entry of an owner: owner id, int position, selected item, an untyped
 * List of items and a description. Plain setters and getters hold these values without validation.
 */
package net.landeza.anosite.gen.assitedata.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;

public class SubNaviElementFB implements FormBean {
	private String ownerId;
	private int position;
	private String item;
	/**
	 * Raw List, so callers must cast its elements.
	 */
	private List itemCollection;
	private String description;
	
	public void setOwnerId(String o){
		ownerId = o;
	}
	
	public String getOwnerId(){
		return ownerId;
	}
	
	public void setPosition(int i){
		position = i;
	}
	
	public int getPosition(){
		return position;
	}	

	public void setItem(String s){
		item = s;
	}
	
	public String getItem(){
		return item;
	}

	public void setItemCollection(List l){
		itemCollection = l;
	}
	
	public List getItemCollection(){
		return itemCollection;
	}
	
	public void setDescription(String s){
		description = s;
	}
	
	public String getDescription(){
		return description;
	}
}
