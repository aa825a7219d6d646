/*
 * Holds the editable properties of one navigation item as a mutable form bean. There are plain
 * text fields, int and boolean settings, and three lock fields. There are also three groups,
 * internalLink, pageAlias and accessOperation, each made of a chosen value, a list of
 * LabelValueBean entries, a current value and an id of the current value. Every getter and setter
 * only reads or writes its own field, with no validation, conversion or cross-field logic. Nothing
 * is set by the constructor, so strings and lists start null, ints 0 and booleans false.
 */
package net.landeza.anosite.gen.assitedata.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;
import net.landeza.webutils.bean.LabelValueBean;

public class EditNaviItemFB implements FormBean {
	private String id;
	private String nameEN;
	private String titleEN;
	private String icon;
	private String externalLink;
	private String internalLink;
	/**
	 * The setter stores the caller's list reference itself, not a copy, and the getter hands back
	 * that same reference. Changes made to the list after it is set are therefore seen through
	 * this bean, and it stays null until set.
	 */
	private List<LabelValueBean> internalLinkCollection;
	/**
	 * Kept apart from internalLink. No method here derives one from the other, so a caller that
	 * changes internalLink must also update this value and internalLinkIdOfCurrentValue if they
	 * are meant to match.
	 */
	private String internalLinkCurrentValue;
	private String internalLinkIdOfCurrentValue;
	private String pageAlias;
	private List<LabelValueBean> pageAliasCollection;
	private String pageAliasCurrentValue;
	private String pageAliasIdOfCurrentValue;
	private String className;
	/**
	 * A plain int with no range check; it reads 0 until setSubNavi is called.
	 */
	private int subNavi;
	private boolean popup;
	/**
	 * Same as subNavi: any int is accepted and stored as given.
	 */
	private int guards;
	private String accessOperation;
	private List<LabelValueBean> accessOperationCollection;
	private String accessOperationCurrentValue;
	private String accessOperationIdOfCurrentValue;
	private boolean multilingualInstanceDisabled;
	/**
	 * locked, lockerId and lockingTime are independent. Setting locked to false does not clear
	 * lockerId or lockingTime, and lockingTime is kept as text without parsing.
	 */
	private boolean locked;
	private String lockerId;
	private String lockingTime;

	/**
	 * The public no-argument constructor leaves every field at its Java default, so the bean can
	 * be created empty and filled through its setters.
	 */
	public EditNaviItemFB(){
	}

	public void setId(String id) {
		this.id = id;
	}
	public String getId() {
		return id;
	}

	/**
	 * The parameter is called name while the field is nameEN, which is why the bare assignment
	 * reaches the field. Renaming the parameter to nameEN without adding this. would turn it into
	 * a self-assignment and leave the field unset.
	 */
	public void setNameEN(String name) {
		nameEN = name;
	}
	public String getNameEN() {
		return nameEN;
	}

	/**
	 * Same naming pattern as setNameEN: the parameter title differs from the field titleEN, so no
	 * this. is needed.
	 */
	public void setTitleEN(String title) {
		titleEN = title;
	}
	public String getTitleEN() {
		return titleEN;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}
	public String getIcon() {
		return icon;
	}

	public void setExternalLink(String externalLink) {
		this.externalLink = externalLink;
	}
	public String getExternalLink() {
		return externalLink;
	}

	public void setInternalLinkCollection(List<LabelValueBean> internalLinkCollection) {
		this.internalLinkCollection = internalLinkCollection;
	}
	public List<LabelValueBean> getInternalLinkCollection() {
		return internalLinkCollection;
	}

	public void setInternalLinkCurrentValue(String internalLinkCurrentValue) {
		this.internalLinkCurrentValue = internalLinkCurrentValue;
	}
	public String getInternalLinkCurrentValue() {
		return internalLinkCurrentValue;
	}

	public void setInternalLinkIdOfCurrentValue(String internalLinkIdOfCurrentValue) {
		this.internalLinkIdOfCurrentValue = internalLinkIdOfCurrentValue;
	}
	public String getInternalLinkIdOfCurrentValue() {
		return internalLinkIdOfCurrentValue;
	}

	public void setInternalLink(String internalLink) {
		this.internalLink = internalLink;
	}
	public String getInternalLink() {
		return internalLink;
	}

	public void setPageAliasCollection(List<LabelValueBean> pageAliasCollection) {
		this.pageAliasCollection = pageAliasCollection;
	}
	public List<LabelValueBean> getPageAliasCollection() {
		return pageAliasCollection;
	}

	public void setPageAliasCurrentValue(String pageAliasCurrentValue) {
		this.pageAliasCurrentValue = pageAliasCurrentValue;
	}
	public String getPageAliasCurrentValue() {
		return pageAliasCurrentValue;
	}

	public void setPageAliasIdOfCurrentValue(String pageAliasIdOfCurrentValue) {
		this.pageAliasIdOfCurrentValue = pageAliasIdOfCurrentValue;
	}
	public String getPageAliasIdOfCurrentValue() {
		return pageAliasIdOfCurrentValue;
	}

	public void setPageAlias(String pageAlias) {
		this.pageAlias = pageAlias;
	}
	public String getPageAlias() {
		return pageAlias;
	}

	public void setClassName(String className) {
		this.className = className;
	}
	public String getClassName() {
		return className;
	}

	public void setSubNavi(int subNavi) {
		this.subNavi = subNavi;
	}
	public int getSubNavi() {
		return subNavi;
	}

	public void setPopup(boolean popup) {
		this.popup = popup;
	}
	/**
	 * Boolean properties use the is prefix, so under JavaBeans naming isPopup and setPopup
	 * together form one property called popup.
	 */
	public boolean isPopup() {
		return popup;
	}

	public void setGuards(int guards) {
		this.guards = guards;
	}
	public int getGuards() {
		return guards;
	}


	public void setAccessOperationCollection(List<LabelValueBean> accessOperationCollection) {
		this.accessOperationCollection = accessOperationCollection;
	}
	public List<LabelValueBean> getAccessOperationCollection() {
		return accessOperationCollection;
	}	

	public void setAccessOperationCurrentValue(String accessOperationCurrentValue) {
		this.accessOperationCurrentValue = accessOperationCurrentValue;
	}
	public String getAccessOperationCurrentValue() {
		return accessOperationCurrentValue;
	}	

	public void setAccessOperationIdOfCurrentValue(String accessOperationIdOfCurrentValue) {
		this.accessOperationIdOfCurrentValue = accessOperationIdOfCurrentValue;
	}
	public String getAccessOperationIdOfCurrentValue() {
		return accessOperationIdOfCurrentValue;
	}

	public void setAccessOperation(String accessOperation) {
		this.accessOperation = accessOperation;
	}
	public String getAccessOperation() {
		return accessOperation;
	}

	public void setMultilingualInstanceDisabled(boolean multilingualInstanceDisabled) {
		this.multilingualInstanceDisabled = multilingualInstanceDisabled;
	}
	public boolean isMultilingualInstanceDisabled() {
		return multilingualInstanceDisabled;
	}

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
