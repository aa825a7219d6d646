package net.landeza.anosite.gen.assitedata.bean;

import java.util.List;

import net.landeza.util.BasicComparable;
import net.landeza.util.sorter.IComparable;

/**
 * List row for a page alias. Sorting uses the ForSorting twins for id, name and targetPage, and
 * the raw values for parameters and pathes.
 */
public class PageAliasListItemBean implements IComparable {

	private String id;
	/**
	 * Numeric sort key, so 9 sorts before 10.
	 */
	private int idForSorting;
	
	private String name;
	private String nameForSorting;
	
	private String targetPage;
	private String targetPageForSorting;
	
	private String parameters;
	private String type;
	
	private List<String> pathes;
	
	private String editLink;
	private String duplicateLink;
	private String deleteWithConfirmationLink;
	private String lockLink; private String unlockLink; //lock
	private String showUsagesLink;
	private String plainId;
	private String documentLastUpdateTimestamp;
	
	//lock
	private boolean locked;
	private String lockerId;
	private String lockingTime;

	/**
	 * <p>Setter for the field <code>idForSorting</code>.</p>
	 *
	 * @param idForSorting a {@link java.lang.String} object.
	 */
	public void setIdForSorting(String idForSorting) {
		this.idForSorting = Integer.parseInt(idForSorting);
	}
	/**
	 * <p>Getter for the field <code>idForSorting</code>.</p>
	 *
	 * @return a int.
	 */
	public int getIdForSorting() {
		return idForSorting;
	}
	/**
	 * <p>Setter for the field <code>id</code>.</p>
	 *
	 * @param id a {@link java.lang.String} object.
	 */
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * <p>Getter for the field <code>id</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getId() {
		return id;
	}	
	/**
	 * <p>Setter for the field <code>nameForSorting</code>.</p>
	 *
	 * @param nameForSorting a {@link java.lang.String} object.
	 */
	public void setNameForSorting(String nameForSorting) {
		this.nameForSorting = nameForSorting;
	}
	/**
	 * <p>Getter for the field <code>nameForSorting</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getNameForSorting() {
		return nameForSorting;
	}
	/**
	 * <p>Setter for the field <code>name</code>.</p>
	 *
	 * @param name a {@link java.lang.String} object.
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * <p>Getter for the field <code>name</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getName() {
		return name;
	}
	/**
	 * <p>Setter for the field <code>targetPageForSorting</code>.</p>
	 *
	 * @param targetPageForSorting a {@link java.lang.String} object.
	 */
	public void setTargetPageForSorting(String targetPageForSorting) {
		this.targetPageForSorting = targetPageForSorting;
	}
	/**
	 * <p>Getter for the field <code>targetPageForSorting</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getTargetPageForSorting() {
		return targetPageForSorting;
	}
	/**
	 * <p>Setter for the field <code>targetPage</code>.</p>
	 *
	 * @param targetPage a {@link java.lang.String} object.
	 */
	public void setTargetPage(String targetPage) {
		this.targetPage = targetPage;
	}
	/**
	 * <p>Getter for the field <code>targetPage</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getTargetPage() {
		return targetPage;
	}
	/**
	 * <p>Setter for the field <code>parameters</code>.</p>
	 *
	 * @param parameters a {@link java.lang.String} object.
	 */
	public void setParameters(String parameters) {
		this.parameters = parameters;
	}
	/**
	 * <p>Getter for the field <code>parameters</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getParameters() {
		return parameters;
	}
	/**
	 * <p>Setter for the field <code>type</code>.</p>
	 *
	 * @param type a {@link java.lang.String} object.
	 */
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * <p>Getter for the field <code>type</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getType() {
		return type;
	}
	/**
	 * <p>Setter for the field <code>pathes</code>.</p>
	 *
	 * @param pathes a {@link java.util.List} object.
	 */
	public void setPathes(List<String> pathes) {
		this.pathes = pathes;
	}
	/**
	 * <p>Getter for the field <code>pathes</code>.</p>
	 *
	 * @return a {@link java.util.List} object.
	 */
	public List<String> getPathes() {
		return pathes;
	}
	/**
	 * <p>Setter for the field <code>editLink</code>.</p>
	 *
	 * @param editLink a {@link java.lang.String} object.
	 */
	public void setEditLink(String editLink) {
		this.editLink = editLink;
	}
	/**
	 * <p>Getter for the field <code>editLink</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getEditLink() {
		return editLink;
	}
	/**
	 * <p>Setter for the field <code>duplicateLink</code>.</p>
	 *
	 * @param duplicateLink a {@link java.lang.String} object.
	 */
	public void setDuplicateLink(String duplicateLink) {
		this.duplicateLink = duplicateLink;
	}
	/**
	 * <p>Getter for the field <code>duplicateLink</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getDuplicateLink() {
		return duplicateLink;
	}
	/**
	 * <p>Setter for the field <code>deleteWithConfirmationLink</code>.</p>
	 *
	 * @param deleteWithConfirmationLink a {@link java.lang.String} object.
	 */
	public void setDeleteWithConfirmationLink(String deleteWithConfirmationLink) {
		this.deleteWithConfirmationLink = deleteWithConfirmationLink;
	}
	/**
	 * <p>Getter for the field <code>deleteWithConfirmationLink</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getDeleteWithConfirmationLink() {
		return deleteWithConfirmationLink;
	}
	
	//lock
	/**
	 * <p>Setter for the field <code>lockLink</code>.</p>
	 *
	 * @param lockLink a {@link java.lang.String} object.
	 */
	public void setLockLink(String lockLink) {
		this.lockLink = lockLink;
	}
	/**
	 * <p>Getter for the field <code>lockLink</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getLockLink() {
		return lockLink;
	}
	/**
	 * <p>Setter for the field <code>unlockLink</code>.</p>
	 *
	 * @param unlockLink a {@link java.lang.String} object.
	 */
	public void setUnlockLink(String unlockLink) {
		this.unlockLink = unlockLink;
	}
	/**
	 * <p>Getter for the field <code>unlockLink</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getUnlockLink() {
		return unlockLink;
	}
	
	
	/**
	 * <p>Setter for the field <code>showUsagesLink</code>.</p>
	 *
	 * @param showUsagesLink a {@link java.lang.String} object.
	 */
	public void setShowUsagesLink(String showUsagesLink) {
		this.showUsagesLink = showUsagesLink;
	}
	/**
	 * <p>Getter for the field <code>showUsagesLink</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getShowUsagesLink() {
		return showUsagesLink;
	}
	
	/**
	 * <p>Setter for the field <code>plainId</code>.</p>
	 *
	 * @param plainId a {@link java.lang.String} object.
	 */
	public void setPlainId(String plainId) {
		this.plainId = plainId;
	}	
	/**
	 * <p>Getter for the field <code>plainId</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getPlainId() {
		return plainId;
	}
	
	/**
	 * <p>Setter for the field <code>documentLastUpdateTimestamp</code>.</p>
	 *
	 * @param documentLastUpdateTimestamp a {@link java.lang.String} object.
	 */
	public void setDocumentLastUpdateTimestamp(String documentLastUpdateTimestamp) {
		this.documentLastUpdateTimestamp = documentLastUpdateTimestamp;
	}
	/**
	 * <p>Getter for the field <code>documentLastUpdateTimestamp</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getDocumentLastUpdateTimestamp() {
		return documentLastUpdateTimestamp;
	}
	
	//lock
	/**
	 * <p>Setter for the field <code>locked</code>.</p>
	 *
	 * @param locked a boolean.
	 */
	public void setLocked(boolean locked) {
		this.locked = locked;
	}
	/**
	 * <p>isLocked.</p>
	 *
	 * @return a boolean.
	 */
	public boolean isLocked() {
		return locked;
	}
	/**
	 * <p>Setter for the field <code>lockerId</code>.</p>
	 *
	 * @param lockerId a {@link java.lang.String} object.
	 */
	public void setLockerId(String lockerId) {
		this.lockerId = lockerId;
	}
	/**
	 * <p>Getter for the field <code>lockerId</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */	
	public String getLockerId() {
		return lockerId;
	}	
	/**
	 * <p>Setter for the field <code>lockingTime</code>.</p>
	 *
	 * @param lockingTime a {@link java.lang.String} object.
	 */
	public void setLockingTime(String lockingTime) {
		this.lockingTime = lockingTime;
	}
	/**
	 * <p>Getter for the field <code>lockingTime</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getLockingTime() {
		return lockingTime;
	}		

	/** {@inheritDoc} */
	public int compareTo(IComparable anotherComparable, int method) {
		// The other object must also be a PageAliasListItemBean, otherwise the cast throws
		// ClassCastException.
		PageAliasListItemBean anotherBean = (PageAliasListItemBean) anotherComparable;
		// type has no case here and no sort code, so it cannot be used as a sort key.
		switch(method){
			case PageAliasListItemBeanSortType.SORT_BY_ID:
				return BasicComparable.compareInt(idForSorting, anotherBean.idForSorting);
			case PageAliasListItemBeanSortType.SORT_BY_NAME:
				return BasicComparable.compareString(nameForSorting, anotherBean.nameForSorting);
			case PageAliasListItemBeanSortType.SORT_BY_TARGETPAGE:
				return BasicComparable.compareString(targetPageForSorting, anotherBean.targetPageForSorting);
			case PageAliasListItemBeanSortType.SORT_BY_PARAMETERS:
				return BasicComparable.compareString(parameters, anotherBean.parameters);
			case PageAliasListItemBeanSortType.SORT_BY_PATHES:
				return BasicComparable.compareList(pathes, anotherBean.pathes);
			// Any code the sort type does not define fails at sort time.
			default:
				throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}

}
