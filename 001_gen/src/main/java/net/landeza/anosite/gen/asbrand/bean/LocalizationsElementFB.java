/*
 * Holds the form values for one entry in an owner's list of localizations: the owner's id, the
 * entry's position, the localization text and a description. The setters store what they are given
 * without checks, so null strings and any int position are kept as passed.
 */
package net.landeza.anosite.gen.asbrand.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;

public class LocalizationsElementFB implements FormBean{
	/**
	 * Owner id.
	 */
	private String ownerId;
	/**
	 * Position.
	 */
	private int position;
	/**
	 * Localization.
	 */
	private String localization;
	/**
	 * Additional collection for localization.
	 */
	private List localizationCollection;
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

	public void setLocalization(String aLocalization){
		localization = aLocalization;
	}

	public String getLocalization(){
		return localization;
	}

	/**
	 * Stores the raw list reference as given, with no check on the element types and no null
	 * check.
	 */
	public void setLocalizationCollection(List anLocalizationCollection){
		localizationCollection = anLocalizationCollection;
	}

	public List getLocalizationCollection(){
		return localizationCollection;
	}

	public void setDescription(String aDescription){
		description = aDescription;
	}

	public String getDescription(){
		return description;
	}
}
