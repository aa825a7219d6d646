/*
 * Holds the values for one localization bundle entry as plain settable properties: id, name,
 * action links, a timestamp and lock details. It also orders two entries by an integer sort code.
 * compareTo switches on the constants of LocalizationBundleListItemBeanSortType, so a code added
 * there needs a matching case here. Ordering reads idForSorting and nameForSorting, not id and
 * name, so those two must be set before a sort. An unset idForSorting compares as 0.
 */
package net.landeza.anosite.gen.asresourcedata.bean;

import net.landeza.util.BasicComparable;
import net.landeza.util.sorter.IComparable;

public class LocalizationBundleListItemBean implements IComparable{

	/**
	 * Numeric copy of the id. It is compared as a number, so 9 orders before 10 whatever the text
	 * of id looks like.
	 */
	private int idForSorting;
	private String id;

	/**
	 * Key for name ordering. It is kept apart from name, so the shown text and the sorted text can
	 * differ.
	 */
	private String nameForSorting;
	private String name;

	private String editLink;
	private String duplicateLink;
	private String deleteWithConfirmationLink;
	private String lockLink;
	private String unlockLink;
	private String showUsagesLink;
	private String transferLink;
	private String plainId;
	private String documentLastUpdateTimestamp;

	private boolean locked;
	private String lockerId;
	private String lockingTime;

	public LocalizationBundleListItemBean(){
	}
	/**
	 * Parses decimal text, so "42" stores 42. Null, blank or non-numeric text such as "4a" throws
	 * NumberFormatException and leaves the earlier value in place.
	 */
	public void setIdForSorting(String aId){
		idForSorting = Integer.parseInt(aId);

	}
	public int getIdForSorting(){
		return idForSorting;
	}
	
	public void setId(String aId){
		id = aId;

	}
	public String getId(){
		return id;
	}
	
	
	

	public void setNameForSorting(String aNameForSorting){
		nameForSorting = aNameForSorting;

	}
	public String getNameForSorting(){
		return nameForSorting;
	}

	public void setName(String aName){
		name = aName;

	}
	public String getName(){
		return name;
	}


	public void setEditLink(String anEditLink){
		editLink = anEditLink;

	}
	public String getEditLink(){
		return editLink;
	}


	public void setDuplicateLink(String aDuplicateLink){
		duplicateLink = aDuplicateLink;

	}
	public String getDuplicateLink(){
		return duplicateLink;
	}

	public void setDeleteWithConfirmationLink(String aLink){
		deleteWithConfirmationLink = aLink;

	}
	public String getDeleteWithConfirmationLink(){
		return deleteWithConfirmationLink;
	}

	public void setLockLink(String aLockLink){
		lockLink = aLockLink;

	}
	public String getLockLink(){
		return lockLink;
	}


	public void setUnlockLink(String anUnlockLink){
		unlockLink = anUnlockLink;

	}
	public String getUnlockLink(){
		return unlockLink;
	}
	
	public void setShowUsagesLink(String anUsagesLink){
		showUsagesLink = anUsagesLink;
	
	}
	public String getShowUsagesLink(){
		return showUsagesLink;
	}


	public void setTransferLink(String aTransferLink){
		transferLink = aTransferLink;

	}
	public String getTransferLink(){
		return transferLink;
	}

	public void setPlainId(String aPlainId){
		plainId = aPlainId;

	}
	public String getPlainId(){
		return plainId;
	}

	public void setDocumentLastUpdateTimestamp(String aTimestamp){
		documentLastUpdateTimestamp = aTimestamp;

	}
	public String getDocumentLastUpdateTimestamp(){
		return documentLastUpdateTimestamp;
	}


	/**
	 * Plain flag. Nothing here ties it to lockerId or lockingTime, so callers keep the three
	 * consistent.
	 */
	public void setLocked(boolean aLocked){
		locked = aLocked;

	}
	public boolean isLocked(){
		return locked;
	}

	public void setLockerId(String anId){
		lockerId = anId;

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








	@Override
	public int compareTo(IComparable toComparable, int method){
		// The cast assumes the other item is also of this class. Any other IComparable throws
		// ClassCastException before the switch runs.
		LocalizationBundleListItemBean anotherBean = (LocalizationBundleListItemBean)toComparable;
		switch(method){
			case LocalizationBundleListItemBeanSortType.SORT_BY_ID : return BasicComparable.compareInt(idForSorting, anotherBean.idForSorting);

case LocalizationBundleListItemBeanSortType.SORT_BY_NAME : return BasicComparable.compareString(nameForSorting, anotherBean.nameForSorting);

			// A code other than the id and name constants, such as the value 3, is rejected here
			// instead of being treated as equal.
			default:throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}

}
