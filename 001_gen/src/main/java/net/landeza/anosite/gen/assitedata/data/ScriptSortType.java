/*
 * Names the orders a list of scripts can be sorted by and turns a Script property name into one of
 * them; the constructors hand a method number, and optionally an order flag, to SortType.
 */
package net.landeza.anosite.gen.assitedata.data;

import net.landeza.util.sorter.SortType;

public class ScriptSortType extends SortType
{
	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_NAME = 2;
	public static final int SORT_BY_LINK = 3;
	public static final int SORT_BY_CONTENT = 4;
	public static final int SORT_BY_BROWSERFILTERING = 5;
	public static final int SORT_BY_FILE = 6;

	/**
	 * A ScriptSortType made without arguments sorts by id.
	 */
	public static final int SORT_BY_DEFAULT = SORT_BY_ID;

	public ScriptSortType(){
		super(SORT_BY_DEFAULT);
	}

	public ScriptSortType(int method){
		super(method);
	}

	public ScriptSortType(int method, boolean order){
		super(method, order);
	}

	/**
	 * Checks the six Script names one after another; a null name, or any string equal to none of
	 * them, matches nothing and ends in a RuntimeException that names it.
	 */
	public static int name2method(String name){
		if (Script.PROP_ID.equals(name))
			return SORT_BY_ID;
		if (Script.PROP_NAME.equals(name))
			return SORT_BY_NAME;
		if (Script.PROP_LINK.equals(name))
			return SORT_BY_LINK;
		if (Script.PROP_CONTENT.equals(name))
			return SORT_BY_CONTENT;
		if (Script.PROP_BROWSER_FILTERING.equals(name))
			return SORT_BY_BROWSERFILTERING;
		if (Script.LINK_PROP_FILE.equals(name))
			return SORT_BY_FILE;
		throw new RuntimeException("Unknown sort type name: "+name);
	}
}
