package net.landeza.anosite.gen.assitedata.bean;

import java.util.List;

import net.landeza.util.BasicComparable;
import net.landeza.util.sorter.IComparable;

/**
 * One row of the page template list. Most displayed columns have a ForSorting twin that holds the
 * uncasted value. compareTo orders rows only by those twins and never by the displayed strings, so
 * filling a display field without its twin leaves sorting on that column unchanged.
 */
public class PageTemplateListItemBean implements IComparable{

	/** Id. */
	private String id;
	/** Uncasted original value. Needed for sorting. */
	private int idForSorting;
	/** Name. */
	private String name;
	/** Uncasted original value. Needed for sorting. */
	private String nameForSorting;
	/** Layout. */
	private String layout;
	/** Uncasted original value. Needed for sorting. */
	private String layoutForSorting;
	/** Site. */
	private String site;
	/** Uncasted original value. Needed for sorting. */
	private String siteForSorting;
	/** C1first. */
	private String c1first;
	/** Uncasted original value. Needed for sorting. */
	private List<String> c1firstForSorting;
	/** C2first. */
	private String c2first;
	/** Uncasted original value. Needed for sorting. */
	private List<String> c2firstForSorting;
	/** C3first. */
	private String c3first;
	/** Uncasted original value. Needed for sorting. */
	private List<String> c3firstForSorting;
	/** C1last. */
	private String c1last;
	/** Uncasted original value. Needed for sorting. */
	private List<String> c1lastForSorting;
	/** C2last. */
	private String c2last;
	/** Uncasted original value. Needed for sorting. */
	private List<String> c2lastForSorting;
	/** C3last. */
	private String c3last;
	/** Uncasted original value. Needed for sorting. */
	private List<String> c3lastForSorting;
	/** Meta. */
	private String meta;
	/** Uncasted original value. Needed for sorting. */
	private List<String> metaForSorting;
	/** Header. */
	private String header;
	/** Uncasted original value. Needed for sorting. */
	private List<String> headerForSorting;
	/** Footer. */
	private String footer;
	/** Uncasted original value. Needed for sorting. */
	private List<String> footerForSorting;
	/** Media links. */
	private String mediaLinks;
	/** Uncasted original value. Needed for sorting. */
	private List<String> mediaLinksForSorting;
	/** Scripts. */
	private String scripts;
	/** Uncasted original value. Needed for sorting. */
	private List<String> scriptsForSorting;
	/** Localizations. */
	private String localizations;
	/** Uncasted original value. Needed for sorting. */
	private List<String> localizationsForSorting;
	/** Edit link. */
	private String editLink;
	/** Duplicate link. */
	private String duplicateLink;
	/** Delete with confirmation link. */
	private String deleteWithConfirmationLink;
	/** Lock link. */
	private String lockLink;
	/** Unlock link. */
	private String unlockLink;
	/** Show usages link. */
	private String showUsagesLink;
	/** Id for plugins. */
	private String plainId;
	/** Update time for plugins. */
	private String documentLastUpdateTimestamp;
	/** True if object is locked. */
	private boolean locked;
	/** Locker Id. */
	private String lockerId;
	/** Locking time. */
	private String lockingTime;

	/**
	 * <p>Setter for the field <code>idForSorting</code>.</p>
	 *
	 * @param idForSorting a {@link java.lang.String} object.
	 */
	public void setIdForSorting(String idForSorting){
		// The id arrives as text but is kept as an int so that sorting by id is numeric. "9" sorts
		// before "10", whereas comparing the strings would put "10" first. Integer.parseInt throws
		// NumberFormatException for null, empty or non-numeric text, or a value outside the int
		// range, so this setter fails rather than storing a fallback.
		this.idForSorting = Integer.parseInt(idForSorting);
	}

	/**
	 * <p>Getter for the field <code>idForSorting</code>.</p>
	 *
	 * @return a int.
	 */
	public int getIdForSorting(){
		// Stays 0 until setIdForSorting is called. Rows whose sort id was never set all compare as
		// id 0 and tie with each other.
		return idForSorting;
	}
	/**
	 * <p>Setter for the field <code>id</code>.</p>
	 *
	 * @param id a {@link java.lang.String} object.
	 */
	public void setId(String id){
		// Sets only the displayed id. idForSorting is set separately, and sorting by id ignores
		// this value.
		this.id = id;
	}

