/*
 * Holds the display values, a parallel sort key for each, action link strings and lock details of
 * one item. The setters and getters only store and return fields. The one piece of logic is
 * compareTo, which a sorter calls with a method code from TextResourceListItemBeanSortType to
 * choose which sort key decides the order.
 */
package net.landeza.anosite.gen.asresourcedata.bean;

import net.landeza.util.BasicComparable;
import net.landeza.util.sorter.IComparable;

public class TextResourceListItemBean implements IComparable{
	private String id;
	/**
	 * Kept as an int, apart from the displayed id, so that ids order numerically: 9 sorts before
	 * 10, which a plain string order would reverse.
	 */
	private int idForSorting;
	private String name;
	/**
	 * compareTo reads only the sort keys, never the display values. A key that was never set is
	 * compared as null.
	 */
	private String nameForSorting;
	private String valueEN;
	private String valueForSortingEN;

	
	/**
	 * Link strings are stored as given and are not built or checked here.
	 */
	private String editLink;
	private String duplicateLink;
	private String deleteWithConfirmationLink;
	private String lockLink;
	private String unlockLink;
	private String transferLink;
	private String plainId;
	
	/**
	 * These are plain values set by the caller; nothing here ties locked to lockerId or
	 * lockingTime.
	 */
	private String documentLastUpdateTimestamp;
	private boolean locked;
	private String lockerId;
	private String lockingTime;

	/**
	 * Parses at set time, so "42" becomes 42. A null or non-numeric value such as "abc" throws
	 * NumberFormatException and keeps the old value.
	 */
	public void setIdForSorting(String someValue){
		idForSorting = Integer.parseInt(someValue);
	}

	public int getIdForSorting(){
		return idForSorting;
	}
	public void setId(String someValue){
		id = someValue;
	}

	public String getId(){
		return id;
	}

	public void setNameForSorting(String someValue){
		nameForSorting = someValue;
	}

	public String getNameForSorting(){
		return nameForSorting;
	}
	public void setName(String someValue){
		name = someValue;
	}

	public String getName(){
		return name;
	}

	public void setValueForSortingEN(String someValue){
		valueForSortingEN = someValue;
	}

	public String getValueForSortingEN(){
		return valueForSortingEN;
	}
	public void setValueEN(String someValue){
		valueEN = someValue;
	}

	public String getValueEN(){
		return valueEN;
	}

	public void setEditLink(String someValue){
		editLink = someValue;
	}

	public String getEditLink(){
		return editLink;
	}
	public void setDuplicateLink(String someValue){
		duplicateLink = someValue;
	}

	public String getDuplicateLink(){
		return duplicateLink;
	}
	public void setDeleteWithConfirmationLink(String someValue){
		deleteWithConfirmationLink = someValue;
	}

	public String getDeleteWithConfirmationLink(){
		return deleteWithConfirmationLink;
	}
	public void setLockLink(String someValue){
		lockLink = someValue;
	}

	public String getLockLink(){
		return lockLink;
	}
	public void setUnlockLink(String someValue){
		unlockLink = someValue;
	}

	public String getUnlockLink(){
		return unlockLink;
	}
	public void setTransferLink(String someValue){
		transferLink = someValue;
	}

	public String getTransferLink(){
		return transferLink;
	}
	public void setPlainId(String someValue){
		plainId = someValue;
	}

	public String getPlainId(){
		return plainId;
	}
	public void setDocumentLastUpdateTimestamp(String someValue){
		documentLastUpdateTimestamp = someValue;
	}

	public String getDocumentLastUpdateTimestamp(){
		return documentLastUpdateTimestamp;
	}

	public void setLocked(boolean someValue){
		locked = someValue;
	}

	public boolean isLocked(){
		return locked;
	}
	public void setLockerId(String someValue){
		lockerId = someValue;
	}

	public String getLockerId(){
		return lockerId;
	}
	public void setLockingTime(String someValue){
		lockingTime = someValue;
	}

	public String getLockingTime(){
		return lockingTime;
	}

	@Override
	public int compareTo(IComparable anotherComparable, int method) {
		// Any other IComparable throws ClassCastException before the switch is reached.
		TextResourceListItemBean anotherBean = (TextResourceListItemBean)anotherComparable;
		switch(method){
			// Each case compares only its sort key, reading the other bean's private fields
			// directly. Any code other than 1, 2 or 3 throws.
			case TextResourceListItemBeanSortType.SORT_BY_ID: return BasicComparable.compareInt(idForSorting,anotherBean.idForSorting); 			case TextResourceListItemBeanSortType.SORT_BY_NAME: return BasicComparable.compareString(nameForSorting,anotherBean.nameForSorting); 			case TextResourceListItemBeanSortType.SORT_BY_VALUEEN: return BasicComparable.compareString(valueForSortingEN,anotherBean.valueForSortingEN); 			default: throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}


}
