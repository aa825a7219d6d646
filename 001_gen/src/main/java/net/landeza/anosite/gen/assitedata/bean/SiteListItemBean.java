/*
 * Row bean for a site list, carrying display values, action links and lock state, plus separate
 * sort keys that compareTo reads. Callers fill each ...ForSorting field next to its display field.
 * compareTo then picks one key by a SiteListItemBeanSortType code, so a sorter can order rows by
 * id, name, titleEN, the two navi lists, start page or search page. Display strings are never
 * compared, except titleEN, which has no separate key, so a row whose key was not set sorts on a
 * null key even if its display value is filled.
 */
package net.landeza.anosite.gen.assitedata.bean;

import java.util.List;

import net.landeza.util.BasicComparable;
import net.landeza.util.sorter.IComparable;

public class SiteListItemBean implements IComparable
{

	// Id
	private String id;
	/**
	 * Numeric id key so ids sort as numbers: 9 comes before 10, whereas as strings "10" precedes
	 * "9".
	 */
	private int idForSorting;

	// Name
	private String name;
	/**
	 * Key compared on SORT_BY_NAME instead of name; it stays null unless set.
	 */
	private String nameForSorting;

	// TitleEN
	private String titleEN;


	// TopNavi
	private String topNavi;
	/**
	 * List key for SORT_BY_TOPNAVI, compared with BasicComparable.compareList rather than the
	 * topNavi display string.
	 */
	private List<java.lang.String> topNaviForSorting;


	// MainNavi
	private String mainNavi;
	/**
	 * List key for SORT_BY_MAINNAVI; mainNavi itself is never compared.
	 */
	private List<java.lang.String> mainNaviForSorting;

	// Startpage
	private String startpage;
	/**
	 * Key for SORT_BY_STARTPAGE; searchpageForSorting below plays the same role for
	 * SORT_BY_SEARCHPAGE.
	 */
	private String startpageForSorting;

	// Searchpage
	private String searchpage;
	private String searchpageForSorting;

	// Link edit
	private String editLink;

	// Link duplicate
	private String duplicateLink;

	// Link remove with confirmation
	private String deleteWithConfirmationLink;

	// Link lock
	private String lockLink;

	// Link unlock
	private String unlockLink;

	// Link show usages
	private String showUsagesLink;
	
	// plain id
	private String plainId;

	// timestamp indicating the last update time of the document
	private String documentLastUpdateTimestamp;

	// indicating a lock
	private boolean locked;
	
	// id of the locker (if any)
	private String lockerId;

	// locking time
	private String lockingTime;

	/**
	 * Parses the text with Integer.parseInt, so it must be a decimal int such as "42". Null, empty
	 * or non-numeric text throws NumberFormatException before the assignment, so the previous key
	 * is kept.
	 */
	public void setIdForSorting(String aS) {
		this.idForSorting = Integer.parseInt(aS);
	}
	public int getIdForSorting() {
		return idForSorting;
	}
	public void setId(String aS) {
		this.id = aS;
	}
	public String getId() {
		return id;
	}
	public void setNameForSorting(String aS) {
		this.nameForSorting = aS;
	}
	public String getNameForSorting() {
		return nameForSorting;
	}
	public void setName(String aS) {
                this.name = aS;
        }
        public String getName() {
                return name;
        }
	public void setTitleEN(String aS) {
		this.titleEN = aS;
	}
	public String getTitleEN() {
		return titleEN;
	}
	public void setTopNaviForSorting(List<java.lang.String> aList) {
		this.topNaviForSorting = aList;
	}
	public List<java.lang.String> getTopNaviForSorting() {
	return topNaviForSorting;
	}
	public void setTopNavi(String aS) {
		this.topNavi = aS;
	}
	public String getTopNavi() {
		return topNavi;
	}
	public void setMainNaviForSorting(List<java.lang.String> aList) {
		this.mainNaviForSorting = aList;
	}
	public List<java.lang.String> getMainNaviForSorting() {
	return mainNaviForSorting;
	}
	public void setMainNavi(String aS) {
		this.mainNavi = aS;
	}
	public String getMainNavi() {
		return mainNavi;
	}
	public void setStartpageForSorting(String aS) {
		this.startpageForSorting = aS;
	}
	public String getStartpageForSorting() {
		return startpageForSorting;
	}
	public void setStartpage(String aS) {
		this.startpage = aS;
	}
	public String getStartpage() {
		return startpage;
	}
	public void setSearchpageForSorting(String aS) {
		this.searchpageForSorting = aS;
	}
	public String getSearchpageForSorting() {
		return searchpageForSorting;
	}
	public void setSearchpage(String aS) {
		this.searchpage = aS;
	}
	public String getSearchpage() {
		return searchpage;
	}
	public void setEditLink(String aS) {
		this.editLink = aS;
	}
	public String getEditLink() {
		return editLink;
	}
	public void setDuplicateLink(String aS) {
		this.duplicateLink = aS;
	}
	public String getDuplicateLink() {
		return duplicateLink;
	}
	public void setDeleteWithConfirmationLink(String aS) {
		this.deleteWithConfirmationLink = aS;
	}
	public String getDeleteWithConfirmationLink() {
		return deleteWithConfirmationLink;
	}
	public void setLockLink(String aS) {
		this.lockLink = aS;
	}
	public String getLockLink() {
		return lockLink;
	}
	public void setUnlockLink(String aS) {
		this.unlockLink = aS;
	}
	public String getUnlockLink() {
		return unlockLink;
	}
	public void setShowUsagesLink(String aS) {
		this.showUsagesLink = aS;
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
	/**
	 * Only sets the flag; lockerId and lockingTime are separate fields and are not kept in step
	 * with it here.
	 */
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
	 * Casts the other item to SiteListItemBean, so any other IComparable throws
	 * ClassCastException. It then compares this item's key with the other's for the given method;
	 * for example, method 3 compares the titleEN values. A code outside 1 to 7 throws
	 * RuntimeException, and ties and nulls are handled as BasicComparable handles them.
	 */
	@SuppressWarnings("unchecked")
	public int compareTo(IComparable anotherComparable, int method)
	{
		SiteListItemBean anotherBean = (SiteListItemBean)anotherComparable;
		// Each case reads the private fields of anotherBean directly, which Java allows because
		// both objects are of this class.
		switch(method){
			case SiteListItemBeanSortType.SORT_BY_ID:
				return BasicComparable.compareInt(this.idForSorting, anotherBean.idForSorting);
			case SiteListItemBeanSortType.SORT_BY_NAME:
				return BasicComparable.compareString(this.nameForSorting, anotherBean.nameForSorting);
			case SiteListItemBeanSortType.SORT_BY_TITLEEN:
				return BasicComparable.compareString(this.titleEN, anotherBean.titleEN);
			case SiteListItemBeanSortType.SORT_BY_TOPNAVI:
				return BasicComparable.compareList(this.topNaviForSorting, anotherBean.topNaviForSorting);
			case SiteListItemBeanSortType.SORT_BY_MAINNAVI:
				return BasicComparable.compareList(this.mainNaviForSorting, anotherBean.mainNaviForSorting);
			case SiteListItemBeanSortType.SORT_BY_STARTPAGE:
				return BasicComparable.compareString(this.startpageForSorting, anotherBean.startpageForSorting);
			case SiteListItemBeanSortType.SORT_BY_SEARCHPAGE:
				return BasicComparable.compareString(this.searchpageForSorting, anotherBean.searchpageForSorting);
			default:
				throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}


}
