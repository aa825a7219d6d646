/*
 * Sort codes for users: 1 for id and 2 for login, with id as the default. name2method turns the
 * property names "id" and "login" into these codes and throws on any other name, such as "name".
 */
package net.landeza.anosite.gen.asuserdata.data;

import net.landeza.util.sorter.SortType;

public class UserDefSortType extends SortType{

	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_LOGIN = 2;

	public static final int SORT_BY_DEFAULT = SORT_BY_ID;

	public UserDefSortType(){
		super(SORT_BY_DEFAULT);
	}

	public UserDefSortType(int aMethod){
		super(aMethod);
	}

	public UserDefSortType(int aMethod, boolean anAscending){
		super(aMethod, anAscending);
	}

	public static int name2method(String name){
		if (UserDef.PROP_ID.equals(name))
			return SORT_BY_ID;
		if (UserDef.PROP_LOGIN.equals(name))
			return SORT_BY_LOGIN;
		throw new RuntimeException("Unknown sort type name: "+name);
	}

}
