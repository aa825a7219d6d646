/*
 * Sort codes for roles: 1 for id and 2 for name, with id as the default. name2method turns the
 * property names "id" and "name" into these codes and throws on any other name, such as "login".
 */
package net.landeza.anosite.gen.asuserdata.data;

import net.landeza.util.sorter.SortType;

public class RoleDefSortType extends SortType{

	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_NAME = 2;

	public static final int SORT_BY_DEFAULT = SORT_BY_ID;

	public RoleDefSortType(){
		super(SORT_BY_DEFAULT);
	}

	public RoleDefSortType(int aMethod){
		super(aMethod);
	}

	public RoleDefSortType(int aMethod, boolean anAscending){
		super(aMethod, anAscending);
	}

	public static int name2method(String name){
		if (RoleDef.PROP_ID.equals(name))
			return SORT_BY_ID;
		if (RoleDef.PROP_NAME.equals(name))
			return SORT_BY_NAME;
		throw new RuntimeException("Unknown sort type name: "+name);
	}

}
