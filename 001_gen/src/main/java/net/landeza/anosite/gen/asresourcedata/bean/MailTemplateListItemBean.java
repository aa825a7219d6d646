/*
 * Holds the values for one mail template entry as settable properties: id, name, English sender
 * and subject, action links, a timestamp and lock details. It orders two entries by one of four
 * codes. compareTo uses the constants of MailTemplateListItemBeanSortType, so a code added there
 * needs a case here. Id and name ordering read the separate idForSorting and nameForSorting
 * fields. Sender and subject ordering read senderEN and subjectEN directly.
 */
package net.landeza.anosite.gen.asresourcedata.bean;

import net.landeza.util.BasicComparable;
import net.landeza.util.sorter.IComparable;

public class MailTemplateListItemBean implements IComparable{

	/**
	 * Numeric form of the id. It is compared as an int, so 9 orders before 10. If it was never
	 * set, it compares as 0.
	 */
	private int idForSorting;
	private String id;

	/**
	 * Sort key for the name. It is held apart from name, so a caller may store a normalized form
	 * here while name keeps the shown text.
	 */
	private String nameForSorting;
	private String name;

	/**
	 * Unlike id and name, sender and subject have no separate sort copy. The same strings that are
	 * shown are the ones compared.
	 */
	private String senderEN;
	private String subjectEN;

	private String editLink;
	private String duplicateLink;
	private String deleteWithConfirmationLink;
	private String lockLink;
	private String unlockLink;
	private String transferLink;
	private String plainId;
	private String documentLastUpdateTimestamp;

	private boolean locked;
	private String lockerId;
	private String lockingTime;

	public MailTemplateListItemBean(){
	}
	/**
	 * "17" stores 17. Null, empty or non-numeric input throws NumberFormatException, and the
	 * previous number stays.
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


	public void setSenderEN(String aSender){
		senderEN = aSender;

	}
	public String getSenderEN(){
		return senderEN;
	}


	public void setSubjectEN(String aSubject){
		subjectEN = aSubject;

	}
	public String getSubjectEN(){
		return subjectEN;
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
		// Both sides must be this class. Otherwise the cast throws ClassCastException.
		MailTemplateListItemBean anotherBean = (MailTemplateListItemBean)toComparable;
		switch(method){
			case MailTemplateListItemBeanSortType.SORT_BY_ID : return BasicComparable.compareInt(idForSorting, anotherBean.idForSorting);

case MailTemplateListItemBeanSortType.SORT_BY_NAME : return BasicComparable.compareString(nameForSorting, anotherBean.nameForSorting);

// Compares the raw sender strings. Whatever compareString does with null or with letter case
// applies here too.
case MailTemplateListItemBeanSortType.SORT_BY_SENDEREN : return BasicComparable.compareString(senderEN, anotherBean.senderEN);

case MailTemplateListItemBeanSortType.SORT_BY_SUBJECTEN : return BasicComparable.compareString(subjectEN, anotherBean.subjectEN);

			// An unknown code, such as 5, throws instead of returning a result.
			default:throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}

}
