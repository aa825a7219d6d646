/*
 * Holds one list item: display strings, parallel sort keys, action links and lock state, all
 * filled in by its caller through setters. compareTo implements IComparable by switching on a
 * PagexListItemBeanSortType code and comparing just the sort-key field for that code through
 * BasicComparable helpers, so an item sorts by what was put into its key fields, not by the
 * strings it displays. The link, lock, plain id, timestamp and httpsonly fields take no part in
 * sorting. The only setter that does more than store is setIdForSorting, which parses its text as
 * an int.
 */
package net.landeza.anosite.gen.aswebdata.bean;

import java.util.List;

import net.landeza.util.BasicComparable;
import net.landeza.util.sorter.IComparable;

public class PagexListItemBean implements IComparable{

	private String id;
	/**
	 * Held as an int so SORT_BY_ID hands compareInt numbers, such as 9 and 10, rather than the
	 * texts "9" and "10".
	 */
	private int idForSorting;
	private String name;
	/**
	 * Sort key for SORT_BY_NAME, set apart from name; compareTo reads only this field, so a bean
	 * with name set but this unset passes null to compareString.
	 */
	private String nameForSorting;
	private String localizedNameEN;
	/**
	 * Sort key for SORT_BY_LOCALIZEDNAMEEN, independent of localizedNameEN in the same way
	 * nameForSorting is of name.
	 */
	private String localizedNameForSortingEN;

	/**
	 * Has no separate sort key: SORT_BY_TEMPLATE compares this displayed value directly.
	 */
	private String template;


	private String c1;
	/**
	 * Each display string from c1 through localizations has a List<String> twin; compareTo gives
	 * only the lists to compareList, so the display string never affects order.
	 */
	private List<String> c1ForSorting;
	private String c2;
	private List<String> c2ForSorting;
	private String c3;
	private List<String> c3ForSorting;


	private String header;
	private List<String> headerForSorting;

	private String footer;
	private List<String> footerForSorting;

	private String mediaLinks;
	private List<String> mediaLinksForSorting;

	private String scripts;
	private List<String> scriptsForSorting;
	
	private String localizations;
	private List<String> localizationsForSorting;
	
	/**
	 * Stored flag with no sort type; compareTo never reads it.
	 */
	private boolean httpsonly;

	    /**
	     * Link strings from here to transferLink are only stored and read back; none is built or
	     * checked in this class.
	     */
	    private String previewLink;

	    private String editLink;

	    private String duplicateLink;

	    private String deleteWithConfirmationLink;

	    private String lockLink;

	    private String unlockLink;

	    private String showUsagesLink;

	    private String versionLink;

	    private String transferLink;

	    /**
	     * Like the links, the plain id and the timestamp below are only stored; neither is a sort
	     * key.
	     */
	    private String plainId;

	private String documentLastUpdateTimestamp;

	    /**
	     * Lock fields are set independently: setLocked(false) leaves lockerId and lockingTime as
	     * they were, so callers clear them if needed.
	     */
	    private boolean locked;

	    private String lockerId;

	    private String lockingTime;
	

	/**
	 * Parses with Integer.parseInt, so null or non-numeric text such as "a1" throws
	 * NumberFormatException and the previous value stays; the getter returns the int, not the
	 * original text.
	 */
	public void setIdForSorting(String idForSorting){
		this.idForSorting = Integer.parseInt(idForSorting);
	}

	public int getIdForSorting(){
		return idForSorting;
	}

	/**
	 * Not linked to idForSorting, so the id shown and the id sorted by come from two separate
	 * setter calls.
	 */
	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setNameForSorting(String nameForSorting){
		this.nameForSorting = nameForSorting;
	}

