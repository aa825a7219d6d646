/*
 * Holds one row of a box listing: display strings, a separate sort key for most columns, action
 * link strings and lock details. Setters only store what they are given, except setIdForSorting,
 * which parses its string into an int. compareTo picks one sort key by a method constant from
 * BoxListItemBeanSortType and hands this bean's key and the other bean's key to BasicComparable.
 * Order is decided by the key fields alone, so changing a displayed string such as name has no
 * effect on sorting unless the matching key is set too.
 */
package net.landeza.anosite.gen.aswebdata.bean;

import java.util.List;

import net.landeza.util.BasicComparable;
import net.landeza.util.sorter.IComparable;

/**
 * Bean class.
 */

public class BoxListItemBean implements IComparable {
    /**
     * Displayed id, kept as text; ordering by id uses idForSorting instead.
     */
    private String id;
    /**
     * Numeric id key read by SORT_BY_ID; stays 0 until setIdForSorting is called, so unset rows
     * all compare as id 0.
     */
    private int idForSorting;
    private String name;
    /**
     * Key read by SORT_BY_NAME; it is set on its own and need not equal name.
     */
    private String nameForSorting;
    private String type;
    private String typeForSorting;
    private String handler;
    private String handlerForSorting;
    /**
     * The only column whose displayed value is also its sort key: SORT_BY_CSSCLASS compares
     * cssClass directly.
     */
    private String cssClass;
    private String mediaLinks;
    /**
     * List-valued key for the media links column, compared with BasicComparable.compareList; the
     * same pairing of a display string with a List key holds for scripts, localizations, subboxes,
     * guards and attributes.
     */
    private List<String> mediaLinksForSorting;
    private String scripts;
    private List<String> scriptsForSorting;
    private String localizations;
    private List<String> localizationsForSorting;
    private String subboxes;
    private List<String> subboxesForSorting;
    private String guards;
    private List<String> guardsForSorting;
    private String attributes;
    private List<String> attributesForSorting;
    /**
     * Shown but not sortable: compareTo has no case for feature.
     */
    private String feature;
    /**
     * Link strings for the row's actions; none of them takes part in compareTo.
     */
    private String editLink;
    private String duplicateLink;
    private String deleteWithConfirmationLink;
    private String lockLink;
    private String unlockLink;
    private String showUsagesLink;
    private String versionLink;
    private String transferLink;
    private String plainId;
    private String documentLastUpdateTimestamp;
    /**
     * Lock state of the row's document; locked, lockerId and lockingTime are independent setters,
     * so keeping them consistent is up to the caller.
     */
    private boolean locked;
    private String lockerId;
    private String lockingTime;
    
    
    /**
     * Takes text but stores an int, so the getter's type differs from the setter's. For example
     * "42" is stored as 42; "abc", "" or null make Integer.parseInt throw NumberFormatException
     * and leave the old value in place.
     */
    public void setIdForSorting(String idForSorting){
       this.idForSorting = Integer.parseInt(idForSorting);
    }
    /**
     * Returns the parsed key, or 0 if setIdForSorting was never called.
     */
    public int getIdForSorting(){
       return this.idForSorting;
    }
    public void setId(String id){
       this.id = id;
    }
    public String getId(){
       return this.id;
    }
    
    
    
    /**
     * Only affects SORT_BY_NAME ordering, not the shown name.
     */
    public void setNameForSorting(String nameForSorting){
       this.nameForSorting = nameForSorting;
    }
    public String getNameForSorting(){
       return this.nameForSorting;
    }
    public void setName(String name){
       this.name = name;
    }
    public String getName(){
       return this.name;
    }
    
    
    
    /**
     * Only affects SORT_BY_TYPE ordering.
     */
    public void setTypeForSorting(String typeForSorting){
       this.typeForSorting = typeForSorting;
    }
    public String getTypeForSorting(){
       return this.typeForSorting;
    }
    public void setType(String type){
       this.type = type;
    }
    public String getType(){
       return this.type;
    }
    
    
    
