/*
 * Holds one row of an attribute list: display values, a set of action link strings, and lock
 * details, all stored as given. It implements IComparable so a sorter can order rows by one of the
 * four methods defined in AttributeListItemBeanSortType. Sorting uses dedicated fields for id and
 * name (idForSorting, nameForSorting), while key and value are compared directly. The display id
 * and name are therefore separate from the values that decide the order, and callers must fill
 * both.
 */
package net.landeza.anosite.gen.aswebdata.bean;

import net.landeza.util.BasicComparable;
import net.landeza.util.sorter.IComparable;

/**
 * Bean class.
 */

public class AttributeListItemBean implements IComparable {
    private String id;
    /**
     * A numeric copy of the id that is used only by compareTo. Ids then sort as numbers: 9 before
     * 10, where a string order would put "10" before "9".
     */
    private int idForSorting;
    private String name;
    /**
     * compareTo reads this field, not name, so setting only name leaves the name sort comparing
     * whatever this field holds.
     */
    private String nameForSorting;
    private String key;
    private String value;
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
     * Together with lockerId and lockingTime, this records lock state; the strings are kept
     * unparsed.
     */
    private boolean locked;
    private String lockerId;
    private String lockingTime;
    
    
    /**
     * Takes a string and parses it with Integer.parseInt: "12" stores 12, while "abc", "" or null
     * throw NumberFormatException and leave the old value.
     */
    public void setIdForSorting(String idForSorting){
       this.idForSorting = Integer.parseInt(idForSorting);
    }
    public int getIdForSorting(){
       return this.idForSorting;
    }
    public void setId(String id){
       this.id = id;
    }
    public String getId(){
       return this.id;
    }
    
    
    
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
    
    
    
    public void setKey(String key){
       this.key = key;
    }
    public String getKey(){
       return this.key;
    }
    public void setValue(String value){
       this.value = value;
    }
    public String getValue(){
       return this.value;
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
     * The argument is cast to this class, so any other IComparable type throws ClassCastException.
     * Only the four sort constants are accepted; any other method number, for example 0 or 5,
     * throws RuntimeException. Descending order is not handled here: this method only returns the
     * ascending comparison.
     */
    public int compareTo(IComparable anotherComparable, int method){
        AttributeListItemBean anotherBean = (AttributeListItemBean)anotherComparable;
        switch (method){
           case AttributeListItemBeanSortType.SORT_BY_ID:
                 // Compares the parsed integers rather than the id strings.
                 return BasicComparable.compareInt(idForSorting, anotherBean.idForSorting);
           case AttributeListItemBeanSortType.SORT_BY_NAME:
                 // Compares the sorting copy of the name, not the displayed name.
                 return BasicComparable.compareString(nameForSorting, anotherBean.nameForSorting);
           case AttributeListItemBeanSortType.SORT_BY_KEY:
                 // Key and value have no sorting copies and are compared as stored.
                 return BasicComparable.compareString(key, anotherBean.key);
           case AttributeListItemBeanSortType.SORT_BY_VALUE:
                 return BasicComparable.compareString(value, anotherBean.value);
           default:
                 throw new RuntimeException("Sort method "+method+" is not supported.");
        }
    }
}
