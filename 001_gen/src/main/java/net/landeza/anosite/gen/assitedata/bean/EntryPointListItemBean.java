package net.landeza.anosite.gen.assitedata.bean;

import java.util.List;

import net.landeza.util.BasicComparable;
import net.landeza.util.sorter.IComparable;

/**
 * List item bean for entry points. 
 *
 */
public class EntryPointListItemBean implements IComparable{
	
	/**
	 * The id.
	 */
	private String id;
	/**
	 * The id for sorting purposes.
	 */
	private int idForSorting;
	/**
	 * The name.
	 */
	private String name;
	/**
	 * The name for sorting purposes.
	 */
	private String nameForSorting;
	/**
	 * The startPage.
	 */
	private String startPage;
	/**
	 * The startPage for sorting purposes.
	 */
	private String startPageForSorting;
	/**
	 * The startSite.
	 */
	private String startSite;
	/**
	 * The startSite for sorting purposes.
	 */
	private String startSiteForSorting;
	/**
	 * The type.
	 */
	private String type;
	/**
	 * The defaultEntry.
	 */
	private boolean defaultEntry;
	/**
	 * The domains.
	 */
	private List<String> domains;
	/**
	 * The editLink.
	 */
	private String editLink;
	/**
	 * The duplicateLink.
	 */
	private String duplicateLink;
	/**
	 * The deleteWithConfirmationLink.
	 */
	private String deleteWithConfirmationLink;
	/**
	 * The lockLink.
	 */
	private String lockLink;
	/**
	 * The unlockLink.
	 */
	private String unlockLink;
	/**
	 * The plainId.
	 */
	private String plainId;
	/**
	 * The documentLastUpdateTimestamp.
	 */
	private String documentLastUpdateTimestamp;
	/**
	 * The locked.
	 */
	private boolean locked;
	/**
	 * The lockerId.
	 */
	private String lockerId;
	/**
	 * The lockingTime.
	 */
	private String lockingTime;
	
    /**
     * Set the id for sorting purposes.
     *
     * @param idForSorting id for sorting purposes
     */
    public void setIdForSorting(String idForSorting){
        // Integer.parseInt throws NumberFormatException for null, empty or non-numeric input, and
        // for values outside the int range, so callers must pass a plain decimal id. Sorting by id
        // is numeric, so "10" comes after "9", unlike a string sort.
        this.idForSorting = Integer.parseInt(idForSorting);
    }

	/**
     * Get the id for sorting purposes.
     *
     * @return int
     */
    public int getIdForSorting(){
        // Stays 0 until setIdForSorting is called, so beans never given a sorting id all compare
        // equal under SORT_BY_ID.
        return idForSorting;
    }

    /**
     * Set
     *
     * @param id id
     */
    public void setId(String id){
        this.id = id;
    }

	/**
     * Get id.
     *
     * @return String
     */
    public String getId(){
        return id;
    }

    /**
     * Set the name for sorting purposes.
     *
     * @param nameForSorting name for sorting purposes
     */
    public void setNameForSorting(String nameForSorting){
        // Only this value is used for SORT_BY_NAME, not name itself, so a bean whose sorting name
        // was never set sorts by null even if its display name is filled in.
        this.nameForSorting = nameForSorting;
    }

	/**
     * Get the name for sorting purposes.
     *
     * @return String
     */
    public String getNameForSorting(){
        return nameForSorting;
    }

    /**
     * Set
     *
     * @param name name
     */
    public void setName(String name){
        this.name = name;
    }

	/**
     * Get name.
     *
     * @return String
     */
    public String getName(){
        return name;
    }

    /**
     * Set the startPage for sorting purposes.
     *
     * @param startPageForSorting startPage for sorting purposes
     */
    public void setStartPageForSorting(String startPageForSorting){
        // Only this value is used for SORT_BY_STARTPAGE, not startPage itself, so both must be set
        // for list display and sorting to agree.
        this.startPageForSorting = startPageForSorting;
    }

	/**
     * Get the startPage for sorting purposes.
     *
     * @return String
     */
    public String getStartPageForSorting(){
        return startPageForSorting;
    }

    /**
     * Set
     *
     * @param startPage startPage
     */
    public void setStartPage(String startPage){
        this.startPage = startPage;
    }

	/**
     * Get startPage.
     *
     * @return String
     */
    public String getStartPage(){
        return startPage;
    }

    /**
     * Set the startSite for sorting purposes.
     *
     * @param startSiteForSorting startSite for sorting purposes
     */
    public void setStartSiteForSorting(String startSiteForSorting){
        // Only this value is used for SORT_BY_STARTSITE, not startSite itself, so both must be set
        // for list display and sorting to agree.
        this.startSiteForSorting = startSiteForSorting;
    }

	/**
     * Get the startSite for sorting purposes.
     *
     * @return String
     */
    public String getStartSiteForSorting(){
        return startSiteForSorting;
    }

    /**
     * Set
     *
     * @param startSite startSite
     */
    public void setStartSite(String startSite){
        this.startSite = startSite;
    }

	/**
     * Get startSite.
     *
     * @return String
     */
    public String getStartSite(){
        return startSite;
    }

    /**
     * Set
     *
     * @param type type
     */
    public void setType(String type){
        this.type = type;
    }

	/**
     * Get type.
     *
     * @return String
     */
    public String getType(){
        return type;
    }

    /**
     * Set
     *
     * @param defaultEntry defaultEntry
     */
    public void setDefaultEntry(boolean defaultEntry){
        this.defaultEntry = defaultEntry;
    }

