/*
 * Maps the three sortable properties of a generic action definition to integer codes. It also
 * translates property names into those codes. The codes are passed to the superclass and are what
 * GenericActionDefDocument.compareTo switches on.
 */
package net.landeza.anosite.gen.asgenericaction.data;

import net.landeza.util.sorter.SortType;

/**
 * SortType class for GenericActionDef objects.
 *
 */
public class GenericActionDefSortType extends SortType {

    public static final int SORT_BY_ID = 1;
    public static final int SORT_BY_NAME = 2;
    public static final int SORT_BY_CLAZZ = 3;

    /**
     * Id is the default, used by the no-argument constructor and by the document's
     * compareTo(GenericActionDef).
     */
    public static final int SORT_BY_DEFAULT = SORT_BY_ID;
    
    public GenericActionDefSortType(){
        super(SORT_BY_DEFAULT);
    }

    public GenericActionDefSortType(int method){
        super(method);
    }
    
    public GenericActionDefSortType(int method, boolean order){
        super(method, order);
    }

    /**
     * Accepts only the exact lowercase names. For example, "Name" or null throws a
     * RuntimeException instead of returning a code.
     */
    public static int name2method(String name) {
        if ("id".equals(name)) return SORT_BY_ID;
        if ("name".equals(name)) return SORT_BY_NAME;
        if ("clazz".equals(name)) return SORT_BY_CLAZZ;
        throw new RuntimeException("Unknown sort type name: " + name);
    }
}
