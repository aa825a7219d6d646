/*
 * Holds the form values for one entry in an owner's list of media links: the owner's id, the
 * entry's position, the link text and a description. The setters store what they are given without
 * checks, so null strings and any int position are kept as passed.
 */
package net.landeza.anosite.gen.asbrand.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;

public class MediaLinksElementFB implements FormBean{
	/**
	 * Owner id.
	 */
	private String ownerId;
	/**
	 * Position.
	 */
	private int position;
	/**
	 * Media link.
	 */
	private String mediaLink;
	/**
	 * Additional collection for mediaLink.
	 */
	private List mediaLinkCollection;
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

	public void setMediaLink(String aMediaLink){
		mediaLink = aMediaLink;
	}

	public String getMediaLink(){
		return mediaLink;
	}

	/**
	 * Stores the raw list reference as given, with no check on the element types.
	 */
	public void setMediaLinkCollection(List anMediaLinkCollection){
		mediaLinkCollection = anMediaLinkCollection;
	}

	public List getMediaLinkCollection(){
		return mediaLinkCollection;
	}

	public void setDescription(String aDescription){
		description = aDescription;
	}

	public String getDescription(){
		return description;
	}
}
