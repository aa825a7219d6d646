package net.landeza.anosite.gen.ascustomaction.bean;

import net.landeza.util.BasicComparable;
import net.landeza.util.sorter.IComparable;

/**
 * Bean for list of 'CustomActionDef'.
 */
public class CustomActionDefListItemBean implements IComparable{
	/**
	 * Document id field for sorting purposes.
	 */
	private int idForSorting;
	/**
	 * Document id field. Type 'String'.
	 */
	private String id;
	/**
	 * Document name field. Type 'String'.
	 */
	private String name;
	/**
	 * Document clazz field. Type 'String'.
	 */
	private String clazz;
	/**
	 * Link to edit form of current document.
	 * Edit form link.
	 */
	private String editLink;
	/**
	 * Link to duplicate current document.
	 * Duplicate link.
	 */
	private String duplicateLink;
	/**
	 * Link to delete current document with confirmation.
	 * Delete with confirmation link.
	 */
	private String deleteWithConfirmationLink;
	/**
	 * Link to lock current document.
	 * Lock link.
	 */
	private String lockLink;
	/**
	 * Link to unlock current document.
	 * Unlock link.
	 */
	private String unlockLink;
	/**
	 * Plain value of the id of the document (not formated for view).
	 * Plain id field. Type 'String'.
	 */
	private String plainId;
	/**
	 * Timestamp when this document was last updated.
	 * Document last update field.
	 */
	private String documentLastUpdateTimestamp;
	/**
	 * Flag for document locking status.
	 * Locked flag field.
	 */
	private boolean locked;
	/**
	 * Id of bean locker.
	 * Locker id field.
	 */
	private String lockerId;
	/**
	 * Locking time.
	 * Locking time field.
	 */
	private String lockingTime;

	/**
	 * Setter for id attribute used for sorting.
	 * @param aid 'id' field value for sorting purposes.
	 */
	public void setIdForSorting(String aid){
		// Integer.parseInt throws NumberFormatException when the id is null, empty, non-numeric or
		// beyond int range. So only digit-only ids can go here, while setId takes any string.
		this.idForSorting = Integer.parseInt(aid);
	}

	/**
	 * This is the numeric id that SORT_BY_ID compares. It stays 0 until it is set, so unset beans
	 * tie with one another.
	 */
	public int getIdForSorting(){
		return this.idForSorting;
	}

	/**
	 * Setter for id attribute.
	 * @param aid 'id' field value.
	 */
	public void setId(String aid){
		this.id = aid;
	}

	/**
	 * Getter for id attribute.
	 * @return 'id' field value.
	 */
	public String getId(){
		return this.id;
	}

	/**
	 * Setter for name attribute.
	 * @param aname 'name' field value.
	 */
	public void setName(String aname){
		this.name = aname;
	}

	/**
	 * Getter for name attribute.
	 * @return 'name' field value.
	 */
	public String getName(){
		return this.name;
	}

	/**
	 * Setter for clazz attribute.
	 * @param aclazz 'clazz' field value.
	 */
	public void setClazz(String aclazz){
		this.clazz = aclazz;
	}

	/**
	 * Getter for clazz attribute.
	 * @return 'clazz' field value.
	 */
	public String getClazz(){
		return this.clazz;
	}

	/**
	 * Setter for editLink attribute.
	 * @param aeditLink 'editLink' field value.
	 */
	public void setEditLink(String aeditLink){
		this.editLink = aeditLink;
	}

	/**
	 * Getter for editLink attribute.
	 * @return 'editLink' field value.
	 */
	public String getEditLink(){
		return this.editLink;
	}

	/**
	 * Setter for duplicateLink attribute.
	 * @param aduplicateLink 'duplicateLink' field value.
	 */
	public void setDuplicateLink(String aduplicateLink){
		this.duplicateLink = aduplicateLink;
	}

	/**
	 * Getter for duplicateLink attribute.
	 * @return 'duplicateLink' field value.
	 */
	public String getDuplicateLink(){
		return this.duplicateLink;
	}

	/**
	 * Setter for deleteWithConfirmationLink attribute.
	 * @param adeleteWithConfirmationLink 'deleteWithConfirmationLink' field value.
	 */
	public void setDeleteWithConfirmationLink(String adeleteWithConfirmationLink){
		this.deleteWithConfirmationLink = adeleteWithConfirmationLink;
	}