	/**
	 * <p>Getter for the field <code>id</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getId(){
		return id;
	}

	/**
	 * <p>Setter for the field <code>nameForSorting</code>.</p>
	 *
	 * @param nameForSorting a {@link java.lang.String} object.
	 */
	public void setNameForSorting(String nameForSorting){
		// compareTo uses this value, not name, for SORT_BY_NAME. That is also the default sort of
		// PageTemplateListItemBeanSortType.
		this.nameForSorting = nameForSorting;
	}

	/**
	 * <p>Getter for the field <code>nameForSorting</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getNameForSorting(){
		return nameForSorting;
	}
	/**
	 * <p>Setter for the field <code>name</code>.</p>
	 *
	 * @param name a {@link java.lang.String} object.
	 */
	public void setName(String name){
		this.name = name;
	}

	/**
	 * <p>Getter for the field <code>name</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getName(){
		return name;
	}

	/**
	 * <p>Setter for the field <code>layoutForSorting</code>.</p>
	 *
	 * @param layoutForSorting a {@link java.lang.String} object.
	 */
	public void setLayoutForSorting(String layoutForSorting){
		// Read by SORT_BY_LAYOUT. The layout field itself never takes part in ordering.
		this.layoutForSorting = layoutForSorting;
	}

	/**
	 * <p>Getter for the field <code>layoutForSorting</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getLayoutForSorting(){
		return layoutForSorting;
	}
	/**
	 * <p>Setter for the field <code>layout</code>.</p>
	 *
	 * @param layout a {@link java.lang.String} object.
	 */
	public void setLayout(String layout){
		this.layout = layout;
	}

	/**
	 * <p>Getter for the field <code>layout</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getLayout(){
		return layout;
	}

	/**
	 * <p>Setter for the field <code>siteForSorting</code>.</p>
	 *
	 * @param siteForSorting a {@link java.lang.String} object.
	 */
	public void setSiteForSorting(String siteForSorting){
		// Read by SORT_BY_SITE. The site field itself never takes part in ordering.
		this.siteForSorting = siteForSorting;
	}

	/**
	 * <p>Getter for the field <code>siteForSorting</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getSiteForSorting(){
		return siteForSorting;
	}
	/**
	 * <p>Setter for the field <code>site</code>.</p>
	 *
	 * @param site a {@link java.lang.String} object.
	 */
	public void setSite(String site){
		this.site = site;
	}

	/**
	 * <p>Getter for the field <code>site</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getSite(){
		return site;
	}

	/**
	 * <p>Setter for the field <code>c1firstForSorting</code>.</p>
	 *
	 * @param c1firstForSorting a {@link java.util.List} object.
	 */
	public void setC1firstForSorting(List<String> c1firstForSorting){
		// Stores the caller's list reference itself, so later changes to that list change how this
		// row sorts under SORT_BY_C1FIRST. The same holds for every List setter in this class.
		this.c1firstForSorting = c1firstForSorting;
	}

	/**
	 * <p>Getter for the field <code>c1firstForSorting</code>.</p>
	 *
	 * @return a {@link java.util.List} object.
	 */
	public List<String> getC1firstForSorting(){
		return c1firstForSorting;
	}
	/**
	 * <p>Setter for the field <code>c1first</code>.</p>
	 *
	 * @param c1first a {@link java.lang.String} object.
	 */
	public void setC1first(String c1first){
		// Display text only. Ordering on this column uses c1firstForSorting, a list that can hold
		// several values while this is a single string.
		this.c1first = c1first;
	}

	/**
	 * <p>Getter for the field <code>c1first</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getC1first(){
		return c1first;
	}

	/**
	 * <p>Setter for the field <code>c2firstForSorting</code>.</p>
	 *
	 * @param c2firstForSorting a {@link java.util.List} object.
	 */
	public void setC2firstForSorting(List<String> c2firstForSorting){
		this.c2firstForSorting = c2firstForSorting;
	}

	/**
	 * <p>Getter for the field <code>c2firstForSorting</code>.</p>
	 *
	 * @return a {@link java.util.List} object.
	 */
	public List<String> getC2firstForSorting(){
		return c2firstForSorting;
	}
	/**
	 * <p>Setter for the field <code>c2first</code>.</p>
	 *
	 * @param c2first a {@link java.lang.String} object.
	 */
	public void setC2first(String c2first){
		this.c2first = c2first;
	}