	public String getNameForSorting(){
		return nameForSorting;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setLocalizedNameForSortingEN(String localizedNameForSorting){
		this.localizedNameForSortingEN = localizedNameForSorting;
	}

	public String getLocalizedNameForSortingEN(){
		return localizedNameForSortingEN;
	}

	public void setLocalizedNameEN(String localizedName){
		this.localizedNameEN = localizedName;
	}

	public String getLocalizedNameEN(){
		return localizedNameEN;
	}

	public void setTemplate(String template){
		this.template = template;
	}

	public String getTemplate(){
		return template;
	}

	public void setC1ForSorting(List<String> c1ForSorting){
		this.c1ForSorting = c1ForSorting;
	}

	public List<String> getC1ForSorting(){
		return c1ForSorting;
	}

	public void setC1(String c1){
		this.c1 = c1;
	}

	public String getC1(){
		return c1;
	}

	public void setC2ForSorting(List<String> c2ForSorting){
		this.c2ForSorting = c2ForSorting;
	}

	public List<String> getC2ForSorting(){
		return c2ForSorting;
	}

	public void setC2(String c2){
		this.c2 = c2;
	}

	public String getC2(){
		return c2;
	}

	public void setC3ForSorting(List<String> c3ForSorting){
		this.c3ForSorting = c3ForSorting;
	}

	public List<String> getC3ForSorting(){
		return c3ForSorting;
	}

	public void setC3(String c3){
		this.c3 = c3;
	}

	public String getC3(){
		return c3;
	}

	public void setHeaderForSorting(List<String> headerForSorting){
		this.headerForSorting = headerForSorting;
	}

	public List<String> getHeaderForSorting(){
		return headerForSorting;
	}

	public void setHeader(String header){
		this.header = header;
	}

	public String getHeader(){
		return header;
	}

	public void setFooterForSorting(List<String> footerForSorting){
		this.footerForSorting = footerForSorting;
	}

	public List<String> getFooterForSorting(){
		return footerForSorting;
	}

	public void setFooter(String footer){
		this.footer = footer;
	}

	public String getFooter(){
		return footer;
	}

	public void setMediaLinksForSorting(List<String> mediaLinksForSorting){
		this.mediaLinksForSorting = mediaLinksForSorting;
	}

	public List<String> getMediaLinksForSorting(){
		return mediaLinksForSorting;
	}

	public void setMediaLinks(String mediaLinks){
		this.mediaLinks = mediaLinks;
	}

	public String getMediaLinks(){
		return mediaLinks;
	}

	public void setScriptsForSorting(List<String> scriptsForSorting){
		this.scriptsForSorting = scriptsForSorting;
	}

	public List<String> getScriptsForSorting(){
		return scriptsForSorting;
	}

	public void setScripts(String scripts){
		this.scripts = scripts;
	}

	public String getScripts(){
		return scripts;
	}
	
	public void setLocalizationsForSorting(List<String> localizationsForSorting){
		this.localizationsForSorting = localizationsForSorting;
	}

	public List<String> getLocalizationsForSorting(){
		return localizationsForSorting;
	}

	public void setLocalizations(String localizations){
		this.localizations = localizations;
	}

	public String getLocalizations(){
		return localizations;
	}
	
	public void setHttpsonly(boolean httpsonly){
			this.httpsonly = httpsonly;
	}

	public boolean isHttpsonly(){
			return httpsonly;
	}

	    /**
	     * Sets link for preview dialog
	     */
	    public void setPreviewLink(String previewLink) {
	        this.previewLink = previewLink;
	    }

	    /**
	     * Returns link for preview dialog
	     */
	    public String getPreviewLink() {
	        return previewLink;
	    }

	    /**
	     * Sets link for edit icon
	     */
	    public void setEditLink(String editLink) {
	        this.editLink = editLink;
	    }

	    /**
	     * Returns link for edit icon
	     */
	    public String getEditLink(){
			return editLink;
		    }

	    /**
	     * Sets link for duplicate icon
	     */
	    public void setDuplicateLink(String duplicateLink) {
	        this.duplicateLink = duplicateLink;
	    }

	    /**
	     * Returns link for duplicate icon
	     */
	    public String getDuplicateLink() {
	        return duplicateLink;
	    }

	    /**
	     * Sets link for delete with confirmation dialog
	     */
	    public void setDeleteWithConfirmationLink(String deleteWithConfirmationLink) {
	        this.deleteWithConfirmationLink = deleteWithConfirmationLink;
	    }

	    /**
	     * Returns link for delete with confirmation dialog
	     */
	    public String getDeleteWithConfirmationLink(){
			return deleteWithConfirmationLink;
		    }

	    /**
	     * Sets link for lock icon
	     */
	    public void setLockLink(String lockLink) {
	        this.lockLink = lockLink;
	    }

	    /**
	     * Returns link for lock icon
	     */
	    public String getLockLink() {
	        return lockLink;
	    }

	    /**
	     * Sets link for unlock icon
	     */
	    public void setUnlockLink(String unlockLink) {
	        this.unlockLink = unlockLink;
	    }

	    /**
	     * Returns link for unlock icon
	     */
	    public String getUnlockLink(){
			return unlockLink;
		    }

	    /**
	     * Sets link for transfer icon
	     */
	    public void setTransferLink(String transferLink) {
	        this.transferLink = transferLink;
	    }

	    /**
	     * Returns link for transfer icon
	     */
	    public String getTransferLink() {
	        return transferLink;
	    }

	    /**
	     * Sets link for show usages icon
	     */
	    public void setShowUsagesLink(String showUsagesLink) {
	        this.showUsagesLink = showUsagesLink;
	    }

	    /**
	     * Returns link for showusages icon
	     */
	    public String getShowUsagesLink() {
	        return showUsagesLink;
	    }

	    /**
	     * Sets link for version icon
	     */
	    public void setVersionLink(String versionLink) {
	        this.versionLink = versionLink;
	    }

	    /**
	     * Returns link for version icon
	     */
	    public String getVersionLink() {
	        return versionLink;
	    }

	    /**
	     * Sets the plain document id.
	     */
	    public void setPlainId(String plainId) {
	        this.plainId = plainId;
	    }

	    /**
	     * Returns the plain document id.
	     */
	    public String getPlainId(){
			return plainId;
		    }

	    /**
	     * Sets the document last updated timestamp
	     */
	    public void setDocumentLastUpdateTimestamp(String documentLastUpdateTimestamp) {
	        this.documentLastUpdateTimestamp = documentLastUpdateTimestamp;
	    }

	    /**
	     * Returns the document last updated timestamp
	     */
	    public String getDocumentLastUpdateTimestamp() {
	        return documentLastUpdateTimestamp;
	    }


	    /**
	     * Sets the flag that indicates whether the document is locked or not
	     */
	    public void setLocked(boolean locked) {
	        this.locked = locked;
	    }

	    /**
	     * Returns the flag that indicates whether the document is locked or not
	     */
	    public boolean isLocked() {
	        return locked;
	    }

	    /**
	     * Sets the locker ID
	     */
	    public void setLockerId(String lockerId) {
	        this.lockerId = lockerId;
	    }

	    /**
	     * Returns the locker ID
	     */
	    public String getLockerId() {
	        return lockerId;
	    }

	    /**
	     * Sets the String representation of the time when the lock was set
	     */
	    public void setLockingTime(String lockingTime) {
	        this.lockingTime = lockingTime;
	    }

	    /**
	     * Returns the String representation of the time when the lock was set
	     */
	    public String getLockingTime() {
	        return lockingTime;
	    }
	


    //4compare
	@Override
	public int compareTo(IComparable anotherComparable, int method) {
		
		// The cast throws ClassCastException for any other IComparable type, so a list sorted by
		// this method must hold only PagexListItemBean instances.
		PagexListItemBean anotherBean = (PagexListItemBean)anotherComparable;
		
		// compareTo gets no order flag, so ascending or descending is not decided here; each case
		// returns the helper's result for the key chosen by method.
		switch (method){
			
			// Code 1 compares the parsed ints; code 2, the default in PagexListItemBeanSortType,
			// compares nameForSorting.
			case PagexListItemBeanSortType.SORT_BY_ID:
				return BasicComparable.compareInt(idForSorting,anotherBean.idForSorting);
			case PagexListItemBeanSortType.SORT_BY_NAME:
				return BasicComparable.compareString(nameForSorting,anotherBean.nameForSorting);
			case PagexListItemBeanSortType.SORT_BY_LOCALIZEDNAMEEN:
				return BasicComparable.compareString(localizedNameForSortingEN,anotherBean.localizedNameForSortingEN);
			case PagexListItemBeanSortType.SORT_BY_TEMPLATE:
				// The only case that compares a displayed field rather than a dedicated sort key.
				return BasicComparable.compareString(template,anotherBean.template);
			case PagexListItemBeanSortType.SORT_BY_C1:
				// Codes 5 through 12 compare the List<String> keys through compareList.
				return BasicComparable.compareList(c1ForSorting, anotherBean.c1ForSorting);
			case PagexListItemBeanSortType.SORT_BY_C2:
				return BasicComparable.compareList(c2ForSorting, anotherBean.c2ForSorting);
			case PagexListItemBeanSortType.SORT_BY_C3:
				return BasicComparable.compareList(c3ForSorting, anotherBean.c3ForSorting);
			case PagexListItemBeanSortType.SORT_BY_HEADER:
				return BasicComparable.compareList(headerForSorting, anotherBean.headerForSorting);
			case PagexListItemBeanSortType.SORT_BY_FOOTER:
				return BasicComparable.compareList(footerForSorting, anotherBean.footerForSorting);
			case PagexListItemBeanSortType.SORT_BY_MEDIALINKS:
				return BasicComparable.compareList(mediaLinksForSorting, anotherBean.mediaLinksForSorting);
			case PagexListItemBeanSortType.SORT_BY_SCRIPTS:
				return BasicComparable.compareList(scriptsForSorting, anotherBean.scriptsForSorting);			
			case PagexListItemBeanSortType.SORT_BY_LOCALIZATIONS:
				return BasicComparable.compareList(localizationsForSorting, anotherBean.localizationsForSorting);

			default:
				// Codes outside 1 to 12, for example 0 or 13, land here and abort the sort with a
				// RuntimeException naming the code.
				throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}
	
	

}
