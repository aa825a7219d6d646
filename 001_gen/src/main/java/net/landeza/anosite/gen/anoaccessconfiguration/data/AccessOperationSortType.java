/*
 * Defines the integer sort codes that AccessOperationDocument.compareTo switches on, with id as
 * the default, and maps a property-name string to its code.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.data;

import net.landeza.util.sorter.SortType;

public class AccessOperationSortType extends SortType{

	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_NAME = 2;
	public static final int SORT_BY_DESCRIPTION = 3;
	public static final int SORT_BY_DEFAULT = SORT_BY_ID;
	
	public AccessOperationSortType(){
		super(SORT_BY_DEFAULT);	
	}
	
	public AccessOperationSortType(int sortType){
		super(sortType);
	}
	
	public AccessOperationSortType(int sortType, boolean aSortOrder){
		super(sortType, aSortOrder);
	}
	
	/**
	 * Matches the name exactly against the PROP constants, e.g. "name" gives 2; any other string,
	 * including null, ends in a RuntimeException.
	 */
	public static int name2method(String aMethodName){
						if (AccessOperation.PROP_ID.equals(aMethodName))
			return SORT_BY_ID;
							if (AccessOperation.PROP_NAME.equals(aMethodName))
			return SORT_BY_NAME;
							if (AccessOperation.PROP_DESCRIPTION.equals(aMethodName))
			return SORT_BY_DESCRIPTION;
									
		throw new RuntimeException("Unknown sort type name: "+aMethodName);
	}
	
}
