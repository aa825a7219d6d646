/*
 * Defines the integer sort codes that RoleDocument.compareTo switches on and maps property names
 * to those codes. The no-argument constructor sorts by id.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.data;

import net.landeza.util.sorter.SortType;

public class RoleSortType extends SortType{

	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_NAME = 2;
	public static final int SORT_BY_DESCRIPTION = 3;
	public static final int SORT_BY_DEFAULT = SORT_BY_ID;
	
	public RoleSortType(){
		super(SORT_BY_DEFAULT);	
	}
	
	public RoleSortType(int sortType){
		super(sortType);
	}
	
	public RoleSortType(int sortType, boolean aSortOrder){
		super(sortType, aSortOrder);
	}
	
	/**
	 * Only "id", "name" and "description" are sortable. Any other name, including "permissions" or
	 * null, reaches the RuntimeException.
	 */
	public static int name2method(String aMethodName){
						if (Role.PROP_ID.equals(aMethodName))
			return SORT_BY_ID;
							if (Role.PROP_NAME.equals(aMethodName))
			return SORT_BY_NAME;
							if (Role.PROP_DESCRIPTION.equals(aMethodName))
			return SORT_BY_DESCRIPTION;
									
		throw new RuntimeException("Unknown sort type name: "+aMethodName);
	}
	
}
