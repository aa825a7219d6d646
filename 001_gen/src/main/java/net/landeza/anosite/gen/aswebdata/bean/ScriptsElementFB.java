/*
 * Carries one script element's form values: an owner id, an int position, the chosen script, a raw
 * List and a description. Setters store and getters return each value as given, with no
 * validation.
 */
package net.landeza.anosite.gen.aswebdata.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;

public class ScriptsElementFB  implements FormBean{
	
	private String ownerId;
	private int position;
	private String script;
	/**
	 * Raw List: no element type is enforced, so whoever reads it must cast.
	 */
	private List scriptCollection;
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
	
	public void setScript(String script){
		this.script = script;
	}
	
	public String getScript(){
		return script;
	}
	
	public void setScriptCollection(List scriptCollection){
		this.scriptCollection = scriptCollection;
	}
	
	public List getScriptCollection(){
		return scriptCollection;
	}
	
	public void setDescription(String description){
		this.description = description;
	}
	
	public String getDescription(){
		return description;
	}
	


}
