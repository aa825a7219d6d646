package net.landeza.anosite.gen.ascustomaction.bean;

import net.landeza.util.BasicComparable;
import net.landeza.util.sorter.IComparable;

/**
 * Bean for list of 'ActionMappingDef'.
 */
public class ActionMappingDefListItemBean implements IComparable{
	/**
	 * Document id field for sorting purposes.
	 */
	private int idForSorting;
	/**
	 * Document id field. Type 'String'.
	 */
	private String id;
	/**
	 * Document name field for sorting purposes.
	 */
	private String nameForSorting;
	/**
	 * Document name field. Type 'String'.
	 */
	private String name;
	/**
	 * Document action field. Type 'String'.
	 */
	private String action;
	/**
	 * Document url field. Type 'String'.
	 */
	private String url;
	/**
	 * Document page field. Type 'String'.
	 */
	private String page;
	/**
	 * Document command field. Type 'String'.
	 */
	private String command;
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
		// Integer.parseInt throws NumberFormatException when the id is null, empty or non-numeric,
		// and also when it overflows int. So only digit-only ids can be given here, while setId
		// takes any string.
		this.idForSorting = Integer.parseInt(aid);
	}

	/**
	 * This is the numeric form of the id that SORT_BY_ID compares. It stays 0 until
	 * setIdForSorting is called, so unset beans tie with each other and sort as id 0.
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
	 * Setter for name attribute used for sorting.
	 * @param aname 'name' field value for sorting purposes.
	 */
	public void setNameForSorting(String aname){
		// This is kept apart from name so the list can sort on one value and display another.
		// SORT_BY_NAME reads this field, never name.
		this.nameForSorting = aname;
	}

	/**
	 * This is the value SORT_BY_NAME compares. Leaving it unset makes the name sort depend on how
	 * compareString treats null.
	 */
	public String getNameForSorting(){
		return this.nameForSorting;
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
	 * Setter for action attribute.
	 * @param aaction 'action' field value.
	 */
	public void setAction(String aaction){
		this.action = aaction;
	}

	/**
	 * Getter for action attribute.
	 * @return 'action' field value.
	 */
	public String getAction(){
		return this.action;
	}

	/**
	 * Setter for url attribute.
	 * @param aurl 'url' field value.
	 */
	public void setUrl(String aurl){
		this.url = aurl;
	}

	/**
	 * Getter for url attribute.
	 * @return 'url' field value.
	 */
	public String getUrl(){
		return this.url;
	}

	/**
	 * Setter for page attribute.
	 * @param apage 'page' field value.
	 */
	public void setPage(String apage){
		this.page = apage;
	}

	/**
	 * Getter for page attribute.
	 * @return 'page' field value.
	 */
	public String getPage(){
		return this.page;
	}

	/**
	 * Setter for command attribute.
	 * @param acommand 'command' field value.
	 */
	public void setCommand(String acommand){
		this.command = acommand;
	}

	/**
	 * Getter for command attribute.
	 * @return 'command' field value.
	 */
	public String getCommand(){
		return this.command;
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
		// This flag is stored apart from lockerId and lockingTime, and nothing here keeps the
		// three consistent with one another.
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
     * The method argument must be one of the ActionMappingDefListItemBeanSortType constants, and
     * anotherComparable must be an ActionMappingDefListItemBean, or the cast throws
     * ClassCastException. Ids compare as ints, so for example 9 sorts before 10. The other fields
     * compare as strings.
     */
    public int compareTo(IComparable anotherComparable, int method) {
    	ActionMappingDefListItemBean anotherBean = (ActionMappingDefListItemBean) anotherComparable;
    	switch(method){
			case ActionMappingDefListItemBeanSortType.SORT_BY_ID:{
				return BasicComparable.compareInt(idForSorting, anotherBean.idForSorting);
				}
			case ActionMappingDefListItemBeanSortType.SORT_BY_NAME:{
				// Name sorting uses nameForSorting, not the displayed name field.
				return BasicComparable.compareString(nameForSorting, anotherBean.nameForSorting);
				}
			case ActionMappingDefListItemBeanSortType.SORT_BY_ACTION:{
				return BasicComparable.compareString(action, anotherBean.action);
				}
			case ActionMappingDefListItemBeanSortType.SORT_BY_URL:{
				return BasicComparable.compareString(url, anotherBean.url);
				}
			case ActionMappingDefListItemBeanSortType.SORT_BY_PAGE:{
				return BasicComparable.compareString(page, anotherBean.page);
				}
			case ActionMappingDefListItemBeanSortType.SORT_BY_COMMAND:{
				return BasicComparable.compareString(command, anotherBean.command);
				}
    	}
    	// An unknown method is reached only by falling out of the switch. A new sort constant
    	// needs a case here as well, or sorting by it throws.
    	throw new RuntimeException("Sort method "+method+" is not supported.");
    }

}
