package net.landeza.anosite.gen.assitedata.bean;

import net.landeza.util.BasicComparable;
import net.landeza.util.sorter.IComparable;

/**
 * One row of the redirect URL list. in and out each have a ForSorting twin, and compareTo orders
 * only by idForSorting, inForSorting and outForSorting.
 */
public class RedirectUrlListItemBean implements IComparable{

	/** Id. */
	private String id;
	/** Uncasted original value. Needed for sorting. */
	private int idForSorting;
	/** In. */
	private String in;
	/** Uncasted original value. Needed for sorting. */
	private String inForSorting;
	/** Out. */
	private String out;
	/** Uncasted original value. Needed for sorting. */
	private String outForSorting;
	/** Edit link. */
	private String editLink;
	/** Duplicate link. */
	private String duplicateLink;
	/** Delete with confirmation link. */
	private String deleteWithConfirmationLink;
	/** Lock link. */
	private String lockLink;
	/** Unlock link. */
	private String unlockLink;
	/** Id for plugins. */
	private String plainId;
	/** Update time for plugins. */
	private String documentLastUpdateTimestamp;
	/** True if object is locked. */
	private boolean locked;
	/** Locker Id. */
	private String lockerId;
	/** Locking time. */
	private String lockingTime;

	/**
	 * <p>Setter for the field <code>idForSorting</code>.</p>
	 *
	 * @param idForSorting a {@link java.lang.String} object.
	 */
	public void setIdForSorting(String idForSorting){
		// Parsed to int so that sorting by id is numeric, with "9" before "10". Null, empty,
		// non-numeric or out-of-int-range text throws NumberFormatException.
		this.idForSorting = Integer.parseInt(idForSorting);
	}

	/**
	 * <p>Getter for the field <code>idForSorting</code>.</p>
	 *
	 * @return a int.
	 */
	public int getIdForSorting(){
		// 0 until set, so rows without a sort id tie at 0.
		return idForSorting;
	}
	/**
	 * <p>Setter for the field <code>id</code>.</p>
	 *
	 * @param id a {@link java.lang.String} object.
	 */
	public void setId(String id){
		// Sets only the displayed id. Sorting by id reads idForSorting.
		this.id = id;
	}

	/**
	 * <p>Getter for the field <code>id</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getId(){
		return id;
	}

	/**
	 * <p>Setter for the field <code>inForSorting</code>.</p>
	 *
	 * @param inForSorting a {@link java.lang.String} object.
	 */
	public void setInForSorting(String inForSorting){
		this.inForSorting = inForSorting;
	}

	/**
	 * <p>Getter for the field <code>inForSorting</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getInForSorting(){
		return inForSorting;
	}
	/**
	 * <p>Setter for the field <code>in</code>.</p>
	 *
	 * @param in a {@link java.lang.String} object.
	 */
	public void setIn(String in){
		// Display value only. SORT_BY_IN compares inForSorting.
		this.in = in;
	}

	/**
	 * <p>Getter for the field <code>in</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getIn(){
		return in;
	}

	/**
	 * <p>Setter for the field <code>outForSorting</code>.</p>
	 *
	 * @param outForSorting a {@link java.lang.String} object.
	 */
	public void setOutForSorting(String outForSorting){
		this.outForSorting = outForSorting;
	}

	/**
	 * <p>Getter for the field <code>outForSorting</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getOutForSorting(){
		return outForSorting;
	}
	/**
	 * <p>Setter for the field <code>out</code>.</p>
	 *
	 * @param out a {@link java.lang.String} object.
	 */
	public void setOut(String out){
		// Display value only. SORT_BY_OUT compares outForSorting.
		this.out = out;
	}

	/**
	 * <p>Getter for the field <code>out</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getOut(){
		return out;
	}

	/**
	 * <p>Setter for the field <code>editLink</code>.</p>
	 *
	 * @param editLink a {@link java.lang.String} object.
	 */
	public void setEditLink(String editLink){
		this.editLink = editLink;
	}

	/**
	 * <p>Getter for the field <code>editLink</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getEditLink(){
		return editLink;
	}

	/**
	 * <p>Setter for the field <code>duplicateLink</code>.</p>
	 *
	 * @param duplicateLink a {@link java.lang.String} object.
	 */
	public void setDuplicateLink(String duplicateLink){
		this.duplicateLink = duplicateLink;
	}