	/**
     * Get defaultEntry.
     *
     * @return boolean
     */
    public boolean isDefaultEntry(){
        return defaultEntry;
    }

    /**
     * Set
     *
     * @param domains domains
     */
    public void setDomains(List<String> domains){
        // The list is stored by reference, so changes the caller makes to it later show up in this
        // bean and in the SORT_BY_DOMAINS order.
        this.domains = domains;
    }

	/**
     * Get domains.
     *
     * @return List<String>
     */
    public List<String> getDomains(){
        return domains;
    }

    /**
     * Set
     *
     * @param editLink editLink
     */
    public void setEditLink(String editLink){
        this.editLink = editLink;
    }

	/**
     * Get editLink.
     *
     * @return String
     */
    public String getEditLink(){
        return editLink;
    }

    /**
     * Set
     *
     * @param duplicateLink duplicateLink
     */
    public void setDuplicateLink(String duplicateLink){
        this.duplicateLink = duplicateLink;
    }

	/**
     * Get duplicateLink.
     *
     * @return String
     */
    public String getDuplicateLink(){
        return duplicateLink;
    }

    /**
     * Set
     *
     * @param deleteWithConfirmationLink deleteWithConfirmationLink
     */
    public void setDeleteWithConfirmationLink(String deleteWithConfirmationLink){
        this.deleteWithConfirmationLink = deleteWithConfirmationLink;
    }

	/**
     * Get deleteWithConfirmationLink.
     *
     * @return String
     */
    public String getDeleteWithConfirmationLink(){
        return deleteWithConfirmationLink;
    }

    /**
     * Set
     *
     * @param lockLink lockLink
     */
    public void setLockLink(String lockLink){
        this.lockLink = lockLink;
    }

	/**
     * Get lockLink.
     *
     * @return String
     */
    public String getLockLink(){
        return lockLink;
    }

    /**
     * Set
     *
     * @param unlockLink unlockLink
     */
    public void setUnlockLink(String unlockLink){
        this.unlockLink = unlockLink;
    }

	/**
     * Get unlockLink.
     *
     * @return String
     */
    public String getUnlockLink(){
        return unlockLink;
    }

    /**
     * Set
     *
     * @param plainId plainId
     */
    public void setPlainId(String plainId){
        this.plainId = plainId;
    }

	/**
     * Get plainId.
     *
     * @return String
     */
    public String getPlainId(){
        return plainId;
    }

    /**
     * Set
     *
     * @param documentLastUpdateTimestamp documentLastUpdateTimestamp
     */
    public void setDocumentLastUpdateTimestamp(String documentLastUpdateTimestamp){
        this.documentLastUpdateTimestamp = documentLastUpdateTimestamp;
    }

	/**
     * Get documentLastUpdateTimestamp.
     *
     * @return String
     */
    public String getDocumentLastUpdateTimestamp(){
        return documentLastUpdateTimestamp;
    }

    /**
     * Set
     *
     * @param locked locked
     */
    public void setLocked(boolean locked){
        this.locked = locked;
    }

	/**
     * Get locked.
     *
     * @return boolean
     */
    public boolean isLocked(){
        return locked;
    }

    /**
     * Set
     *
     * @param lockerId lockerId
     */
    public void setLockerId(String lockerId){
        this.lockerId = lockerId;
    }

	/**
     * Get lockerId.
     *
     * @return String
     */
    public String getLockerId(){
        return lockerId;
    }

    /**
     * Set
     *
     * @param lockingTime lockingTime
     */
    public void setLockingTime(String lockingTime){
        this.lockingTime = lockingTime;
    }

	/**
     * Get lockingTime.
     *
     * @return String
     */
    public String getLockingTime(){
        return lockingTime;
    }


	/**
	 * The method codes come from EntryPointListItemBeanSortType, and each field compared here must
	 * match the field that class names. The other bean must be an EntryPointListItemBean, or the
	 * cast throws ClassCastException. Id, name, startPage and startSite use their separate sorting
	 * fields, while type, defaultEntry and domains compare the shown values directly. Lock state,
	 * links and timestamps cannot be sorted on.
	 */
	public int compareTo(IComparable anotherComparable, int method){
		EntryPointListItemBean anotherBean = (EntryPointListItemBean)anotherComparable;
		switch(method){
		case EntryPointListItemBeanSortType.SORT_BY_ID : return BasicComparable.compareInt(idForSorting, anotherBean.idForSorting);
		case EntryPointListItemBeanSortType.SORT_BY_NAME : return BasicComparable.compareString(nameForSorting, anotherBean.nameForSorting);
		case EntryPointListItemBeanSortType.SORT_BY_STARTPAGE : return BasicComparable.compareString(startPageForSorting, anotherBean.startPageForSorting);
		case EntryPointListItemBeanSortType.SORT_BY_STARTSITE : return BasicComparable.compareString(startSiteForSorting, anotherBean.startSiteForSorting);
		case EntryPointListItemBeanSortType.SORT_BY_TYPE : return BasicComparable.compareString(type, anotherBean.type);
		case EntryPointListItemBeanSortType.SORT_BY_DEFAULTENTRY : return BasicComparable.compareBoolean(defaultEntry, anotherBean.defaultEntry);
		case EntryPointListItemBeanSortType.SORT_BY_DOMAINS : return BasicComparable.compareList(domains, anotherBean.domains);
		// Any code without a case here, including one SortType accepts, fails at comparison time
		// rather than when the sort type is built.
		default : throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}
}
