/*
 * Defines the integer sort codes for WizardDef lists, which the SortType base holds together with
 * the sort direction, and maps a property name to its code.
 */
package net.landeza.anosite.gen.aswizarddata.data;

import net.landeza.util.sorter.SortType;

public class WizardDefSortType extends SortType{

	public static final int SORT_BY_ID = 1;
    public static final int SORT_BY_NAME = 2;
    public static final int SORT_BY_ACCESSOPERATION = 3;

    public static final int SORT_BY_DEFAULT = SORT_BY_ID;


    public WizardDefSortType(){
        super(SORT_BY_DEFAULT);
    }

    public WizardDefSortType(int aMethod){
        super(aMethod);
       
    }
   
    public WizardDefSortType(int aMethod, boolean anAscending){
        super(aMethod, anAscending);
    }
    
    
    /**
     * Names must match exactly, case included: "name" gives 2, while "Name", null or any other
     * name throws RuntimeException.
     */
    public static int name2method(String name){
        if ("id".equals(name)){
            return SORT_BY_ID;
        }
        if ("name".equals(name)){
            return SORT_BY_NAME;
        }
        if ("accessOperation".equals(name)){
            return SORT_BY_ACCESSOPERATION;
        }
        throw new RuntimeException("Unknown sort type name: "+name);
    }

}
