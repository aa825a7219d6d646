/*
 * A list-row bean for one filtered IP entry: display values, action link strings, lock state and a
 * numeric copy of the id for ordering. compareTo lets a sorter order rows by one of the four keys
 * numbered in FilteredIPListItemBeanSortType, so those constants and the switch here must stay in
 * step.
 */
package net.landeza.anosite.gen.assiteconfig.bean;

import net.landeza.util.BasicComparable;
import net.landeza.util.sorter.IComparable;

public class FilteredIPListItemBean implements IComparable {
	private String id;
	/**
	 * Held as an int apart from the String id, so sorting by id compares the numbers: ids "9" and
	 * "10" compare as the ints 9 and 10, not as text.
	 */
	private int idForSorting;

	private String ipAddress;
	private int mask;
	/**
	 * Allowance is a String in this bean, so SORT_BY_ALLOWANCE compares it with compareString
	 * rather than as a number.
	 */
	private String allowance;
	private String editLink;
	private String duplicateLink;
	private String deleteWithConfirmationLink;
	private String plainId;

	private String documentLastUpdateTimestamp;

	private boolean locked;
	private String lockerId;
	private String lockingTime;	

	/**
	 * Integer.parseInt throws NumberFormatException for null, empty or non-numeric input such as
	 * "a1", so callers must pass a decimal integer string like "42".
	 */
	public void setIdForSorting(String idForSorting) {
		this.idForSorting = Integer.parseInt(idForSorting);
	}
	public int getIdForSorting() {
		return this.idForSorting;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getId() {
		return this.id;
	}
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
	public String getIpAddress() {
		return this.ipAddress;
	}
	public void setMask(int mask) {
		this.mask = mask;
	}
	public int getMask() {
		return this.mask;
	}
	public void setAllowance(String allowance) {
		this.allowance = allowance;
	}
	public String getAllowance() {
		return this.allowance;
	}
	public void setEditLink(String editLink) {
		this.editLink = editLink;
	}
	public String getEditLink() {
		return this.editLink;
	}
	public void setDuplicateLink(String duplicateLink) {
		this.duplicateLink = duplicateLink;
	}
	public String getDuplicateLink() {
		return this.duplicateLink;
	}
	public void setDeleteWithConfirmationLink(String deleteWithConfirmationLink) {
		this.deleteWithConfirmationLink = deleteWithConfirmationLink;
	}
	public String getDeleteWithConfirmationLink() {
		return this.deleteWithConfirmationLink;
	}
	public void setPlainId(String plainId) {
		this.plainId = plainId;
	}
	public String getPlainId() {
		return this.plainId;
	}
	public void setDocumentLastUpdateTimestamp(String documentLastUpdateTimestamp) {
		this.documentLastUpdateTimestamp = documentLastUpdateTimestamp;
	}
	public String getDocumentLastUpdateTimestamp() {
		return this.documentLastUpdateTimestamp;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}
	public boolean isLocked() {
		return this.locked;
	}
	public void setLockerId(String lockerId) {
		this.lockerId = lockerId;
	}
	public String getLockerId() {
		return this.lockerId;
	}
	public void setLockingTime(String lockingTime) {
		this.lockingTime = lockingTime;
	}
	public String getLockingTime() {
		return this.lockingTime;
	}

	@Override public int compareTo(IComparable anotherComparable, int method) {
		// The cast throws ClassCastException if the other item is not a FilteredIPListItemBean, so
		// a sorted list must hold only this type.
		FilteredIPListItemBean anotherBean = (FilteredIPListItemBean) anotherComparable;
		switch(method){
			case FilteredIPListItemBeanSortType.SORT_BY_ID				: return BasicComparable.compareInt(this.idForSorting, anotherBean.idForSorting);
			case FilteredIPListItemBeanSortType.SORT_BY_IPADDRESS				: return BasicComparable.compareString(this.ipAddress, anotherBean.ipAddress);
			case FilteredIPListItemBeanSortType.SORT_BY_MASK				: return BasicComparable.compareInt(this.mask, anotherBean.mask);
			case FilteredIPListItemBeanSortType.SORT_BY_ALLOWANCE				: return BasicComparable.compareString(this.allowance, anotherBean.allowance);
			// Any method code other than 1 to 4 ends here with a RuntimeException that names the
			// code.
			default: throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}
}