    /**
     * Only affects SORT_BY_HANDLER ordering.
     */
    public void setHandlerForSorting(String handlerForSorting){
       this.handlerForSorting = handlerForSorting;
    }
    public String getHandlerForSorting(){
       return this.handlerForSorting;
    }
    public void setHandler(String handler){
       this.handler = handler;
    }
    public String getHandler(){
       return this.handler;
    }
    
    
    
    /**
     * Sets both the shown class and the SORT_BY_CSSCLASS key.
     */
    public void setCssClass(String cssClass){
       this.cssClass = cssClass;
    }
    public String getCssClass(){
       return this.cssClass;
    }
    
    /**
     * Stores the list reference as given; later changes to that list by the caller change how this
     * row sorts.
     */
    public void setMediaLinksForSorting(List<String> mediaLinksForSorting){
       this.mediaLinksForSorting = mediaLinksForSorting;
    }
    public List<String> getMediaLinksForSorting(){
       return this.mediaLinksForSorting;
    }
    public void setMediaLinks(String mediaLinks){
       this.mediaLinks = mediaLinks;
    }
    public String getMediaLinks(){
       return this.mediaLinks;
    }
    
    /**
     * Key for SORT_BY_SCRIPTS; the reference is kept as given.
     */
    public void setScriptsForSorting(List<String> scriptsForSorting){
       this.scriptsForSorting = scriptsForSorting;
    }
    public List<String> getScriptsForSorting(){
       return this.scriptsForSorting;
    }
    public void setScripts(String scripts){
       this.scripts = scripts;
    }
    public String getScripts(){
       return this.scripts;
    }
    
    /**
     * Key for SORT_BY_LOCALIZATIONS; the reference is kept as given.
     */
    public void setLocalizationsForSorting(List<String> localizationsForSorting){
       this.localizationsForSorting = localizationsForSorting;
    }
    public List<String> getLocalizationsForSorting(){
       return this.localizationsForSorting;
    }
    public void setLocalizations(String localizations){
       this.localizations = localizations;
    }
    public String getLocalizations(){
       return this.localizations;
    }
    
    /**
     * Key for SORT_BY_SUBBOXES; the reference is kept as given.
     */
    public void setSubboxesForSorting(List<String> subboxesForSorting){
       this.subboxesForSorting = subboxesForSorting;
    }
    public List<String> getSubboxesForSorting(){
       return this.subboxesForSorting;
    }
    public void setSubboxes(String subboxes){
       this.subboxes = subboxes;
    }
    public String getSubboxes(){
       return this.subboxes;
    }
    
    /**
     * Key for SORT_BY_GUARDS; the reference is kept as given.
     */
    public void setGuardsForSorting(List<String> guardsForSorting){
       this.guardsForSorting = guardsForSorting;
    }
    public List<String> getGuardsForSorting(){
       return this.guardsForSorting;
    }
    public void setGuards(String guards){
       this.guards = guards;
    }
    public String getGuards(){
       return this.guards;
    }
    
    /**
     * Key for SORT_BY_ATTRIBUTES; the reference is kept as given.
     */
    public void setAttributesForSorting(List<String> attributesForSorting){
       this.attributesForSorting = attributesForSorting;
    }
    public List<String> getAttributesForSorting(){
       return this.attributesForSorting;
    }
    public void setAttributes(String attributes){
       this.attributes = attributes;
    }
    public String getAttributes(){
       return this.attributes;
    }
    
    public void setFeature(String feature){
       this.feature = feature;
    }
    public String getFeature(){
       return this.feature;
    }
    
    public void setEditLink(String editLink){
       this.editLink = editLink;
    }
    public String getEditLink(){
       return this.editLink;
    }
    public void setDuplicateLink(String duplicateLink){
       this.duplicateLink = duplicateLink;
    }
    public String getDuplicateLink(){
       return this.duplicateLink;
    }
    public void setDeleteWithConfirmationLink(String deleteWithConfirmationLink){
       this.deleteWithConfirmationLink = deleteWithConfirmationLink;
    }
    public String getDeleteWithConfirmationLink(){
       return this.deleteWithConfirmationLink;
    }
    
    public void setLockLink(String lockLink){
       this.lockLink = lockLink;
    }
    public String getLockLink(){
       return this.lockLink;
    }
    
