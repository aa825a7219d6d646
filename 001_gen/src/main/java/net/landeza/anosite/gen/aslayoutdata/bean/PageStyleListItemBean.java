package net.landeza.anosite.gen.aslayoutdata.bean;

import net.landeza.util.BasicComparable;
import net.landeza.util.sorter.IComparable;

/**
 * One row of the page style list. Only id and name are sortable; compareTo reads the ForSorting
 * values, so the displayed text and the sort key can differ.
 */
public class PageStyleListItemBean implements IComparable{
	private String			id;
	/**
	 * The id is kept as an int for sorting so ids order by value: 9 sorts before 10, while a
	 * string comparison would put "10" first.
	 */
	private int				idForSorting;
	private String			name;
	private String			nameForSorting;
	private String			editLink;
	private String			duplicateLink;
	private String 			deleteWithConfirmationLink;
	
	private String 			lockLink;
	private String 			unlockLink;
	
	private String 			showUsagesLink;
	
	private String plainId;
	/**
	 * The last update timestamp is kept as a string, so it is never compared or sorted here.
	 */
	private String 		documentLastUpdateTimestamp;
	private boolean		locked;
	private String		lockerId;
	private String		lockingTime;

	public PageStyleListItemBean(){

	}

	/**
	 * Throws NumberFormatException unless the argument is a decimal integer within int range, e.g.
	 * "42"; null also throws.
	 */
	public void setIdForSorting(String anIdForSorting){
		idForSorting = Integer.parseInt (anIdForSorting);
	}

	public int getIdForSorting(){
		return idForSorting;
	}

	public void setId (String anId){
		id = anId;
	}

	public String getId (){
		return id;
	}

	public void setNameForSorting(String aNameForSorting){
		nameForSorting = aNameForSorting;
	}
	
	public String getNameForSorting(){
		return nameForSorting;
	}
	
	public void setName (String aName){
		name = aName;
	}

	public String getName (){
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

	public void setDeleteWithConfirmationLink(String link){
		deleteWithConfirmationLink = link;
	}

	public String getDeleteWithConfirmationLink(){
		return deleteWithConfirmationLink;
	}
	
	/**
	 * Returns the lockLink.
	 * @return String
	 */
	public String getLockLink() {
		return lockLink;
	}

	/**
	 * Returns the unlockLink.
	 * @return String
	 */
	public String getUnlockLink() {
		return unlockLink;
	}

	/**
	 * Sets the lockLink.
	 * @param lockLink The lockLink to set
	 */
	public void setLockLink(String lockLink) {
		this.lockLink = lockLink;
	}

	/**
	 * Sets the unlockLink.
	 * @param unlockLink The unlockLink to set
	 */
	public void setUnlockLink(String unlockLink) {
		this.unlockLink = unlockLink;
	}
	
	/**
	 * Returns the link to the page, where document usages are shown.
	 * @return
	 */
	public String getShowUsagesLink() {
		return showUsagesLink;
	}
	
	/**
	 * Sets the link to the page, where document usages are shown.
	 * @param link
	 */
	public void setShowUsagesLink(String link) {
		this.showUsagesLink = link;
	}
	
	/**
	 * Returns the plain id.
	 * @return
	 */
	public String getPlainId() {
		return plainId;
	}
	
	/**
	 * Sets the plain id.
	 * @param plainId
	 */
	public void setPlainId(String plainId) {
		this.plainId = plainId;
	}
	
	/**
	 * Returns the timestamp of the last Update of the document.
	 * @return
	 */
	public String getDocumentLastUpdateTimestamp() {
		return documentLastUpdateTimestamp;
	}
	
	/**
	 * Sets the timestamp of the last update of the document.
	 * @param documentLastUpdate
	 */
	public void setDocumentLastUpdateTimestamp(String documentLastUpdate) {
		this.documentLastUpdateTimestamp = documentLastUpdate;
	}
	
	/**
	 * Returns true if the document is locked.
	 * @return
	 */
	public boolean isLocked() {
		return locked;
	}
	
	/**
	 * Sets whether the document is locked.
	 * @param locked
	 */
	public void setLocked(boolean locked) {
		this.locked = locked;
	}
	
	/**
	 * Returns the id of the document locker.
	 * @return
	 */
	public String getLockerId() {
		return lockerId;
	}
	
	/**
	 * Sets the id of the document locker.
	 * @param lockerId
	 */
	public void setLockerId(String lockerId) {
		this.lockerId = lockerId;
	}
	
	/**
	 * Returns the lock time (timestamp) of the document.
	 * @return
	 */
	public String getLockingTime() {
		return lockingTime;
	}
	
	/**
	 * Sets the locking time (timestamp) of the document.
	 * @param lockingTime
	 */
	public void setLockingTime(String lockingTime) {
		this.lockingTime = lockingTime;
	}
	public int compareTo(IComparable comparable, int method) {
		

		
		// The cast throws ClassCastException when the other item is not a PageStyleListItemBean.
		PageStyleListItemBean other = (PageStyleListItemBean)comparable;

			

		// Only SORT_BY_ID and SORT_BY_NAME are handled; any other method throws. A ForSorting
		// value that was never set compares as 0 or null.
		switch(method){
			case PageStyleListItemBeanSortType.SORT_BY_ID	:return BasicComparable.compareInt(idForSorting, other.idForSorting);
			case PageStyleListItemBeanSortType.SORT_BY_NAME	:return BasicComparable.compareString(nameForSorting, other.nameForSorting);
			default: throw new RuntimeException ("Sort method "+method+" is not supported.");
		}
	}
}