	/**
	 * <p>Getter for the field <code>duplicateLink</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getDuplicateLink(){
		return duplicateLink;
	}

	/**
	 * <p>Setter for the field <code>deleteWithConfirmationLink</code>.</p>
	 *
	 * @param deleteWithConfirmationLink a {@link java.lang.String} object.
	 */
	public void setDeleteWithConfirmationLink(String deleteWithConfirmationLink){
		this.deleteWithConfirmationLink = deleteWithConfirmationLink;
	}

	/**
	 * <p>Getter for the field <code>deleteWithConfirmationLink</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getDeleteWithConfirmationLink(){
		return deleteWithConfirmationLink;
	}

	/**
	 * <p>Setter for the field <code>lockLink</code>.</p>
	 *
	 * @param lockLink a {@link java.lang.String} object.
	 */
	public void setLockLink(String lockLink){
		this.lockLink = lockLink;
	}

	/**
	 * <p>Getter for the field <code>lockLink</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getLockLink(){
		return lockLink;
	}

	/**
	 * <p>Setter for the field <code>unlockLink</code>.</p>
	 *
	 * @param unlockLink a {@link java.lang.String} object.
	 */
	public void setUnlockLink(String unlockLink){
		this.unlockLink = unlockLink;
	}

	/**
	 * <p>Getter for the field <code>unlockLink</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getUnlockLink(){
		return unlockLink;
	}

	/**
	 * <p>Setter for the field <code>plainId</code>.</p>
	 *
	 * @param plainId a {@link java.lang.String} object.
	 */
	public void setPlainId(String plainId){
		this.plainId = plainId;
	}

	/**
	 * <p>Getter for the field <code>plainId</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getPlainId(){
		return plainId;
	}

	/**
	 * <p>Setter for the field <code>documentLastUpdateTimestamp</code>.</p>
	 *
	 * @param documentLastUpdateTimestamp a {@link java.lang.String} object.
	 */
	public void setDocumentLastUpdateTimestamp(String documentLastUpdateTimestamp){
		this.documentLastUpdateTimestamp = documentLastUpdateTimestamp;
	}

	/**
	 * <p>Getter for the field <code>documentLastUpdateTimestamp</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getDocumentLastUpdateTimestamp(){
		return documentLastUpdateTimestamp;
	}

	/**
	 * <p>Setter for the field <code>locked</code>.</p>
	 *
	 * @param locked a boolean.
	 */
	public void setLocked(boolean locked){
		this.locked = locked;
	}

	/**
	 * <p>isLocked.</p>
	 *
	 * @return a boolean.
	 */
	public boolean isLocked(){
		return locked;
	}

	/**
	 * <p>Setter for the field <code>lockerId</code>.</p>
	 *
	 * @param lockerId a {@link java.lang.String} object.
	 */
	public void setLockerId(String lockerId){
		this.lockerId = lockerId;
	}

	/**
	 * <p>Getter for the field <code>lockerId</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getLockerId(){
		return lockerId;
	}

	/**
	 * <p>Setter for the field <code>lockingTime</code>.</p>
	 *
	 * @param lockingTime a {@link java.lang.String} object.
	 */
	public void setLockingTime(String lockingTime){
		this.lockingTime = lockingTime;
	}

	/**
	 * <p>Getter for the field <code>lockingTime</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getLockingTime(){
		return lockingTime;
	}

    /** {@inheritDoc} */
    public int compareTo(IComparable anotherComparable, int method) {
    	// Only another RedirectUrlListItemBean may be compared. Any other type throws
    	// ClassCastException here.
    	RedirectUrlListItemBean anotherBean = (RedirectUrlListItemBean)anotherComparable;
        // method must be one of the RedirectUrlListItemBeanSortType codes 1 to 3.
        switch(method) {
            case RedirectUrlListItemBeanSortType.SORT_BY_ID:
            	return BasicComparable.compareInt(
            		idForSorting,
            		anotherBean.idForSorting			);
            case RedirectUrlListItemBeanSortType.SORT_BY_IN:
            	return BasicComparable.compareString(
            		inForSorting,
            		anotherBean.inForSorting			);
            case RedirectUrlListItemBeanSortType.SORT_BY_OUT:
            	return BasicComparable.compareString(
            		outForSorting,
            		anotherBean.outForSorting			);
            default:
                // Any other code throws RuntimeException. There is no fallback order.
                throw new RuntimeException("Sort method "+method+" is not supported.");
        }
    }
}
