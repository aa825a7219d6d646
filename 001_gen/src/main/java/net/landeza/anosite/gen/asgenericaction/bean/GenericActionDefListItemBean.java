/*
 * Row model for a generic action definition list. Besides display values it carries ready-made
 * links for edit, duplicate, delete with confirmation, lock, unlock and show usages, plus lock
 * state. Sorting goes through compareTo with a method code from
 * GenericActionDefListItemBeanSortType. Id order uses the separate numeric idForSorting, name
 * order uses nameForSorting, and clazz order uses clazz itself. The sort fields must be set
 * alongside the displayed ones for each order to mean anything.
 */
package net.landeza.anosite.gen.asgenericaction.bean;

import net.landeza.util.BasicComparable;
import net.landeza.util.sorter.IComparable;

/**
 * List row for a generic action definition. It holds display values, action links and lock state, and
 * can sort by id, name or clazz.
 */
public class GenericActionDefListItemBean implements IComparable {
	private String id;
	/**
	 * Numeric copy of the id, so id order is numeric: 9 sorts before 10, where string order would
	 * put "10" first.
	 */
	private int idForSorting;
	private String name;
	private String nameForSorting;
	private String clazz;
	private String editLink;
	private String duplicateLink;
	private String deleteWithConfirmationLink;
	private String lockLink;
	private String unlockLink;
	private String showUsagesLink;
	private String plainId;
	private String documentLastUpdateTimestamp;
	private boolean locked;
	private String lockerId;
	private String lockingTime;

	public GenericActionDefListItemBean() {
	}

	/**
	 * Parses with Integer.parseInt, so "12" is stored as 12, while a null or non-numeric value
	 * throws NumberFormatException and leaves the old value in place.
	 */
	public void setIdForSorting(String aIdForSorting) {
		idForSorting = Integer.parseInt(aIdForSorting);
	}

	public int getIdForSorting() {
		return idForSorting;
	}

	public void setId(String aId) {
		id = aId;
	}

	public String getId() {
		return id;
	}

	public void setNameForSorting(String aNameForSorting) {
		nameForSorting = aNameForSorting;
	}

	public String getNameForSorting() {
		return nameForSorting;
	}

	public void setName(String aName) {
		name = aName;
	}

	public String getName() {
		return name;
	}

	public void setClazz(String aClazz) {
		clazz = aClazz;
	}

	public String getClazz() {
		return clazz;
	}

	public void setEditLink(String aEditLink) {
		editLink = aEditLink;
	}

	public String getEditLink() {
		return editLink;
	}

	public void setDuplicateLink(String aDuplicateLink){
		duplicateLink = aDuplicateLink;
	}

	public String getDuplicateLink(){
		return duplicateLink;
	}

	public void setDeleteWithConfirmationLink(String aDeleteWithConfirmationLink) {
		deleteWithConfirmationLink = aDeleteWithConfirmationLink;
	}

	public String getDeleteWithConfirmationLink() {
		return deleteWithConfirmationLink;
	}

	public void setLockLink(String lockLink) {
		this.lockLink = lockLink;
	}

	public String getLockLink() {
		return lockLink;
	}

	public void setUnlockLink(String unlockLink) {
		this.unlockLink = unlockLink;
	}

	public String getUnlockLink() {
		return unlockLink;
	}

	public void setShowUsagesLink(String showUsagesLink) {
		this.showUsagesLink = showUsagesLink;
	}

	public String getShowUsagesLink() {
		return showUsagesLink;
	}

	public void setPlainId(String plainId) {
		this.plainId = plainId;
	}

	public String getPlainId() {
		return plainId;
	}

	public void setDocumentLastUpdateTimestamp(String documentLastUpdateTimestamp) {
		this.documentLastUpdateTimestamp = documentLastUpdateTimestamp;
	}

	public String getDocumentLastUpdateTimestamp() {
		return documentLastUpdateTimestamp;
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

	/**
	 * The other item must also be a GenericActionDefListItemBean, or the cast throws
	 * ClassCastException. Name order uses nameForSorting rather than name, so that field has to be
	 * filled for name sorting to be meaningful. Clazz order compares the raw clazz value.
	 */
	public int compareTo(IComparable anotherComparable, int method) {
		GenericActionDefListItemBean anotherBean = (GenericActionDefListItemBean)anotherComparable;
		switch (method){
			case GenericActionDefListItemBeanSortType.SORT_BY_ID:
				// Compares the parsed ints, so a row whose idForSorting was never set counts as 0.
				return BasicComparable.compareInt(idForSorting, anotherBean.idForSorting);
			case GenericActionDefListItemBeanSortType.SORT_BY_NAME:
				return BasicComparable.compareString(nameForSorting, anotherBean.nameForSorting);
			case GenericActionDefListItemBeanSortType.SORT_BY_CLAZZ:
				return BasicComparable.compareString(clazz, anotherBean.clazz);
			default:
				// Any method code other than the three constants, such as 0, fails here instead of
				// leaving the order unchanged.
				throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}
}
