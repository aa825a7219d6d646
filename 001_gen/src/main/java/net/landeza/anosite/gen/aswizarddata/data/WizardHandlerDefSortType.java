/*
 * Sort descriptor for WizardHandlerDef lists, with integer method codes for id, name and clazz and
 * id as the default, handed to the SortType base with an optional ascending flag.
 */
package net.landeza.anosite.gen.aswizarddata.data;

import net.landeza.util.sorter.SortType;

public class WizardHandlerDefSortType extends SortType{

	public static final int SORT_BY_ID = 1;
    public static final int SORT_BY_NAME = 2;
    public static final int SORT_BY_CLAZZ = 3;

    public static final int SORT_BY_DEFAULT = SORT_BY_ID;


    public WizardHandlerDefSortType(){
        super(SORT_BY_DEFAULT);
    }

    public WizardHandlerDefSortType(int aMethod){
        super(aMethod);
       
    }
   
    public WizardHandlerDefSortType(int aMethod, boolean anAscending){
        super(aMethod, anAscending);
    }
    
    
    public static int name2method(String name){
        if ("id".equals(name)){
            return SORT_BY_ID;
        }
        if ("name".equals(name)){
            return SORT_BY_NAME;
        }
        if ("clazz".equals(name)){
            return SORT_BY_CLAZZ;
        }
        // Any name other than the exact lowercase strings "id", "name" or "clazz", null included,
        // ends up here.
        throw new RuntimeException("Unknown sort type name: "+name);
    }

}
