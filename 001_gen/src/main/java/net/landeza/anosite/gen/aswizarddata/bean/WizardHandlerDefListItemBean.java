package net.landeza.anosite.gen.aswizarddata.bean;

import net.landeza.util.BasicComparable;
import net.landeza.util.sorter.IComparable;

/**
 * ListItemBean for WizardHandlerDefList.
 */
@SuppressWarnings("serial")
public class WizardHandlerDefListItemBean  implements IComparable {
	/**
	 * ID.
	 */
	private String id;
	/**
	 * Id of this object. Used only for sorting.
	 */
	private int idForSorting;
	/**
	 * Name.
	 */
	private String name;
	/**
	 * Name of this object. Used only for sorting.
	 */
	private String nameForSorting;
	/**
	 * Clazz.
	 */
	private String clazz;
	/**
	 * Link for the edit action.
	 */
	private String editLink;
	/**
	 * Link for the duplicate action.
	 */
	private String duplicateLink;
	/**
	 * Link for the delete action.
	 */
	private String deleteWithConfirmationLink;
	/**
	 * Link for the lock action.
	 */
	private String lockLink;
	/**
	 * Link for the unlock action.
	 */
	private String unlockLink;
	/**
	 * Link for the show usages action.
	 */
	private String showUsagesLink;
	/**
	 * Plain id.
	 */
    private String plainId;
    /**
     * Time of the last update of the document.
     */
    private String documentLastUpdateTimestamp;
    /**
     * Locked flag.
     */
    private boolean locked;
    /**
     * User, who locked object.
     */
    private String lockerId;
    /**
     * Time of lock.
     */
    private String lockingTime;
	
	/**
	 * Setter for idForSorting.
	 *
	 * @param idForSorting .
	 */
	public void setIdForSorting(String idForSorting){
		// Parsed once here so the id sort compares numbers, not text: "9" sorts before "10", where
		// string order would put "10" first. Null or non-numeric input throws
		// NumberFormatException and leaves the previous value in place.
		this.idForSorting = Integer.parseInt(idForSorting);
	}
	
	/**
	 * Stays 0 until setIdForSorting succeeds.
	 */
	public int getIdForSorting(){
		return idForSorting;
	}
	/**
	 * Setter for id.
	 *
	 * @param id .
	 */
	public void setId(String id){
		// Independent of idForSorting. Setting one never updates the other, so both must be filled
		// for display and sorting to agree.
		this.id = id;
	}
	
	public String getId(){
		return id;
	}
	/**
	 * Setter for nameForSorting.
	 *
	 * @param nameForSorting .
	 */
	public void setNameForSorting(String nameForSorting){
		// The name sort uses this value, not name, so it must be set separately for the list to
		// sort as shown.
		this.nameForSorting = nameForSorting;
	}
	
	public String getNameForSorting(){
		return nameForSorting;
	}
	/**
	 * Setter for name.
	 *
	 * @param name .
	 */
	public void setName(String name){
		// Display only. compareTo never reads name, so changing it does not change the name order.
		this.name = name;
	}
	
	public String getName(){
		return name;
	}
	/**
	 * Setter for clazz.
	 *
	 * @param clazz .
	 */
	public void setClazz(String clazz){
		// Unlike id and name, this value is also the sort key, so its exact text sets the clazz
		// order.
		this.clazz = clazz;
	}
	
	public String getClazz(){
		return clazz;
	}
	
	/**
	 * The link fields below are held as given and never read by compareTo, so they have no effect
	 * on ordering.
	 */
	public void setEditLink(String editLink){
		this.editLink = editLink;
	}
	
	public String getEditLink(){
		return editLink;
	}
	
	public void setDuplicateLink(String duplicateLink){
		this.duplicateLink = duplicateLink;
	}
	
	public String getDuplicateLink(){
		return duplicateLink;
	}
	
	public void setDeleteWithConfirmationLink(String deleteWithConfirmationLink){
		this.deleteWithConfirmationLink = deleteWithConfirmationLink;
	}
	
	public String getDeleteWithConfirmationLink(){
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

    /**
     * Setter for plain id.
     *
     * @param plainId setter parameter.
     */
    public void setPlainId(String plainId) {
        // Independent of id and idForSorting; no setter derives one from another.
        this.plainId = plainId;
    }

    public String getPlainId() {
        return plainId;
    }

    /**
     * Setter for document last update timestamp.
     *
     * @param documentLastUpdateTimestamp setter parameter.
     */
    public void setDocumentLastUpdateTimestamp(String documentLastUpdateTimestamp) {
        // Kept as a string; nothing here parses or compares it.
        this.documentLastUpdateTimestamp = documentLastUpdateTimestamp;
    }

    public String getDocumentLastUpdateTimestamp() {
        return documentLastUpdateTimestamp;
    }

    /**
     * Setter for lock status.
     *
     * @param locked setter parameter.
     */
    public void setLocked(boolean locked) {
        // The three lock fields are independent: setting locked to false leaves lockerId and
        // lockingTime as they were.
        this.locked = locked;
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * Setter for user id, who locked object.
     *
     * @param lockerId setter parameter.
     */
    public void setLockerId(String lockerId) {
        this.lockerId = lockerId;
    }

    public String getLockerId() {
        return lockerId;
    }

    /**
     * Setter for locking time.
     *
     * @param lockingTime setter parameter.
     */
    public void setLockingTime(String lockingTime) {
        this.lockingTime = lockingTime;
    }

    public String getLockingTime() {
        return lockingTime;
    }

    /**
     * method must be one of the WizardHandlerDefListItemBeanSortType constants. No ascending or
     * descending flag reaches this method.
     */
    @Override
    public int compareTo(IComparable anotherComparable, int method) {
        // A list mixing in another IComparable type fails here with ClassCastException.
        WizardHandlerDefListItemBean anotherBean = (WizardHandlerDefListItemBean)anotherComparable;
        // A case for SORT_BY_DEFAULT would not compile, because Java rejects duplicate case labels
        // and it shares the value 2 with SORT_BY_NAME.
        switch(method){
        	case WizardHandlerDefListItemBeanSortType.SORT_BY_ID:
        		// Items whose idForSorting was never set compare as 0 and group together.
        		return BasicComparable.compareInt(this.idForSorting, anotherBean.idForSorting);
        	case WizardHandlerDefListItemBeanSortType.SORT_BY_NAME:
        		// Equal nameForSorting values compare as 0; nothing here breaks the tie by id.
        		return BasicComparable.compareString(this.nameForSorting, anotherBean.nameForSorting);
        	case WizardHandlerDefListItemBeanSortType.SORT_BY_CLAZZ:
        		// No separate sort key; the displayed value is compared directly.
        		return BasicComparable.compareString(this.clazz, anotherBean.clazz);
        	// SORT_BY_DEFAULT needs no case of its own because its value equals SORT_BY_NAME. Any
        	// other code fails loudly instead of leaving the order unchanged.
        	default:
        		// For example, code 7 gives "Sort method 7 is not supported."
        		throw new RuntimeException("Sort method "+method+" is not supported.");
        }
    }
}
