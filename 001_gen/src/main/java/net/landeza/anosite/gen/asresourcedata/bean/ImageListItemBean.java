/*
 * Holds one image row for a list view: display values such as the title and the English alias and
 * alt text, action link strings and lock state. compareTo lets a list sorter order rows by a code
 * from ImageListItemBeanSortType. Id and name sort on dedicated sort fields that are set apart
 * from the displayed ones, while title, aliasEN and altEN sort directly on the displayed values.
 */
package net.landeza.anosite.gen.asresourcedata.bean;

import net.landeza.util.BasicComparable;
import net.landeza.util.sorter.IComparable;

/**
 * List row for an image. It can be sorted by id, name, title, aliasEN or altEN.
 */
public class ImageListItemBean implements IComparable{

	/**
	 * Parsed int, so ids compare by value (2 before 10) rather than character by character.
	 */
	private int idForSorting;
	private String id;

	/**
	 * Sorting by name reads this field and never name, so it must be set for a name sort to
	 * reflect the row.
	 */
	private String nameForSorting;
	private String name;

	/**
	 * Title and the two English fields serve both as display values and as sort keys.
	 */
	private String title;
	private String aliasEN;
	private String altEN;

	private String editLink;
	private String duplicateLink;
	private String deleteWithConfirmationLink;
	private String lockLink;
	private String unlockLink;
	private String plainId;
	private String documentLastUpdateTimestamp;

	private boolean locked;
	private String lockerId;
	private String lockingTime;

	public ImageListItemBean(){
	}
	public void setIdForSorting(String aId){
		// The input must parse as an int: null, empty or text such as "abc" throws
		// NumberFormatException.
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


	public void setTitle(String aTitle){
		title = aTitle;

	}
	public String getTitle(){
		return title;
	}


	public void setAliasEN(String anAlias){
		aliasEN = anAlias;

	}
	public String getAliasEN(){
		return aliasEN;
	}


	public void setAltEN(String anAlt){
		altEN = anAlt;

	}
	public String getAltEN(){
		return altEN;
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
		// Rows of another bean type fail this cast with ClassCastException, so a list sorted here
		// must hold only ImageListItemBean rows.
		ImageListItemBean anotherBean = (ImageListItemBean)toComparable;
		switch(method){
			case ImageListItemBeanSortType.SORT_BY_ID : return BasicComparable.compareInt(idForSorting, anotherBean.idForSorting);

case ImageListItemBeanSortType.SORT_BY_NAME : return BasicComparable.compareString(nameForSorting, anotherBean.nameForSorting);

// Title, aliasEN and altEN are compared as stored, with no separate sort copy.
case ImageListItemBeanSortType.SORT_BY_TITLE : return BasicComparable.compareString(title, anotherBean.title);

case ImageListItemBeanSortType.SORT_BY_ALIASEN : return BasicComparable.compareString(aliasEN, anotherBean.aliasEN);

case ImageListItemBeanSortType.SORT_BY_ALTEN : return BasicComparable.compareString(altEN, anotherBean.altEN);

			// Any code outside the five cases above throws instead of leaving the order undefined.
			default:throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}

}
