package net.landeza.anosite.gen.assitedata.bean;

import net.landeza.util.BasicComparable;
import net.landeza.util.sorter.IComparable;

/**
 * List item bean for mediaLinks. 
 *
 */
public class MediaLinkListItemBean implements IComparable{
	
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
	 * The file.
	 */
	private String file;
	/**
	 * The href.
	 */
	private String href;
	/**
	 * The type.
	 */
	private String type;
	/**
	 * The media.
	 */
	private String media;
	/**
	 * The rel.
	 */
	private String rel;
	/**
	 * The rev.
	 */
	private String rev;
	/**
	 * The hreflang.
	 */
	private String hreflang;
	/**
	 * The charset.
	 */
	private String charset;
	/**
	 * The browserFiltering.
	 */
	private String browserFiltering;
	/**
	 * The onload.
	 */
	private String onload;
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
	 * The showUsagesLink.
	 */
	private String showUsagesLink;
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
        // for values outside the int range. Sorting by id is numeric, so "10" comes after "9".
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
        // was never set sorts by null.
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
     * Set
     *
     * @param file file
     */
    public void setFile(String file){
        this.file = file;
    }

	/**
     * Get file.
     *
     * @return String
     */
    public String getFile(){
        return file;
    }

    /**
     * Set
     *
     * @param href href
     */
    public void setHref(String href){
        this.href = href;
    }

	/**
     * Get href.
     *
     * @return String
     */
    public String getHref(){
        return href;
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
     * @param media media
     */
    public void setMedia(String media){
        this.media = media;
    }

	/**
     * Get media.
     *
     * @return String
     */
    public String getMedia(){
        return media;
    }

    /**
     * Set
     *
     * @param rel rel
     */
    public void setRel(String rel){
        this.rel = rel;
    }

	/**
     * Get rel.
     *
     * @return String
     */
    public String getRel(){
        return rel;
    }

    /**
     * Set
     *
     * @param rev rev
     */
    public void setRev(String rev){
        this.rev = rev;
    }

	/**
     * Get rev.
     *
     * @return String
     */
    public String getRev(){
        return rev;
    }

    /**
     * Set
     *
     * @param hreflang hreflang
     */
    public void setHreflang(String hreflang){
        this.hreflang = hreflang;
    }

	/**
     * Get hreflang.
     *
     * @return String
     */
    public String getHreflang(){
        return hreflang;
    }

    /**
     * Set
     *
     * @param charset charset
     */
    public void setCharset(String charset){
        this.charset = charset;
    }

	/**
     * Get charset.
     *
     * @return String
     */
    public String getCharset(){
        return charset;
    }

    /**
     * Set
     *
     * @param browserFiltering browserFiltering
     */
    public void setBrowserFiltering(String browserFiltering){
        this.browserFiltering = browserFiltering;
    }

	/**
     * Get browserFiltering.
     *
     * @return String
     */
    public String getBrowserFiltering(){
        return browserFiltering;
    }

    /**
     * Set
     *
     * @param onload onload
     */
    public void setOnload(String onload){
        this.onload = onload;
    }

	/**
     * Get onload.
     *
     * @return String
     */
    public String getOnload(){
        return onload;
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
     * @param showUsagesLink showUsagesLink
     */
    public void setShowUsagesLink(String showUsagesLink){
        this.showUsagesLink = showUsagesLink;
    }

	/**
     * Get showUsagesLink.
     *
     * @return String
     */
    public String getShowUsagesLink(){
        return showUsagesLink;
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
	 * The method codes come from MediaLinkListItemBeanSortType, and each field compared here must
	 * match the field that class names. The other bean must be a MediaLinkListItemBean, or the
	 * cast throws ClassCastException. Id and name use their separate sorting fields, while the
	 * other cases compare the shown values directly. Onload, links, lock state and timestamps
	 * cannot be sorted on.
	 */
	public int compareTo(IComparable anotherComparable, int method){
		MediaLinkListItemBean anotherBean = (MediaLinkListItemBean)anotherComparable;
		switch(method){
		case MediaLinkListItemBeanSortType.SORT_BY_ID : return BasicComparable.compareInt(idForSorting, anotherBean.idForSorting);
		case MediaLinkListItemBeanSortType.SORT_BY_NAME : return BasicComparable.compareString(nameForSorting, anotherBean.nameForSorting);
		case MediaLinkListItemBeanSortType.SORT_BY_FILE : return BasicComparable.compareString(file, anotherBean.file);
		case MediaLinkListItemBeanSortType.SORT_BY_HREF : return BasicComparable.compareString(href, anotherBean.href);
		case MediaLinkListItemBeanSortType.SORT_BY_TYPE : return BasicComparable.compareString(type, anotherBean.type);
		case MediaLinkListItemBeanSortType.SORT_BY_MEDIA : return BasicComparable.compareString(media, anotherBean.media);
		case MediaLinkListItemBeanSortType.SORT_BY_REL : return BasicComparable.compareString(rel, anotherBean.rel);
		case MediaLinkListItemBeanSortType.SORT_BY_REV : return BasicComparable.compareString(rev, anotherBean.rev);
		case MediaLinkListItemBeanSortType.SORT_BY_HREFLANG : return BasicComparable.compareString(hreflang, anotherBean.hreflang);
		case MediaLinkListItemBeanSortType.SORT_BY_CHARSET : return BasicComparable.compareString(charset, anotherBean.charset);
		case MediaLinkListItemBeanSortType.SORT_BY_BROWSERFILTERING : return BasicComparable.compareString(browserFiltering, anotherBean.browserFiltering);
		// Any code without a case here fails at comparison time rather than when the sort type is
		// built.
		default : throw new RuntimeException("Sort method "+method+" is not supported.");
		}
	}
}
