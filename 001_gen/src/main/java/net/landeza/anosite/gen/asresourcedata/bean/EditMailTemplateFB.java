/*
 * Holds the values of the mail template edit form; setters store arguments unchanged and getters
 * return them, with no validation, trimming or defaulting.
 */
package net.landeza.anosite.gen.asresourcedata.bean;

import net.landeza.maf.bean.FormBean;

/**
 * Form bean behind the MailTemplate edit form.
 */
public class EditMailTemplateFB implements FormBean{
	private String id;
	private String name;
	/**
	 * Sender, sender name, subject, message, MJML and plain message are independent strings, null
	 * until set; the bean derives none of them from another, so the MJML and the plain text are
	 * not generated from the message here.
	 */
	private String senderEN;
	private String senderNameEN;
	private String subjectEN;
	private String messageEN;
	private String mjmlEN;
	private String plainMessageEN;
	/**
	 * An int, so it reads 0 until set and can never be null, unlike the String fields.
	 */
	private int localizations;
	/**
	 * Both this flag and locked start false.
	 */
	private boolean multilingualInstanceDisabled;
	private boolean locked;
	private String lockerId;
	/**
	 * lockerId and lockingTime stay null until their setters run.
	 */
	private String lockingTime;
	
	public EditMailTemplateFB(){
	}
	
	public void setId(String aId){
		id = aId;
	}
	
	public String getId(){
		return id;
	}
	
	public void setName(String aName){
		name = aName;
	}
	
	public String getName(){
		return name;
	}
	
	public void setSenderEN(String aSenderEN){
		senderEN = aSenderEN;
	}
	
	public String getSenderEN(){
		return senderEN;
	}
	
	public void setSenderNameEN(String aSenderNameEN){
		senderNameEN = aSenderNameEN;
	}
	
	public String getSenderNameEN(){
		return senderNameEN;
	}
	
	public void setSubjectEN(String aSubjectEN){
		subjectEN = aSubjectEN;
	}
	
	public String getSubjectEN(){
		return subjectEN;
	}
	
	public void setMessageEN(String aMessageEN){
		messageEN = aMessageEN;
	}
	
	public String getMessageEN(){
		return messageEN;
	}
	
	public void setMjmlEN(String aMjmlEN){
		mjmlEN = aMjmlEN;
	}
	
	public String getMjmlEN(){
		return mjmlEN;
	}
	
	public void setPlainMessageEN(String aPlainMessageEN){
		plainMessageEN = aPlainMessageEN;
	}
	
	public String getPlainMessageEN(){
		return plainMessageEN;
	}
	
	public void setLocalizations(int aLocalizations){
		localizations = aLocalizations;
	}
	
	public int getLocalizations(){
		return localizations;
	}
	
	public void setMultilingualInstanceDisabled(boolean aMultilingualInstanceDisabled){
		multilingualInstanceDisabled = aMultilingualInstanceDisabled;
	}
	
	public boolean isMultilingualInstanceDisabled(){
		return multilingualInstanceDisabled;
	}
	
	public void setLocked(boolean aLocked){
		locked = aLocked;
	}
	
	public boolean isLocked(){
		return locked;
	}
	
	public void setLockerId(String aLockerId){
		lockerId = aLockerId;
	}
	
	public String getLockerId(){
		return lockerId;
	}
	
	public void setLockingTime(String aLockingTime){
		lockingTime = aLockingTime;
	}
	
	public String getLockingTime(){
		return lockingTime;
	}
	
}
