package net.landeza.anosite.gen.asfederateddata.data;

import net.landeza.util.sorter.SortType;

/**
 * Default comperators for sorting GuardDef objects.
 */
public class GuardDefSortType extends SortType {

	/**
	 * Sort by id.
	 */
	public static final int SORT_BY_ID = 1;
	/**
	 * Sort by name.
	 */
	public static final int SORT_BY_NAME = 2;
	/**
	 * Sort by clazz.
	 */
	public static final int SORT_BY_CLAZZ = 3;
	/**
	 * Sort by parameter1.
	 */
	public static final int SORT_BY_PARAMETER1 = 4;
	/**
	 * Sort by parameter2.
	 */
	public static final int SORT_BY_PARAMETER2 = 5;
	/**
	 * Sort by parameter3.
	 */
	public static final int SORT_BY_PARAMETER3 = 6;
	/**
	 * Sort by parameter4.
	 */
	public static final int SORT_BY_PARAMETER4 = 7;
	/**
	 * Sort by parameter5.
	 */
	public static final int SORT_BY_PARAMETER5 = 8;
	/**
	 * Sort by description.
	 */
	public static final int SORT_BY_DESCRIPTION = 9;
	
	/**
	 * Sort by ID by default.
	 */
	public static final int SORT_BY_DEFAULT = SORT_BY_ID;
	

	/**
	 * @see net.landeza.util.sorter.SortType#SortType(int)
	 */
	public GuardDefSortType(){
		// Defaults to SORT_BY_ID, so lists sort by id unless asked otherwise.
		super(SORT_BY_DEFAULT);
	}

	/**
	 * @see net.landeza.util.sorter.SortType#SortType(int)
	 * @param method int
	 */
	public GuardDefSortType(int method){
		super(method);
	}

	/**
	 * @see net.landeza.util.sorter.SortType#SortType(int, boolean)
	 * @param method int
	 * @param order boolean
	 */
	public GuardDefSortType(int method, boolean order){
		super(method, order);
	}
	
	/**
	 * Transforms name of sort type into the type itself.
	 * @param name String
	 * @return int
	 */
	public static int name2method(String name){
		// Maps a property name such as "clazz" to its sort constant (3 here); the values must
		// match the cases in GuardDefVO.compareTo.
		if (GuardDef.PROP_ID.equals(name))
			return SORT_BY_ID;
		if (GuardDef.PROP_NAME.equals(name))
			return SORT_BY_NAME;
		if (GuardDef.PROP_CLAZZ.equals(name))
			return SORT_BY_CLAZZ;
		if (GuardDef.PROP_PARAMETER1.equals(name))
			return SORT_BY_PARAMETER1;
		if (GuardDef.PROP_PARAMETER2.equals(name))
			return SORT_BY_PARAMETER2;
		if (GuardDef.PROP_PARAMETER3.equals(name))
			return SORT_BY_PARAMETER3;
		if (GuardDef.PROP_PARAMETER4.equals(name))
			return SORT_BY_PARAMETER4;
		if (GuardDef.PROP_PARAMETER5.equals(name))
			return SORT_BY_PARAMETER5;
		if (GuardDef.PROP_DESCRIPTION.equals(name))
			return SORT_BY_DESCRIPTION;
		// Unknown or null names fail fast instead of falling back to the default order.
		throw new RuntimeException("Unknown sort type name: "+name);
	}
}
