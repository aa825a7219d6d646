/*
 * Form bean for one scripts entry of an owner: owner id, int position, scripts value, an untyped
 * List collection and a description. Plain setters and getters store and return each value without
 * checks.
 */
package net.landeza.anosite.gen.assitedata.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;

public class ScriptsElementFB implements FormBean {
	private String ownerId;
	private int position;
	private String scripts;
	/**
	 * Raw List, so callers get unchecked Objects and must cast its elements.
	 */
	private List scriptsCollection;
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

	public void setScripts(String s){
		scripts = s;
	}
	
	public String getScripts(){
		return scripts;
	}

	public void setScriptsCollection(List l){
		scriptsCollection = l;
	}
	
	public List getScriptsCollection(){
		return scriptsCollection;
	}
	
	public void setDescription(String s){
		description = s;
	}
	
	public String getDescription(){
		return description;
	}
}
