/*
 * Names the sort columns of BoxListItemBean as int constants and converts between them and
 * lowercase text names such as "cssClass". The constructors pass a column and optional direction
 * to SortType, defaulting to the name column. getMethodAndOrderCode joins the current column name
 * and direction into a single code.
 */
package net.landeza.anosite.gen.aswebdata.bean;

import net.landeza.util.sorter.SortType;

/**
 * SortType file.
 */
 
public class BoxListItemBeanSortType extends SortType{
    /**
     * Values 1 to 11 must match the cases in BoxListItemBean.compareTo and in both conversion
     * methods below.
     */
    public static final int SORT_BY_ID = 1;
    public static final int SORT_BY_NAME = 2;
    public static final int SORT_BY_TYPE = 3;
    public static final int SORT_BY_HANDLER = 4;
    public static final int SORT_BY_CSSCLASS = 5;
    public static final int SORT_BY_MEDIALINKS = 6;
    public static final int SORT_BY_SCRIPTS = 7;
    public static final int SORT_BY_LOCALIZATIONS = 8;
    public static final int SORT_BY_SUBBOXES = 9;
    public static final int SORT_BY_GUARDS = 10;
    public static final int SORT_BY_ATTRIBUTES = 11;
    
        /**
         * The no-argument constructor sorts by name.
         */
        public static final int SORT_BY_DEFAULT = SORT_BY_NAME;

        public BoxListItemBeanSortType(){
            super(SORT_BY_DEFAULT);
        }
        
        public BoxListItemBeanSortType(int method){
           super(method);
        }
        
        /**
         * order is passed to SortType; getMethodAndOrderCode maps getSortOrder() true to ASC.
         */
        public BoxListItemBeanSortType(int method, boolean order){
           super(method, order);
        }
    
    /**
     * Match is exact and case sensitive: "Name" or null finds no entry and throws a
     * RuntimeException.
     */
    public static int name2method(String name){
       if ("id".equals(name)) return SORT_BY_ID;
       if ("name".equals(name)) return SORT_BY_NAME;
       if ("type".equals(name)) return SORT_BY_TYPE;
       if ("handler".equals(name)) return SORT_BY_HANDLER;
       if ("cssClass".equals(name)) return SORT_BY_CSSCLASS;
       if ("mediaLinks".equals(name)) return SORT_BY_MEDIALINKS;
       if ("scripts".equals(name)) return SORT_BY_SCRIPTS;
       if ("localizations".equals(name)) return SORT_BY_LOCALIZATIONS;
       if ("subboxes".equals(name)) return SORT_BY_SUBBOXES;
       if ("guards".equals(name)) return SORT_BY_GUARDS;
       if ("attributes".equals(name)) return SORT_BY_ATTRIBUTES;
       throw new RuntimeException("Unknown sort type name: "+name);
    }
    
    /**
     * Inverse of name2method for the eleven constants; any other int throws.
     */
    public static String method2name(int method){
       switch (method){
           case SORT_BY_ID: return "id";
           case SORT_BY_NAME: return "name";
           case SORT_BY_TYPE: return "type";
           case SORT_BY_HANDLER: return "handler";
           case SORT_BY_CSSCLASS: return "cssClass";
           case SORT_BY_MEDIALINKS: return "mediaLinks";
           case SORT_BY_SCRIPTS: return "scripts";
           case SORT_BY_LOCALIZATIONS: return "localizations";
           case SORT_BY_SUBBOXES: return "subboxes";
           case SORT_BY_GUARDS: return "guards";
           case SORT_BY_ATTRIBUTES: return "attributes";
           default:
               throw new RuntimeException("Unknown sort type method: "+method);
       }
    }
    
    
    /**
     * For example sorting by SORT_BY_NAME with order true yields "name_ASC"; an unknown sort
     * method throws from method2name.
     */
    public String getMethodAndOrderCode(){
    	return method2name(getSortBy())+"_"+(getSortOrder() ? "ASC" : "DESC");
    }

}
