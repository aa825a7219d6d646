/*
 * Sort type constants for UserData, where the id is the only supported key and the default is the
 * same value; name2method maps the property name "id" to SORT_BY_ID and throws a RuntimeException
 * for any other name.
 */
package net.landeza.anosite.gen.anoaccessapplicationdata.data;

import net.landeza.util.sorter.SortType;

public class UserDataSortType extends SortType{

	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_DEFAULT = SORT_BY_ID;
	
	public UserDataSortType(){
		super(SORT_BY_DEFAULT);	
	}
	
	public UserDataSortType(int sortType){
		super(sortType);
	}
	
	public UserDataSortType(int sortType, boolean aSortOrder){
		super(sortType, aSortOrder);
	}
	
	public static int name2method(String aMethodName){
						if (UserData.PROP_ID.equals(aMethodName))
			return SORT_BY_ID;
									
		throw new RuntimeException("Unknown sort type name: "+aMethodName);
	}
	
}