	/**
	 * <p>Getter for the field <code>c2first</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getC2first(){
		return c2first;
	}

	/**
	 * <p>Setter for the field <code>c3firstForSorting</code>.</p>
	 *
	 * @param c3firstForSorting a {@link java.util.List} object.
	 */
	public void setC3firstForSorting(List<String> c3firstForSorting){
		this.c3firstForSorting = c3firstForSorting;
	}

	/**
	 * <p>Getter for the field <code>c3firstForSorting</code>.</p>
	 *
	 * @return a {@link java.util.List} object.
	 */
	public List<String> getC3firstForSorting(){
		return c3firstForSorting;
	}
	/**
	 * <p>Setter for the field <code>c3first</code>.</p>
	 *
	 * @param c3first a {@link java.lang.String} object.
	 */
	public void setC3first(String c3first){
		this.c3first = c3first;
	}

	/**
	 * <p>Getter for the field <code>c3first</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getC3first(){
		return c3first;
	}

	/**
	 * <p>Setter for the field <code>c1lastForSorting</code>.</p>
	 *
	 * @param c1lastForSorting a {@link java.util.List} object.
	 */
	public void setC1lastForSorting(List<String> c1lastForSorting){
		this.c1lastForSorting = c1lastForSorting;
	}

	/**
	 * <p>Getter for the field <code>c1lastForSorting</code>.</p>
	 *
	 * @return a {@link java.util.List} object.
	 */
	public List<String> getC1lastForSorting(){
		return c1lastForSorting;
	}
	/**
	 * <p>Setter for the field <code>c1last</code>.</p>
	 *
	 * @param c1last a {@link java.lang.String} object.
	 */
	public void setC1last(String c1last){
		this.c1last = c1last;
	}

	/**
	 * <p>Getter for the field <code>c1last</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getC1last(){
		return c1last;
	}

	/**
	 * <p>Setter for the field <code>c2lastForSorting</code>.</p>
	 *
	 * @param c2lastForSorting a {@link java.util.List} object.
	 */
	public void setC2lastForSorting(List<String> c2lastForSorting){
		this.c2lastForSorting = c2lastForSorting;
	}

	/**
	 * <p>Getter for the field <code>c2lastForSorting</code>.</p>
	 *
	 * @return a {@link java.util.List} object.
	 */
	public List<String> getC2lastForSorting(){
		return c2lastForSorting;
	}
	/**
	 * <p>Setter for the field <code>c2last</code>.</p>
	 *
	 * @param c2last a {@link java.lang.String} object.
	 */
	public void setC2last(String c2last){
		this.c2last = c2last;
	}

	/**
	 * <p>Getter for the field <code>c2last</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getC2last(){
		return c2last;
	}

	/**
	 * <p>Setter for the field <code>c3lastForSorting</code>.</p>
	 *
	 * @param c3lastForSorting a {@link java.util.List} object.
	 */
	public void setC3lastForSorting(List<String> c3lastForSorting){
		this.c3lastForSorting = c3lastForSorting;
	}

	/**
	 * <p>Getter for the field <code>c3lastForSorting</code>.</p>
	 *
	 * @return a {@link java.util.List} object.
	 */
	public List<String> getC3lastForSorting(){
		return c3lastForSorting;
	}
	/**
	 * <p>Setter for the field <code>c3last</code>.</p>
	 *
	 * @param c3last a {@link java.lang.String} object.
	 */
	public void setC3last(String c3last){
		this.c3last = c3last;
	}

	/**
	 * <p>Getter for the field <code>c3last</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getC3last(){
		return c3last;
	}

	/**
	 * <p>Setter for the field <code>metaForSorting</code>.</p>
	 *
	 * @param metaForSorting a {@link java.util.List} object.
	 */
	public void setMetaForSorting(List<String> metaForSorting){
		this.metaForSorting = metaForSorting;
	}

	/**
	 * <p>Getter for the field <code>metaForSorting</code>.</p>
	 *
	 * @return a {@link java.util.List} object.
	 */
	public List<String> getMetaForSorting(){
		return metaForSorting;
	}
	/**
	 * <p>Setter for the field <code>meta</code>.</p>
	 *
	 * @param meta a {@link java.lang.String} object.
	 */
	public void setMeta(String meta){
		this.meta = meta;
	}

