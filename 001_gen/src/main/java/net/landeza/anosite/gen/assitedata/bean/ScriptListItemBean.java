package net.landeza.anosite.gen.assitedata.bean;

import net.landeza.util.BasicComparable;
import net.landeza.util.sorter.IComparable;

/**
 * One row of the script list. Only id and name have ForSorting twins. file, link and
 * browserFiltering are sorted by their display strings directly.
 */
public class ScriptListItemBean implements IComparable{

	/** Id. */
	private String id;
	/** Uncasted original value. Needed for sorting. */
	private int idForSorting;
	/** Name. */
	private String name;
	/** Uncasted original value. Needed for sorting. */
	private String nameForSorting;
	/** File. */
	private String file;
	/** Link. */
	private String link;
	/** Browser filtering. */
	private String browserFiltering;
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
	/** Show usages link. */
	private String showUsagesLink;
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
		// Parsed to int so ids sort numerically, with "9" before "10". Null, empty, non-numeric or
		// out-of-range text throws NumberFormatException.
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
		// Sets only the displayed id. Ordering by id uses idForSorting.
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
	 * <p>Setter for the field <code>nameForSorting</code>.</p>
	 *
	 * @param nameForSorting a {@link java.lang.String} object.
	 */
	public void setNameForSorting(String nameForSorting){
		this.nameForSorting = nameForSorting;
	}

	/**
	 * <p>Getter for the field <code>nameForSorting</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getNameForSorting(){
		return nameForSorting;
	}
	/**
	 * <p>Setter for the field <code>name</code>.</p>
	 *
	 * @param name a {@link java.lang.String} object.
	 */
	public void setName(String name){
		this.name = name;
	}

	/**
	 * <p>Getter for the field <code>name</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getName(){
		return name;
	}

	/**
	 * <p>Setter for the field <code>file</code>.</p>
	 *
	 * @param file a {@link java.lang.String} object.
	 */
	public void setFile(String file){
		// This value is also what compareTo compares for method 3, so changing its display format
		// changes the sort order.
		this.file = file;
	}

	/**
	 * <p>Getter for the field <code>file</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getFile(){
		return file;
	}

	/**
	 * <p>Setter for the field <code>link</code>.</p>
	 *
	 * @param link a {@link java.lang.String} object.
	 */
	public void setLink(String link){
		// Likewise compared directly for method 4, so its display text is its sort key.
		this.link = link;
	}

	/**
	 * <p>Getter for the field <code>link</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getLink(){
		return link;
	}

	/**
	 * <p>Setter for the field <code>browserFiltering</code>.</p>
	 *
	 * @param browserFiltering a {@link java.lang.String} object.
	 */
	public void setBrowserFiltering(String browserFiltering){
		// Likewise compared directly for method 5, so its display text is its sort key.
		this.browserFiltering = browserFiltering;
	}

	/**
	 * <p>Getter for the field <code>browserFiltering</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getBrowserFiltering(){
		return browserFiltering;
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
	 * <p>Setter for the field <code>showUsagesLink</code>.</p>
	 *
	 * @param showUsagesLink a {@link java.lang.String} object.
	 */
	public void setShowUsagesLink(String showUsagesLink){
		this.showUsagesLink = showUsagesLink;
	}

	/**
	 * <p>Getter for the field <code>showUsagesLink</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getShowUsagesLink(){
		return showUsagesLink;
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
    	// Only another ScriptListItemBean may be compared. Other types throw ClassCastException.
    	ScriptListItemBean anotherBean = (ScriptListItemBean)anotherComparable;
        // The method codes here are bare numbers 1 to 5, standing for id, name, file, link and
        // browserFiltering in that order. Any sort-type constants callers pass must keep exactly
        // these values.
        switch(method) {
            case 1:
            	return BasicComparable.compareInt(
            		idForSorting,
            		anotherBean.idForSorting			);
            case 2:
            	return BasicComparable.compareString(
            		nameForSorting,
            		anotherBean.nameForSorting			);
            case 3:
            	return BasicComparable.compareString(
            		file,
            		anotherBean.file			);
            case 4:
            	return BasicComparable.compareString(
            		link,
            		anotherBean.link			);
            case 5:
            	return BasicComparable.compareString(
            		browserFiltering,
            		anotherBean.browserFiltering			);
            default:
                // Any other code throws RuntimeException. There is no fallback order.
                throw new RuntimeException("Sort method "+method+" is not supported.");
        }
    }
}
