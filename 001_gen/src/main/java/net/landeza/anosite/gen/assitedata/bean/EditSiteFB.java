/*
 * Holds the editable fields of one site as a mutable form bean. These are English text fields, two
 * int settings, two booleans and three lock fields. There are also four groups, startpage,
 * searchpage, headerBackground and siteLogo, each made of a chosen value, a list of LabelValueBean
 * entries, a current value and an id of the current value. Every accessor only reads or writes its
 * own field, with no validation or syncing between a group's parts, so callers keep them
 * consistent.
 */
package net.landeza.anosite.gen.assitedata.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;
import net.landeza.webutils.bean.LabelValueBean;

public class EditSiteFB implements FormBean {
	private String id;
	private String name;
	private String titleEN;
	private String subtitleEN;
	private String keywordsEN;
	private String descriptionEN;
	/**
	 * topNavi and mainNavi are plain ints with no range check; both read 0 until set.
	 */
	private int topNavi;
	private int mainNavi;
	private String startpage;
	private List<LabelValueBean> startpageCollection;
	private String startpageCurrentValue;
	private String startpageIdOfCurrentValue;
	private String searchpage;
	private List<LabelValueBean> searchpageCollection;
	private String searchpageCurrentValue;
	private String searchpageIdOfCurrentValue;
	/**
	 * Named with a lower-case s, so isLanguageselector and setLanguageselector form a property
	 * called languageselector; code using the name must match that spelling.
	 */
	private boolean languageselector;
	private String headerBackground;
	private List<LabelValueBean> headerBackgroundCollection;
	private String headerBackgroundCurrentValue;
	private String headerBackgroundIdOfCurrentValue;	
	private String siteLogo;
	private List<LabelValueBean> siteLogoCollection;
	private String siteLogoCurrentValue;
	private String siteLogoIdOfCurrentValue;
	private boolean multilingualInstanceDisabled;
	private boolean locked;
	private String lockerId;
	private String lockingTime;
	
	/**
	 * Leaves all fields at their Java defaults, so a fresh bean has null strings and lists, 0 ints
	 * and false booleans.
	 */
	public EditSiteFB() {
	}
		   
	public void setId(String id) {
		this.id = id;
	}
	public String getId() {
		return id;
	}
   