	/**
	 * <p>Getter for the field <code>meta</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getMeta(){
		return meta;
	}

	/**
	 * <p>Setter for the field <code>headerForSorting</code>.</p>
	 *
	 * @param headerForSorting a {@link java.util.List} object.
	 */
	public void setHeaderForSorting(List<String> headerForSorting){
		this.headerForSorting = headerForSorting;
	}

	/**
	 * <p>Getter for the field <code>headerForSorting</code>.</p>
	 *
	 * @return a {@link java.util.List} object.
	 */
	public List<String> getHeaderForSorting(){
		return headerForSorting;
	}
	/**
	 * <p>Setter for the field <code>header</code>.</p>
	 *
	 * @param header a {@link java.lang.String} object.
	 */
	public void setHeader(String header){
		this.header = header;
	}

	/**
	 * <p>Getter for the field <code>header</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getHeader(){
		return header;
	}

	/**
	 * <p>Setter for the field <code>footerForSorting</code>.</p>
	 *
	 * @param footerForSorting a {@link java.util.List} object.
	 */
	public void setFooterForSorting(List<String> footerForSorting){
		this.footerForSorting = footerForSorting;
	}

	/**
	 * <p>Getter for the field <code>footerForSorting</code>.</p>
	 *
	 * @return a {@link java.util.List} object.
	 */
	public List<String> getFooterForSorting(){
		return footerForSorting;
	}
	/**
	 * <p>Setter for the field <code>footer</code>.</p>
	 *
	 * @param footer a {@link java.lang.String} object.
	 */
	public void setFooter(String footer){
		this.footer = footer;
	}

	/**
	 * <p>Getter for the field <code>footer</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getFooter(){
		return footer;
	}

	/**
	 * <p>Setter for the field <code>mediaLinksForSorting</code>.</p>
	 *
	 * @param mediaLinksForSorting a {@link java.util.List} object.
	 */
	public void setMediaLinksForSorting(List<String> mediaLinksForSorting){
		this.mediaLinksForSorting = mediaLinksForSorting;
	}

	/**
	 * <p>Getter for the field <code>mediaLinksForSorting</code>.</p>
	 *
	 * @return a {@link java.util.List} object.
	 */
	public List<String> getMediaLinksForSorting(){
		return mediaLinksForSorting;
	}
	/**
	 * <p>Setter for the field <code>mediaLinks</code>.</p>
	 *
	 * @param mediaLinks a {@link java.lang.String} object.
	 */
	public void setMediaLinks(String mediaLinks){
		this.mediaLinks = mediaLinks;
	}

	/**
	 * <p>Getter for the field <code>mediaLinks</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getMediaLinks(){
		return mediaLinks;
	}

	/**
	 * <p>Setter for the field <code>scriptsForSorting</code>.</p>
	 *
	 * @param scriptsForSorting a {@link java.util.List} object.
	 */
	public void setScriptsForSorting(List<String> scriptsForSorting){
		this.scriptsForSorting = scriptsForSorting;
	}

	/**
	 * <p>Getter for the field <code>scriptsForSorting</code>.</p>
	 *
	 * @return a {@link java.util.List} object.
	 */
	public List<String> getScriptsForSorting(){
		return scriptsForSorting;
	}
	/**
	 * <p>Setter for the field <code>scripts</code>.</p>
	 *
	 * @param scripts a {@link java.lang.String} object.
	 */
	public void setScripts(String scripts){
		this.scripts = scripts;
	}

	/**
	 * <p>Getter for the field <code>scripts</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getScripts(){
		return scripts;
	}

	/**
	 * <p>Setter for the field <code>localizationsForSorting</code>.</p>
	 *
	 * @param localizationsForSorting a {@link java.util.List} object.
	 */
	public void setLocalizationsForSorting(List<String> localizationsForSorting){
		this.localizationsForSorting = localizationsForSorting;
	}

	/**
	 * <p>Getter for the field <code>localizationsForSorting</code>.</p>
	 *
	 * @return a {@link java.util.List} object.
	 */
	public List<String> getLocalizationsForSorting(){
		return localizationsForSorting;
	}
	/**
	 * <p>Setter for the field <code>localizations</code>.</p>
	 *
	 * @param localizations a {@link java.lang.String} object.
	 */
	public void setLocalizations(String localizations){
		this.localizations = localizations;
	}

