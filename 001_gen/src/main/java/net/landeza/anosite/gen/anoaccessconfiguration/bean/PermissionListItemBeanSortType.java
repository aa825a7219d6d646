/*
 * Maps the two permission list sort codes to and from the text names "id" and "name", and builds a
 * code that also carries the direction; the no-argument constructor sorts by name because
 * SORT_BY_DEFAULT equals SORT_BY_NAME.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.bean;

import net.landeza.util.sorter.SortType;

public class PermissionListItemBeanSortType extends SortType {
    public static final int SORT_BY_ID = 1;
    public static final int SORT_BY_NAME = 2;
    public static final int SORT_BY_DEFAULT = SORT_BY_NAME;

    public PermissionListItemBeanSortType() {
        super(SORT_BY_DEFAULT);
    }

    public PermissionListItemBeanSortType(int sortBy) {
        super(sortBy);
    }

    public PermissionListItemBeanSortType(int sortBy, boolean order) {
        super(sortBy, order);
    }

    /**
     * Matching is exact and case-sensitive; null, "ID" or any other text throws.
     */
    public static int name2method(String sortBy) {
        if ("id".equals(sortBy))
            return SORT_BY_ID;
        if ("name".equals(sortBy))
            return SORT_BY_NAME;

        throw new RuntimeException("Unknown sort type name: "+sortBy);
    }

    public static String method2name(int sortBy) {
        switch (sortBy) {
            case SORT_BY_ID:
                return "id";
            case SORT_BY_NAME:
                return "name";
            default:
                throw new RuntimeException("Unknown sort type method: "+sortBy);
        }
    }

    /**
     * Joins name and direction with an underscore, where a true sort order means ASC: SORT_BY_ID
     * ascending gives "id_ASC", SORT_BY_NAME descending gives "name_DESC".
     */
    public String getMethodAndOrderCode() {
        return method2name(getSortBy()) + "_" + ((getSortOrder()) ? "ASC" : "DESC");
    }
}