    public void setUnlockLink(String unlockLink){
       this.unlockLink = unlockLink;
    }
    public String getUnlockLink(){
       return this.unlockLink;
    }
    public void setShowUsagesLink(String showUsagesLink){
       this.showUsagesLink = showUsagesLink;
    }
    public String getShowUsagesLink(){
       return this.showUsagesLink;
    }
    public void setVersionLink(String versionLink){
       this.versionLink = versionLink;
    }
    public String getVersionLink(){
       return this.versionLink;
    }
    public void setTransferLink(String transferLink){
       this.transferLink = transferLink;
    }
    public String getTransferLink(){
       return this.transferLink;
    }
    public void setPlainId(String plainId){
       this.plainId = plainId;
    }
    public String getPlainId(){
       return this.plainId;
    }
    public void setDocumentLastUpdateTimestamp(String documentLastUpdateTimestamp){
       this.documentLastUpdateTimestamp = documentLastUpdateTimestamp;
    }
    public String getDocumentLastUpdateTimestamp(){
       return this.documentLastUpdateTimestamp;
    }
    
    /**
     * Property named locked, read through isLocked.
     */
    public void setLocked(boolean locked){
       this.locked = locked;
    }
    public boolean isLocked(){
       return this.locked;
    }
    public void setLockerId(String lockerId){
       this.lockerId = lockerId;
    }
    public String getLockerId(){
       return this.lockerId;
    }
    public void setLockingTime(String lockingTime){
       this.lockingTime = lockingTime;
    }
    public String getLockingTime(){
       return this.lockingTime;
    }
   
    /**
     * The argument must be a BoxListItemBean, or the cast throws ClassCastException. method must
     * be one of the eleven constants of BoxListItemBeanSortType; for example SORT_BY_NAME, value
     * 2, returns the compareString result for the two nameForSorting values. The sign convention
     * is that of BasicComparable; any reversal for descending order is not done here.
     */
    public int compareTo(IComparable anotherComparable, int method){
        BoxListItemBean anotherBean = (BoxListItemBean)anotherComparable;
        switch (method){
           case BoxListItemBeanSortType.SORT_BY_ID:
                 // Integer compare, so an id key of 9 orders before 10, unlike a text compare of
                 // "9" and "10".
                 return BasicComparable.compareInt(idForSorting, anotherBean.idForSorting);
           case BoxListItemBeanSortType.SORT_BY_NAME:
                 return BasicComparable.compareString(nameForSorting, anotherBean.nameForSorting);
           case BoxListItemBeanSortType.SORT_BY_TYPE:
                 return BasicComparable.compareString(typeForSorting, anotherBean.typeForSorting);
           case BoxListItemBeanSortType.SORT_BY_HANDLER:
                 return BasicComparable.compareString(handlerForSorting, anotherBean.handlerForSorting);
           case BoxListItemBeanSortType.SORT_BY_CSSCLASS:
                 return BasicComparable.compareString(cssClass, anotherBean.cssClass);
           case BoxListItemBeanSortType.SORT_BY_MEDIALINKS:
                 return BasicComparable.compareList(mediaLinksForSorting, anotherBean.mediaLinksForSorting);
           case BoxListItemBeanSortType.SORT_BY_SCRIPTS:
                 return BasicComparable.compareList(scriptsForSorting, anotherBean.scriptsForSorting);
           case BoxListItemBeanSortType.SORT_BY_LOCALIZATIONS:
                 return BasicComparable.compareList(localizationsForSorting, anotherBean.localizationsForSorting);
           case BoxListItemBeanSortType.SORT_BY_SUBBOXES:
                 return BasicComparable.compareList(subboxesForSorting, anotherBean.subboxesForSorting);
           case BoxListItemBeanSortType.SORT_BY_GUARDS:
                 return BasicComparable.compareList(guardsForSorting, anotherBean.guardsForSorting);
           case BoxListItemBeanSortType.SORT_BY_ATTRIBUTES:
                 return BasicComparable.compareList(attributesForSorting, anotherBean.attributesForSorting);
           default:
                 // Any other value, including 0 or a negative number, throws rather than falling
                 // back to a default order.
                 throw new RuntimeException("Sort method "+method+" is not supported.");
        }
    }

}