	/**
	 * Getter for deleteWithConfirmationLink attribute.
	 * @return 'deleteWithConfirmationLink' field value.
	 */
	public String getDeleteWithConfirmationLink(){
		return this.deleteWithConfirmationLink;
	}

	/**
	 * Setter for lockLink attribute.
	 * @param alockLink 'lockLink' field value.
	 */
	public void setLockLink(String alockLink){
		this.lockLink = alockLink;
	}

	/**
	 * Getter for lockLink attribute.
	 * @return 'lockLink' field value.
	 */
	public String getLockLink(){
		return this.lockLink;
	}

	/**
	 * Setter for unlockLink attribute.
	 * @param aunlockLink 'unlockLink' field value.
	 */
	public void setUnlockLink(String aunlockLink){
		this.unlockLink = aunlockLink;
	}

	/**
	 * Getter for unlockLink attribute.
	 * @return 'unlockLink' field value.
	 */
	public String getUnlockLink(){
		return this.unlockLink;
	}

	/**
	 * Setter for plainId attribute.
	 * @param aplainId 'plainId' field value.
	 */
	public void setPlainId(String aplainId){
		this.plainId = aplainId;
	}

	/**
	 * Getter for plainId attribute.
	 * @return 'plainId' field value.
	 */
	public String getPlainId(){
		return this.plainId;
	}

	/**
	 * Setter for documentLastUpdateTimestamp attribute.
	 * @param adocumentLastUpdateTimestamp 'documentLastUpdateTimestamp' field value.
	 */
	public void setDocumentLastUpdateTimestamp(String adocumentLastUpdateTimestamp){
		this.documentLastUpdateTimestamp = adocumentLastUpdateTimestamp;
	}

	/**
	 * Getter for documentLastUpdateTimestamp attribute.
	 * @return 'documentLastUpdateTimestamp' field value.
	 */
	public String getDocumentLastUpdateTimestamp(){
		return this.documentLastUpdateTimestamp;
	}

	/**
	 * Setter for locked attribute.
	 * @param alocked 'locked' field value.
	 */
	public void setLocked(boolean alocked){
		this.locked = alocked;
	}

	/**
	 * Getter for locked attribute.
	 * @return 'locked' field value.
	 */
	public boolean isLocked(){
		return this.locked;
	}

	/**
	 * Setter for lockerId attribute.
	 * @param alockerId 'lockerId' field value.
	 */
	public void setLockerId(String alockerId){
		this.lockerId = alockerId;
	}

	/**
	 * Getter for lockerId attribute.
	 * @return 'lockerId' field value.
	 */
	public String getLockerId(){
		return this.lockerId;
	}

	/**
	 * Setter for lockingTime attribute.
	 * @param alockingTime 'lockingTime' field value.
	 */
	public void setLockingTime(String alockingTime){
		this.lockingTime = alockingTime;
	}

	/**
	 * Getter for lockingTime attribute.
	 * @return 'lockingTime' field value.
	 */
	public String getLockingTime(){
		return this.lockingTime;
	}

    /**
     * The method argument must be one of the CustomActionDefListItemBeanSortType constants, and
     * the other bean must be a CustomActionDefListItemBean, or the cast throws. Unlike the mapping
     * list bean, name sorting here uses name directly, because this bean has no separate sort
     * name.
     */
    public int compareTo(IComparable anotherComparable, int method) {
    	CustomActionDefListItemBean anotherBean = (CustomActionDefListItemBean) anotherComparable;
    	switch(method){
			case CustomActionDefListItemBeanSortType.SORT_BY_ID:{
				// This is a numeric comparison, so id 9 sorts before id 10, where a string order
				// would put them the other way round.
				return BasicComparable.compareInt(idForSorting, anotherBean.idForSorting);
				}
			case CustomActionDefListItemBeanSortType.SORT_BY_NAME:{
				return BasicComparable.compareString(name, anotherBean.name);
				}
			case CustomActionDefListItemBeanSortType.SORT_BY_CLAZZ:{
				return BasicComparable.compareString(clazz, anotherBean.clazz);
				}
    	}
    	// A new sort constant needs a case here as well, or sorting by it throws.
    	throw new RuntimeException("Sort method "+method+" is not supported.");
    }

}