	/**
	 * <p>Getter for the field <code>localizations</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getLocalizations(){
		return localizations;
	}
	/**
	 * <p>Setter for the field <code>editLink</code>.</p>
	 *
	 * @param editLink a {@link java.lang.String} object.
	 */
	public void setEditLink(String editLink){
		// The link fields are plain strings stored as given. None of them is used in compareTo.
		this.editLink = editLink;
	}

	/**
	 * <p>Getter for the field <code>editLink</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getEditLink(){
		return editLink;
	}

	/**
	 * <p>Setter for the field <code>duplicateLink</code>.</p>
	 *
	 * @param duplicateLink a {@link java.lang.String} object.
	 */
	public void setDuplicateLink(String duplicateLink){
		this.duplicateLink = duplicateLink;
	}

	/**
	 * <p>Getter for the field <code>duplicateLink</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getDuplicateLink(){
		return duplicateLink;
	}

	/**
	 * <p>Setter for the field <code>deleteWithConfirmationLink</code>.</p>
	 *
	 * @param deleteWithConfirmationLink a {@link java.lang.String} object.
	 */
	public void setDeleteWithConfirmationLink(String deleteWithConfirmationLink){
		this.deleteWithConfirmationLink = deleteWithConfirmationLink;
	}

	/**
	 * <p>Getter for the field <code>deleteWithConfirmationLink</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getDeleteWithConfirmationLink(){
		return deleteWithConfirmationLink;
	}

	/**
	 * <p>Setter for the field <code>lockLink</code>.</p>
	 *
	 * @param lockLink a {@link java.lang.String} object.
	 */
	public void setLockLink(String lockLink){
		this.lockLink = lockLink;
	}

	/**
	 * <p>Getter for the field <code>lockLink</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getLockLink(){
		return lockLink;
	}

	/**
	 * <p>Setter for the field <code>unlockLink</code>.</p>
	 *
	 * @param unlockLink a {@link java.lang.String} object.
	 */
	public void setUnlockLink(String unlockLink){
		this.unlockLink = unlockLink;
	}

	/**
	 * <p>Getter for the field <code>unlockLink</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getUnlockLink(){
		return unlockLink;
	}

	/**
	 * <p>Setter for the field <code>showUsagesLink</code>.</p>
	 *
	 * @param showUsagesLink a {@link java.lang.String} object.
	 */
	public void setShowUsagesLink(String showUsagesLink){
		this.showUsagesLink = showUsagesLink;
	}

	/**
	 * <p>Getter for the field <code>showUsagesLink</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getShowUsagesLink(){
		return showUsagesLink;
	}

	/**
	 * <p>Setter for the field <code>plainId</code>.</p>
	 *
	 * @param plainId a {@link java.lang.String} object.
	 */
	public void setPlainId(String plainId){
		this.plainId = plainId;
	}

	/**
	 * <p>Getter for the field <code>plainId</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getPlainId(){
		return plainId;
	}

	/**
	 * <p>Setter for the field <code>documentLastUpdateTimestamp</code>.</p>
	 *
	 * @param documentLastUpdateTimestamp a {@link java.lang.String} object.
	 */
	public void setDocumentLastUpdateTimestamp(String documentLastUpdateTimestamp){
		this.documentLastUpdateTimestamp = documentLastUpdateTimestamp;
	}

	/**
	 * <p>Getter for the field <code>documentLastUpdateTimestamp</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getDocumentLastUpdateTimestamp(){
		return documentLastUpdateTimestamp;
	}

	/**
	 * <p>Setter for the field <code>locked</code>.</p>
	 *
	 * @param locked a boolean.
	 */
	public void setLocked(boolean locked){
		// Stored independently of lockerId and lockingTime. Nothing here keeps the three
		// consistent with each other.
		this.locked = locked;
	}

	/**
	 * <p>isLocked.</p>
	 *
	 * @return a boolean.
	 */
	public boolean isLocked(){
		return locked;
	}

	/**
	 * <p>Setter for the field <code>lockerId</code>.</p>
	 *
	 * @param lockerId a {@link java.lang.String} object.
	 */
	public void setLockerId(String lockerId){
		this.lockerId = lockerId;
	}

	/**
	 * <p>Getter for the field <code>lockerId</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getLockerId(){
		return lockerId;
	}

	/**
	 * <p>Setter for the field <code>lockingTime</code>.</p>
	 *
	 * @param lockingTime a {@link java.lang.String} object.
	 */
	public void setLockingTime(String lockingTime){
		this.lockingTime = lockingTime;
	}

