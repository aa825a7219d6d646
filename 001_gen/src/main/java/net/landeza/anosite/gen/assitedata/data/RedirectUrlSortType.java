/*
 * Numbers the sort orders for RedirectUrl, with id as the default. name2method maps a property
 * name to its number, so RedirectUrl.PROP_OUT ("out") gives 3, while any other name, null
 * included, throws RuntimeException.
 */
package net.landeza.anosite.gen.assitedata.data;

import net.landeza.util.sorter.SortType;

public class RedirectUrlSortType extends SortType
{
	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_IN = 2;
	public static final int SORT_BY_OUT = 3;

	public static final int SORT_BY_DEFAULT = SORT_BY_ID;

	public RedirectUrlSortType(){
		super(SORT_BY_DEFAULT);
	}

	public RedirectUrlSortType(int method){
		super(method);
	}

	public RedirectUrlSortType(int method, boolean order){
		super(method, order);
	}

	public static int name2method(String name){
		if (RedirectUrl.PROP_ID.equals(name))
			return SORT_BY_ID;
		if (RedirectUrl.PROP_IN.equals(name))
			return SORT_BY_IN;
		if (RedirectUrl.PROP_OUT.equals(name))
			return SORT_BY_OUT;
		throw new RuntimeException("Unknown sort type name: "+name);
	}
}
