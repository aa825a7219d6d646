/*
 * Numbers the ways Permission objects can be sorted, and wraps one of these keys, with an optional
 * order flag, in the shared SortType. The six keys match the cases handled in
 * PermissionDocument.compareTo, and the default is SORT_BY_ID.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.data;

import net.landeza.util.sorter.SortType;

public class PermissionSortType extends SortType{

	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_NAME = 2;
	public static final int SORT_BY_ACCESSOPERATION = 3;
	public static final int SORT_BY_PRIORITY = 4;
	public static final int SORT_BY_DENY = 5;
	public static final int SORT_BY_DESCRIPTION = 6;
	public static final int SORT_BY_DEFAULT = SORT_BY_ID;
	
	public PermissionSortType(){
		super(SORT_BY_DEFAULT);	
	}
	
	public PermissionSortType(int sortType){
		super(sortType);
	}
	
	public PermissionSortType(int sortType, boolean aSortOrder){
		super(sortType, aSortOrder);
	}
	
	/**
	 * Translates a property name into its sort key by case-sensitive equals; for example,
	 * "priority" gives SORT_BY_PRIORITY (4). "constraints" has no key, so it throws a
	 * RuntimeException, as do null and any other name.
	 */
	public static int name2method(String aMethodName){
						if (Permission.PROP_ID.equals(aMethodName))
			return SORT_BY_ID;
							if (Permission.PROP_NAME.equals(aMethodName))
			return SORT_BY_NAME;
							if (Permission.LINK_PROP_ACCESS_OPERATION.equals(aMethodName))
			return SORT_BY_ACCESSOPERATION;
							if (Permission.PROP_PRIORITY.equals(aMethodName))
			return SORT_BY_PRIORITY;
							if (Permission.PROP_DENY.equals(aMethodName))
			return SORT_BY_DENY;
							if (Permission.PROP_DESCRIPTION.equals(aMethodName))
			return SORT_BY_DESCRIPTION;
									
		throw new RuntimeException("Unknown sort type name: "+aMethodName);
	}
	
}
