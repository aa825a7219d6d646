/*
 * Carries one media link element's form values: an owner id, an int position, the chosen media
 * link, a raw List and a description. Values go in through setters and come back unchanged from
 * getters.
 */
package net.landeza.anosite.gen.aswebdata.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;

public class MediaLinksElementFB  implements FormBean{
	
	private String ownerId;
	private int position;
	private String mediaLink;
	/**
	 * Raw List, so adding or reading elements involves no type check; readers must cast.
	 */
	private List mediaLinkCollection;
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
	
	public void setMediaLink(String mediaLink){
		this.mediaLink = mediaLink;
	}
	
	public String getMediaLink(){
		return mediaLink;
	}
	
	public void setMediaLinkCollection(List mediaLinkCollection){
		this.mediaLinkCollection = mediaLinkCollection;
	}
	
	public List getMediaLinkCollection(){
		return mediaLinkCollection;
	}
	
	public void setDescription(String description){
		this.description = description;
	}
	
	public String getDescription(){
		return description;
	}
	


}
