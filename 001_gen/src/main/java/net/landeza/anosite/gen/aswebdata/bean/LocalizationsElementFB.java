/*
 * Carries one localization element's form values: an owner id, a position, the chosen
 * localization, a raw List and a description. Each setter stores its value and each getter hands
 * it back unchanged.
 */
package net.landeza.anosite.gen.aswebdata.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;

public class LocalizationsElementFB  implements FormBean{
	
	private String ownerId;
	/**
	 * A primitive int, so a fresh bean reports position 0 rather than null until setPosition is
	 * called.
	 */
	private int position;
	private String localization;
	/**
	 * Raw List with no element type; callers cast what they read.
	 */
	private List localizationCollection;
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
	
	public void setLocalization(String localization){
		this.localization = localization;
	}
	
	public String getLocalization(){
		return localization;
	}
	
	public void setLocalizationCollection(List localizationCollection){
		this.localizationCollection = localizationCollection;
	}
	
	public List getLocalizationCollection(){
		return localizationCollection;
	}
	
	public void setDescription(String description){
		this.description = description;
	}
	
	public String getDescription(){
		return description;
	}
	


}
