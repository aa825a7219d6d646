/*
 * Defines sort methods 1 to 4 for attribute list rows, with name as the default. name2method and
 * method2name map the four names "id", "name", "key" and "value" to and from those numbers, and
 * either one throws RuntimeException on anything else. getMethodAndOrderCode joins the method name
 * and the order, so name sorting with order true gives "name_ASC".
 */
package net.landeza.anosite.gen.aswebdata.bean;

import net.landeza.util.sorter.SortType;

/**
 * SortType file.
 */
 
public class AttributeListItemBeanSortType extends SortType{
    public static final int SORT_BY_ID = 1;
    public static final int SORT_BY_NAME = 2;
    public static final int SORT_BY_KEY = 3;
    public static final int SORT_BY_VALUE = 4;
    
        /**
         * Used by the no-argument constructor, so a plain new instance sorts by name.
         */
        public static final int SORT_BY_DEFAULT = SORT_BY_NAME;

        public AttributeListItemBeanSortType(){
            super(SORT_BY_DEFAULT);
        }
        
        public AttributeListItemBeanSortType(int method){
           super(method);
        }
        
        public AttributeListItemBeanSortType(int method, boolean order){
           super(method, order);
        }
    
    /**
     * Matching is exact and case-sensitive: "Name" or null throws instead of returning a method.
     */
    public static int name2method(String name){
       if ("id".equals(name)) return SORT_BY_ID;
       if ("name".equals(name)) return SORT_BY_NAME;
       if ("key".equals(name)) return SORT_BY_KEY;
       if ("value".equals(name)) return SORT_BY_VALUE;
       throw new RuntimeException("Unknown sort type name: "+name);
    }
    
    public static String method2name(int method){
       switch (method){
           case SORT_BY_ID: return "id";
           case SORT_BY_NAME: return "name";
           case SORT_BY_KEY: return "key";
           case SORT_BY_VALUE: return "value";
           default:
               throw new RuntimeException("Unknown sort type method: "+method);
       }
    }
    
    
    /**
     * Throws if the stored sort method is outside 1 to 4, because it goes through method2name.
     */
    public String getMethodAndOrderCode(){
    	return method2name(getSortBy())+"_"+(getSortOrder() ? "ASC" : "DESC");
    }

}
