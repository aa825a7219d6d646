/*
 * Backs the form for editing a feature, with accessors that store each value unchanged. It matches
 * EditBrandFeatureFB except that there is no brands count, only guards. The access operation comes
 * as a selected value, LabelValueBean options, and a current value with its id. The lock flag,
 * locker id and locking time are independent fields, so a caller sets them together.
 */
package net.landeza.anosite.gen.asfeature.bean;

import net.landeza.maf.bean.FormBean;

public class EditFeatureFB implements FormBean{
	private java.lang.String id;
	private java.lang.String name;
	private boolean enabled;
	private boolean activeInProduction;
	private boolean obsolete;
	/**
	 * Plain int defaulting to 0; the list item bean keeps guards as text instead.
	 */
	private int guards;
	private java.lang.String accessOperation;
	/**
	 * Stored by reference, so later edits to the caller's list show through the getter.
	 */
	private java.util.List<net.landeza.webutils.bean.LabelValueBean> accessOperationCollection;
	/**
	 * Separate from accessOperation and not synced with it; each field is set on its own.
	 */
	private java.lang.String accessOperationCurrentValue;
	private java.lang.String accessOperationIdOfCurrentValue;
	private java.lang.String description;
	/**
	 * Defaults to false and is not tied to lockerId or lockingTime by any code here.
	 */
	private boolean locked;
	private java.lang.String lockerId;
	/**
	 * Kept as an unparsed string.
	 */
	private java.lang.String lockingTime;

	public void setId(java.lang.String aId){
		id=aId;
	}
	public java.lang.String getId(){
		return id;
	}
	 
	public void setName(java.lang.String aName){
		name=aName;
	}
	public java.lang.String getName(){
		return name;
	}
	 
	public void setEnabled(boolean aEnabled){
		enabled=aEnabled;
	}
	public boolean isEnabled(){
		return enabled;
	}
	 
	public void setActiveInProduction(boolean aActiveInProduction){
		activeInProduction=aActiveInProduction;
	}
	public boolean isActiveInProduction(){
		return activeInProduction;
	}
	 
	public void setObsolete(boolean aObsolete){
		obsolete=aObsolete;
	}
	public boolean isObsolete(){
		return obsolete;
	}
	 
	public void setGuards(int aGuards){
		guards=aGuards;
	}
	public int getGuards(){
		return guards;
	}
	 
	public void setAccessOperationCollection(java.util.List<net.landeza.webutils.bean.LabelValueBean> l){
		accessOperationCollection=l;
	}
	public java.util.List<net.landeza.webutils.bean.LabelValueBean> getAccessOperationCollection(){
		return accessOperationCollection;
	}
	 
	public void setAccessOperationCurrentValue(java.lang.String aAccessOperationCurrentValue){
		accessOperationCurrentValue=aAccessOperationCurrentValue;
	}
	public java.lang.String getAccessOperationCurrentValue(){
		return accessOperationCurrentValue;
	}
	 
	public void setAccessOperationIdOfCurrentValue(java.lang.String aAccessOperationIdOfCurrentValue){
		accessOperationIdOfCurrentValue=aAccessOperationIdOfCurrentValue;
	}
	public java.lang.String getAccessOperationIdOfCurrentValue(){
		return accessOperationIdOfCurrentValue;
	}
	 
	public void setAccessOperation(java.lang.String aAccessOperation){
		accessOperation=aAccessOperation;
	}
	public java.lang.String getAccessOperation(){
		return accessOperation;
	}
	 
	public void setDescription(java.lang.String aDescription){
		description=aDescription;
	}
	public java.lang.String getDescription(){
		return description;
	}
	 
	public void setLocked( boolean lockedArg )
	{
		locked	= lockedArg;
	}

	public boolean isLocked()
	{
		return locked;
	}

	public void setLockerId( java.lang.String lockerIdArg )
	{
		lockerId	= lockerIdArg;
	}

	public java.lang.String getLockerId()
	{
		return lockerId;
	}

	public void setLockingTime( java.lang.String lockingTimeArg )
	{
		lockingTime	= lockingTimeArg;
	}

	public java.lang.String getLockingTime()
	{
		return lockingTime;
	}

}
