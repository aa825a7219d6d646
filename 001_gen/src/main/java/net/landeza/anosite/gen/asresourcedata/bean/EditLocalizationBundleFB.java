/*
 * Holds the values of the localization bundle edit form. Setters store their arguments unchanged
 * and getters return them; the bean neither validates input nor keeps related fields in step with
 * each other.
 */
package net.landeza.anosite.gen.asresourcedata.bean;

import java.util.List;

import net.landeza.maf.bean.FormBean;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * Form bean behind the LocalizationBundle edit form.
 */
public class EditLocalizationBundleFB implements FormBean{
	private String id;
	private String name;
	private String messagesEN;
	/**
	 * The chosen parent bundle as a string; setting it does not touch the collection or the
	 * current value fields.
	 */
	private String parentBundle;
	/**
	 * The setter keeps the given list itself, not a copy, so later changes to that list show
	 * through getParentBundleCollection; it is null until set.
	 */
	private List<LabelValueBean> parentBundleCollection;
	/**
	 * parentBundleCurrentValue and parentBundleIdOfCurrentValue are separate strings, each set on
	 * its own; nothing here checks that they match each other or parentBundle.
	 */
	private String parentBundleCurrentValue;
	private String parentBundleIdOfCurrentValue;
	/**
	 * Starts false, like locked, until set.
	 */
	private boolean multilingualInstanceDisabled;
	private boolean locked;
	private String lockerId;
	/**
	 * Null until set; the getter returns whatever string was last stored.
	 */
	private String lockingTime;
	
	public EditLocalizationBundleFB(){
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
	
	public void setMessagesEN(String aMessagesEN){
		messagesEN = aMessagesEN;
	}
	
	public String getMessagesEN(){
		return messagesEN;
	}
	
	public void setParentBundle(String aParentBundle){
		parentBundle = aParentBundle;
	}
	
	public String getParentBundle(){
		return parentBundle;
	}
	
	public void setParentBundleCollection(List<LabelValueBean> aParentBundleCollection){
		parentBundleCollection = aParentBundleCollection;
	}
	
	public List<LabelValueBean> getParentBundleCollection(){
		return parentBundleCollection;
	}
	
	public void setParentBundleCurrentValue(String aParentBundleCurrentValue){
		parentBundleCurrentValue = aParentBundleCurrentValue;
	}
	
	public String getParentBundleCurrentValue(){
		return parentBundleCurrentValue;
	}
	
	public void setParentBundleIdOfCurrentValue(String aParentBundleIdOfCurrentValue){
		parentBundleIdOfCurrentValue = aParentBundleIdOfCurrentValue;
	}
	
	public String getParentBundleIdOfCurrentValue(){
		return parentBundleIdOfCurrentValue;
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
