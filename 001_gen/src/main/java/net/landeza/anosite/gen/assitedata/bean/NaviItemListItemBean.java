package net.landeza.anosite.gen.assitedata.bean;

import java.util.List;

import net.landeza.util.BasicComparable;
import net.landeza.util.sorter.IComparable;

/**
 * List row for a navigation item. Several fields have a separate ForSorting twin, and compareTo
 * reads only the twin, so a row whose twin was never set sorts as null even when its display value
 * is set.
 */
public class NaviItemListItemBean implements IComparable {

	private String id;
	/**
	 * Held as an int so ids sort numerically, for example 9 before 10, where a string comparison
	 * would put "10" first.
	 */
	private int idForSorting;
	
	private String nameEN;
	private String nameForSortingEN;
	
	private String externalLink;
	
	private String internalLink;
	private String internalLinkForSorting;
	
	private String pageAlias;
	private String pageAliasForSorting;
	
	private String className;
	
	private String subNavi;
	/**
	 * The sort key for subNavi is a list of strings, while the displayed value is a single string;
	 * they are set independently.
	 */
	private List<String> subNaviForSorting;
	
	private boolean popup;
	
	private String editLink;
	private String duplicateLink;
	private String deleteWithConfirmationLink;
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
		// On a failed parse the field keeps its previous value, which is 0 on a fresh bean.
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
	 * <p>Setter for the field <code>nameForSortingEN</code>.</p>
	 *
	 * @param nameForSorting a {@link java.lang.String} object.
	 */
	public void setNameForSortingEN(String nameForSorting) {
		this.nameForSortingEN = nameForSorting;
	}
	/**
	 * <p>Getter for the field <code>nameForSortingEN</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getNameForSortingEN() {
		return nameForSortingEN;
	}
	/**
	 * <p>Setter for the field <code>nameEN</code>.</p>
	 *
	 * @param name a {@link java.lang.String} object.
	 */
	public void setNameEN(String name) {
		this.nameEN = name;
	}
	/**
	 * <p>Getter for the field <code>nameEN</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getNameEN() {
		return nameEN;
	}
	/**
	 * <p>Setter for the field <code>externalLink</code>.</p>
	 *
	 * @param externalLink a {@link java.lang.String} object.
	 */
	public void setExternalLink(String externalLink) {
		this.externalLink = externalLink;
	}
	/**
	 * <p>Getter for the field <code>externalLink</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getExternalLink() {
		return externalLink;
	}
	/**
	 * <p>Setter for the field <code>internalLinkForSorting</code>.</p>
	 *
	 * @param internalLinkForSorting a {@link java.lang.String} object.
	 */
	public void setInternalLinkForSorting(String internalLinkForSorting) {
		this.internalLinkForSorting = internalLinkForSorting;
	}
	/**
	 * <p>Getter for the field <code>internalLinkForSorting</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getInternalLinkForSorting() {
		return internalLinkForSorting;
	}
	/**
	 * <p>Setter for the field <code>internalLink</code>.</p>
	 *
	 * @param internalLink a {@link java.lang.String} object.
	 */
	public void setInternalLink(String internalLink) {
		this.internalLink = internalLink;
	}
	/**
	 * <p>Getter for the field <code>internalLink</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getInternalLink() {
		return internalLink;
	}
	/**
	 * <p>Setter for the field <code>pageAliasForSorting</code>.</p>
	 *
	 * @param pageAlias a {@link java.lang.String} object.
	 */
	public void setPageAliasForSorting(String pageAlias) {
		this.pageAliasForSorting = pageAlias;
	}
	/**
	 * <p>Getter for the field <code>pageAliasForSorting</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getPageAliasForSorting() {
		return pageAliasForSorting;
	}
	/**
	 * <p>Setter for the field <code>pageAlias</code>.</p>
	 *
	 * @param pageAlias a {@link java.lang.String} object.
	 */
	public void setPageAlias(String pageAlias) {
		this.pageAlias = pageAlias;
	}
	/**
	 * <p>Getter for the field <code>pageAlias</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getPageAlias() {
		return pageAlias;
	}
	/**
	 * <p>Setter for the field <code>className</code>.</p>
	 *
	 * @param className a {@link java.lang.String} object.
	 */
	public void setClassName(String className) {
		this.className = className;
	}
	/**
	 * <p>Getter for the field <code>className</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getClassName() {
		return className;
	}
	/**
	 * <p>Setter for the field <code>subNaviForSorting</code>.</p>
	 *
	 * @param subNavi a {@link java.util.List} object.
	 */
	public void setSubNaviForSorting(List<String> subNavi) {
		this.subNaviForSorting = subNavi;
	}
	/**
	 * <p>Getter for the field <code>subNaviForSorting</code>.</p>
	 *
	 * @return a {@link java.util.List} object.
	 */
	public List<String> getSubNaviForSorting() {
		return subNaviForSorting;
	}
	/**
	 * <p>Setter for the field <code>subNavi</code>.</p>
	 *
	 * @param subNavi a {@link java.lang.String} object.
	 */
	public void setSubNavi(String subNavi) {
		this.subNavi = subNavi;
	}
	/**
	 * <p>Getter for the field <code>subNavi</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getSubNavi() {
		return subNavi;
	}
	/**
	 * <p>Setter for the field <code>popup</code>.</p>
	 *
	 * @param popup a boolean.
	 */
	public void setPopup(boolean popup) {
		this.popup = popup;
	}
	/**
	 * <p>Getter for the field <code>popup</code>.</p>
	 *
	 * @return a boolean.
	 */
	public boolean isPopup() {
		return popup;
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
		// Both beans must be NaviItemListItemBean, otherwise the cast throws ClassCastException.
		NaviItemListItemBean anotherBean = (NaviItemListItemBean) anotherComparable;
		// The method codes come from NaviItemListItemBeanSortType. There is no case for pageAlias,
		// so a sort key added there must also get a case here.
		switch(method){
			case NaviItemListItemBeanSortType.SORT_BY_ID:
				return BasicComparable.compareInt(idForSorting, anotherBean.idForSorting);
			case NaviItemListItemBeanSortType.SORT_BY_NAMEEN:
				return BasicComparable.compareString(nameForSortingEN, anotherBean.nameForSortingEN);
			case NaviItemListItemBeanSortType.SORT_BY_EXTERNALLINK:
				// externalLink and className have no sorting twin, so their displayed values are
				// compared directly.
				return BasicComparable.compareString(externalLink, anotherBean.externalLink);
			case NaviItemListItemBeanSortType.SORT_BY_INTERNALLINK:
				return BasicComparable.compareString(internalLinkForSorting, anotherBean.internalLinkForSorting);
			case NaviItemListItemBeanSortType.SORT_BY_CLASSNAME:
				return BasicComparable.compareString(className, anotherBean.className);
			case NaviItemListItemBeanSortType.SORT_BY_SUBNAVI:
				return BasicComparable.compareList(subNaviForSorting, anotherBean.subNaviForSorting);
			case NaviItemListItemBeanSortType.SORT_BY_POPUP:
				return BasicComparable.compareBoolean(popup, anotherBean.popup);
			// An unknown code, including any new constant added to the sort type without a case
			// here, fails at sort time rather than falling back to a default order.
			default:
				throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}

}
