/*
 * Holds one permission row for a sortable list: plain values for display, ready-made action links,
 * lock state and two extra sort keys. A caller fills it through the setters, then a sorter calls
 * compareTo with a code from PermissionListItemBeanSortType. That comparison reads only
 * idForSorting and nameForSorting, so these must be set apart from id and name for the order to
 * follow them.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.bean;

import java.util.List;

import net.landeza.util.BasicComparable;
import net.landeza.util.sorter.IComparable;

/**
 * List row for one permission, holding its access operation, priority, deny flag and constraints
 * along with display values, links and lock state.
 */
public class PermissionListItemBean implements IComparable {
    /**
     * Display id; compareTo never reads it, so ordering by id relies on idForSorting instead.
     */
    private String id;
    /**
     * Numeric sort key, parsed from text in setIdForSorting; it stays 0 until that setter runs.
     */
    private int idForSorting;
    private String name;
    /**
     * Name key used by SORT_BY_NAME; it may differ from the displayed name, and a row where it was
     * never set compares with a null key.
     */
    private String nameForSorting;
    private String accessOperation;
    private int priority;
    private boolean deny;
    /**
     * The caller's list reference is stored and returned as is, so changes made through either
     * side show in this row.
     */
    private List<String> constraints;
    private String description;
    private String editLink;
    private String duplicateLink;
    private String deleteWithConfirmationLink;
    private String lockLink;
    private String unlockLink;
    private String versionLink;
    private String plainId;
    private String documentLastUpdateTimestamp;
    private boolean locked;
    private String lockerId;
    private String lockingTime;

    /**
     * Integer.parseInt turns "42" into 42, while null, blank or non-numeric text such as "P42"
     * throws NumberFormatException and leaves the old key in place.
     */
    public void setIdForSorting(String anId) { idForSorting = Integer.parseInt(anId); }

    public int getIdForSorting() { return idForSorting; }

    public void setId(String anId) { id = anId; }

    public String getId() { return id; }

    public void setNameForSorting(String aName) { nameForSorting = aName; }

    public String getNameForSorting() { return nameForSorting; }

    public void setName(String aName) { name = aName; }

    public String getName() { return name; }

    public void setAccessOperation(String aAccessOperation) { accessOperation = aAccessOperation; }

    public String getAccessOperation() { return accessOperation; }

    public void setPriority(int aPriority) { priority = aPriority; }

    public int getPriority() { return priority; }

    public void setDeny(boolean aDeny) { deny = aDeny; }

    public boolean isDeny() { return deny; }

    public void setConstraints(List<String> aConstraints) { constraints = aConstraints; }

    public List<String> getConstraints() { return constraints; }

    public void setDescription(String aDescription) { description = aDescription; }

    public String getDescription() { return description; }

    public void setEditLink(String aLink) { editLink = aLink; }

    public String getEditLink() { return editLink; }

    public void setDuplicateLink(String aLink) { duplicateLink = aLink; }

    public String getDuplicateLink() { return duplicateLink; }

    public void setDeleteWithConfirmationLink(String aLink) { deleteWithConfirmationLink = aLink; }

    public String getDeleteWithConfirmationLink() { return deleteWithConfirmationLink; }

    public void setLockLink(String aLockLink) { lockLink = aLockLink; }

    public String getLockLink() { return lockLink; }

    public void setUnlockLink(String anUnlockLink) { unlockLink = anUnlockLink; }

    public String getUnlockLink() { return unlockLink; }

    public void setVersionLink(String aVersionLink) { versionLink = aVersionLink; }

    public String getVersionLink() { return versionLink; }

    public void setPlainId(String aPlainId) { plainId = aPlainId; }

    public String getPlainId() { return plainId; }

    public void setDocumentLastUpdateTimestamp(String aDocumentLastUpdateTimestamp) { documentLastUpdateTimestamp = aDocumentLastUpdateTimestamp; }

    public String getDocumentLastUpdateTimestamp() { return documentLastUpdateTimestamp; }

    public void setLocked(boolean isLocked) { locked = isLocked; }

    public boolean isLocked() { return locked; }

    public void setLockerId(String aLockerId) { lockerId = aLockerId; }

    public String getLockerId() { return lockerId; }

    public void setLockingTime(String aLockingTime) { lockingTime = aLockingTime; }

    public String getLockingTime() { return lockingTime; }

    /**
     * The other item is cast to this class, so comparing with a different IComparable type throws
     * ClassCastException. The method code picks the key: SORT_BY_ID with keys 7 and 12 compares
     * them as integers through BasicComparable.compareInt, and SORT_BY_NAME compares the
     * nameForSorting strings.
     */
    public int compareTo(IComparable anotherComparable, int method) {
        PermissionListItemBean anotherBean = (PermissionListItemBean)anotherComparable;
        switch (method) {
            case PermissionListItemBeanSortType.SORT_BY_NAME:
                return BasicComparable.compareString(nameForSorting, anotherBean.nameForSorting);
            case PermissionListItemBeanSortType.SORT_BY_ID:
                return BasicComparable.compareInt(idForSorting, anotherBean.idForSorting);
            default:
                // Only the two sort codes of PermissionListItemBeanSortType are accepted here.
                throw new RuntimeException("Sort method "+method+" is not supported.");
        }
    }
}
