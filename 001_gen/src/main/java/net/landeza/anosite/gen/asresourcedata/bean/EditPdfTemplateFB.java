/*
 * Holds the values of the PDF template edit form. Setters store their arguments unchanged and
 * getters return them, so any checks on margins, templates or flags happen outside this bean.
 */
package net.landeza.anosite.gen.asresourcedata.bean;

import net.landeza.maf.bean.FormBean;

/**
 * Form bean behind the PdfTemplate edit form.
 */
public class EditPdfTemplateFB implements FormBean{
	private String id;
	private String name;
	/**
	 * showPageNumbers and applyBackgroundStyles are false until set, per Java defaults.
	 */
	private boolean showPageNumbers;
	private boolean applyBackgroundStyles;
	/**
	 * Header, footer and content templates are independent strings, null until set; none is
	 * derived from another here.
	 */
	private String headerTemplateEN;
	/**
	 * Margins are ints, 0 until set, with no range check, so a negative or very large value is
	 * stored and returned as given.
	 */
	private int headerMargin;
	private String footerTemplateEN;
	private int footerMargin;
	private String contentTemplateEN;
	/**
	 * An int that reads 0 until set and cannot be null.
	 */
	private int localizations;
	/**
	 * Starts false until set, like locked.
	 */
	private boolean multilingualInstanceDisabled;
	private boolean locked;
	private String lockerId;
	/**
	 * lockerId and lockingTime stay null until their setters are called.
	 */
	private String lockingTime;
	
	public EditPdfTemplateFB(){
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
	
	public void setShowPageNumbers(boolean aShowPageNumbers){
		showPageNumbers = aShowPageNumbers;
	}
	
	public boolean isShowPageNumbers(){
		return showPageNumbers;
	}
	
	public void setApplyBackgroundStyles(boolean aApplyBackgroundStyles){
		applyBackgroundStyles = aApplyBackgroundStyles;
	}
	
	public boolean isApplyBackgroundStyles(){
		return applyBackgroundStyles;
	}
	
	public void setHeaderTemplateEN(String aHeaderTemplateEN){
		headerTemplateEN = aHeaderTemplateEN;
	}
	
	public String getHeaderTemplateEN(){
		return headerTemplateEN;
	}
	
	public void setHeaderMargin(int aHeaderMargin){
		headerMargin = aHeaderMargin;
	}
	
	public int getHeaderMargin(){
		return headerMargin;
	}
	
	public void setFooterTemplateEN(String aFooterTemplateEN){
		footerTemplateEN = aFooterTemplateEN;
	}
	
	public String getFooterTemplateEN(){
		return footerTemplateEN;
	}
	
	public void setFooterMargin(int aFooterMargin){
		footerMargin = aFooterMargin;
	}
	
	public int getFooterMargin(){
		return footerMargin;
	}
	
	public void setContentTemplateEN(String aContentTemplateEN){
		contentTemplateEN = aContentTemplateEN;
	}
	
	public String getContentTemplateEN(){
		return contentTemplateEN;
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