	/**
	 * <p>Getter for the field <code>lockingTime</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getLockingTime(){
		return lockingTime;
	}

    /** {@inheritDoc} */
    public int compareTo(IComparable anotherComparable, int method) {
    	// The other row must be a PageTemplateListItemBean. Mixing bean types in one sorted list
    	// fails here with ClassCastException before any field is compared.
    	PageTemplateListItemBean anotherBean = (PageTemplateListItemBean)anotherComparable;
        // method must be one of the PageTemplateListItemBeanSortType constants 1 to 16. The cases
        // name those constants rather than bare numbers, so renumbering them needs no change here.
        switch(method) {
            case PageTemplateListItemBeanSortType.SORT_BY_ID:
            	// Numeric comparison of the parsed ids, so 9 orders before 10.
            	return BasicComparable.compareInt(
            		idForSorting,
            		anotherBean.idForSorting			);
            case PageTemplateListItemBeanSortType.SORT_BY_NAME:
            	// String columns compare their ForSorting twins through
            	// BasicComparable.compareString, not the displayed values.
            	return BasicComparable.compareString(
            		nameForSorting,
            		anotherBean.nameForSorting			);
            case PageTemplateListItemBeanSortType.SORT_BY_LAYOUT:
            	return BasicComparable.compareString(
            		layoutForSorting,
            		anotherBean.layoutForSorting			);
            case PageTemplateListItemBeanSortType.SORT_BY_SITE:
            	return BasicComparable.compareString(
            		siteForSorting,
            		anotherBean.siteForSorting			);
            case PageTemplateListItemBeanSortType.SORT_BY_C1FIRST:
            	// Columns backed by lists, C1first through Localizations, compare whole lists
            	// through BasicComparable.compareList rather than the display string.
            	return BasicComparable.compareList(
            		c1firstForSorting,
            		anotherBean.c1firstForSorting			);
            case PageTemplateListItemBeanSortType.SORT_BY_C2FIRST:
            	return BasicComparable.compareList(
            		c2firstForSorting,
            		anotherBean.c2firstForSorting			);
            case PageTemplateListItemBeanSortType.SORT_BY_C3FIRST:
            	return BasicComparable.compareList(
            		c3firstForSorting,
            		anotherBean.c3firstForSorting			);
            case PageTemplateListItemBeanSortType.SORT_BY_C1LAST:
            	return BasicComparable.compareList(
            		c1lastForSorting,
            		anotherBean.c1lastForSorting			);
            case PageTemplateListItemBeanSortType.SORT_BY_C2LAST:
            	return BasicComparable.compareList(
            		c2lastForSorting,
            		anotherBean.c2lastForSorting			);
            case PageTemplateListItemBeanSortType.SORT_BY_C3LAST:
            	return BasicComparable.compareList(
            		c3lastForSorting,
            		anotherBean.c3lastForSorting			);
            case PageTemplateListItemBeanSortType.SORT_BY_META:
            	return BasicComparable.compareList(
            		metaForSorting,
            		anotherBean.metaForSorting			);
            case PageTemplateListItemBeanSortType.SORT_BY_HEADER:
            	return BasicComparable.compareList(
            		headerForSorting,
            		anotherBean.headerForSorting			);
            case PageTemplateListItemBeanSortType.SORT_BY_FOOTER:
            	return BasicComparable.compareList(
            		footerForSorting,
            		anotherBean.footerForSorting			);
            case PageTemplateListItemBeanSortType.SORT_BY_MEDIALINKS:
            	return BasicComparable.compareList(
            		mediaLinksForSorting,
            		anotherBean.mediaLinksForSorting			);
            case PageTemplateListItemBeanSortType.SORT_BY_SCRIPTS:
            	return BasicComparable.compareList(
            		scriptsForSorting,
            		anotherBean.scriptsForSorting			);
            case PageTemplateListItemBeanSortType.SORT_BY_LOCALIZATIONS:
            	return BasicComparable.compareList(
            		localizationsForSorting,
            		anotherBean.localizationsForSorting			);
            // Any other number fails with a RuntimeException that names the method, including 0 or
            // a code meant for another sort type class. There is no fallback order.
            default:
                throw new RuntimeException("Sort method "+method+" is not supported.");
        }
    }
}
