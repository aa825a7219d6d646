/*
 * Holds the form values for one entry in an owner's list of URLs to map: the owner's id, the
 * entry's position, the URL text and a description. Unlike the other element beans, it has no
 * extra collection field.
 */
package net.landeza.anosite.gen.asbrand.bean;

import net.landeza.maf.bean.FormBean;

public class UrlsToMapElementFB implements FormBean{
	/**
	 * Owner id.
	 */
	private String ownerId;
	/**
	 * Position.
	 */
	private int position;
	/**
	 * Url to map.
	 */
	private String urlToMap;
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

	public void setUrlToMap(String anUrlToMap){
		urlToMap = anUrlToMap;
	}

	public String getUrlToMap(){
		return urlToMap;
	}

	public void setDescription(String aDescription){
		description = aDescription;
	}

	public String getDescription(){
		return description;
	}
}