	public void setName(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
   
	/**
	 * The parameter title differs from the field titleEN, which is why the bare assignment works.
	 * Renaming the parameter to titleEN without adding this. would make it a self-assignment that
	 * leaves the field null.
	 */
	public void setTitleEN(String title) {
		titleEN = title;
	}
	public String getTitleEN() {
		return titleEN;
	}

	/**
	 * Same pattern as setTitleEN: the differing parameter name lets the bare assignment reach
	 * subtitleEN, and setKeywordsEN and setDescriptionEN rely on it too.
	 */
	public void setSubtitleEN(String subtitle) {
		subtitleEN = subtitle;
	}
	public String getSubtitleEN() {
		return subtitleEN;
	}
   
	public void setKeywordsEN(String keywords) {
		keywordsEN = keywords;
	}
	public String getKeywordsEN() {
		return keywordsEN;
	}
   
	public void setDescriptionEN(String description) {
		descriptionEN = description;
	}
	public String getDescriptionEN() {
		return descriptionEN;
	}
   
	public void setTopNavi(int topNavi){
		this.topNavi = topNavi;
	}
	public int getTopNavi(){
		return topNavi;
	}
	
	public void setMainNavi(int mainNavi){
		this.mainNavi = mainNavi;
	}
	public int getMainNavi(){
		return mainNavi;
	}

	/**
	 * Stores the caller's list reference itself, so changes made to that list afterwards are seen
	 * here. The same holds for the searchpage, headerBackground and siteLogo collections.
	 */
	public void setStartpageCollection(List<LabelValueBean> startpageCollection) {
		this.startpageCollection = startpageCollection;
	}
	public List<LabelValueBean> getStartpageCollection() {
		return startpageCollection;
	}

	public void setStartpageCurrentValue(String startpageCurrentValue) {
		this.startpageCurrentValue = startpageCurrentValue;
	}
	public String getStartpageCurrentValue() {
		return startpageCurrentValue;
	}

	public void setStartpageIdOfCurrentValue(String startpageIdOfCurrentValue) {
		this.startpageIdOfCurrentValue = startpageIdOfCurrentValue;
	}
	public String getStartpageIdOfCurrentValue() {
		return startpageIdOfCurrentValue;
	}

	/**
	 * startpage is held apart from startpageCurrentValue and startpageIdOfCurrentValue. Setting it
	 * does not update them, so a caller that changes the choice must set the others if they should
	 * agree.
	 */
	public void setStartpage(String startpage) {
		this.startpage = startpage;
	}
	public String getStartpage() {
		return startpage;
	}

	public void setSearchpageCollection(List<LabelValueBean> searchpageCollection) {
		this.searchpageCollection = searchpageCollection;
	}
	public List<LabelValueBean> getSearchpageCollection() {
		return searchpageCollection;
	}

	public void setSearchpageCurrentValue(String searchpageCurrentValue) {
		this.searchpageCurrentValue = searchpageCurrentValue;
	}
	public String getSearchpageCurrentValue() {
		return searchpageCurrentValue;
	}

	public void setSearchpageIdOfCurrentValue(String searchpageIdOfCurrentValue) {
		this.searchpageIdOfCurrentValue = searchpageIdOfCurrentValue;
	}
	public String getSearchpageIdOfCurrentValue() {
		return searchpageIdOfCurrentValue;
	}

	public void setSearchpage(String searchpage) {
		this.searchpage = searchpage;
	}
	public String getSearchpage() {
		return searchpage;
	}
   
   	public void setLanguageselector(boolean languageselector) {
		this.languageselector = languageselector;
	}
	public boolean isLanguageselector() {
		return languageselector;
	} 
	
	public void setHeaderBackgroundCollection(List<LabelValueBean> headerBackgroundCollection) {
		this.headerBackgroundCollection = headerBackgroundCollection;
	}
	public List<LabelValueBean> getHeaderBackgroundCollection() {
		return headerBackgroundCollection;
	}
   
	public void setHeaderBackgroundCurrentValue(String headerBackgroundCurrentValue) {
		this.headerBackgroundCurrentValue = headerBackgroundCurrentValue;
	}
	public String getHeaderBackgroundCurrentValue() {
		return headerBackgroundCurrentValue;
	}
   
	public void setHeaderBackgroundIdOfCurrentValue(String headerBackgroundIdOfCurrentValue) {
		this.headerBackgroundIdOfCurrentValue = headerBackgroundIdOfCurrentValue;
	}
	public String getHeaderBackgroundIdOfCurrentValue() {
		return headerBackgroundIdOfCurrentValue;
	}

	public void setHeaderBackground(String headerBackground) {
		this.headerBackground = headerBackground;
	}
	public String getHeaderBackground() {
		return headerBackground;
	}
	
	public void setSiteLogoCollection(List<LabelValueBean> siteLogoCollection) {
		this.siteLogoCollection = siteLogoCollection;
	}
	public List<LabelValueBean> getSiteLogoCollection() {
		return siteLogoCollection;
	}
	   
	public void setSiteLogoCurrentValue(String siteLogoCurrentValue) {
		this.siteLogoCurrentValue = siteLogoCurrentValue;
	}
	public String getSiteLogoCurrentValue() {
		return siteLogoCurrentValue;
	}
	   
	public void setSiteLogoIdOfCurrentValue(String siteLogoIdOfCurrentValue) {
		this.siteLogoIdOfCurrentValue = siteLogoIdOfCurrentValue;
	}
	public String getSiteLogoIdOfCurrentValue() {
		return siteLogoIdOfCurrentValue;
	}
	   
	public void setSiteLogo(String siteLogo) {
		this.siteLogo = siteLogo;
	}
	public String getSiteLogo() {
		return siteLogo;
	}
	
	public void setMultilingualInstanceDisabled(boolean multilingualInstanceDisabled) {
		this.multilingualInstanceDisabled = multilingualInstanceDisabled;
	}
	public boolean isMultilingualInstanceDisabled() {
		return multilingualInstanceDisabled;
	}

	/**
	 * locked, lockerId and lockingTime are independent. Clearing locked does not reset the other
	 * two, and lockingTime stays an unparsed String.
	 */
	public void setLocked(boolean locked) {
		this.locked = locked;
	}
	public boolean isLocked() {
		return locked;
	}
	
	public void setLockerId(String lockerId) {
		this.lockerId = lockerId;
	}
	public String getLockerId() {
		return lockerId;
	}

	public void setLockingTime(String lockingTime) {
		this.lockingTime = lockingTime;
	}
	public String getLockingTime() {
		return lockingTime;
	}
}
