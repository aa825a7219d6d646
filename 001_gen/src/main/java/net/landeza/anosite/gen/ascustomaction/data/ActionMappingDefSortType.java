package net.landeza.anosite.gen.ascustomaction.data;

/**
 * Sorting types for ActionMappingDef objects.
 *
 */

public class ActionMappingDefSortType extends net.landeza.util.sorter.SortType{

	/**
	 * Constant for sorting by attribute id.
	 */
	public static final int SORT_BY_ID = 1;
	/**
	 * Constant for sorting by attribute name.
	 */
	public static final int SORT_BY_NAME = 2;
	/**
	 * Constant for sorting by attribute url.
	 */
	public static final int SORT_BY_URL = 3;
	/**
	 * Constant for sorting by attribute parameters.
	 */
	public static final int SORT_BY_PARAMETERS = 4;
	/**
	 * Constant for sorting by attribute command.
	 */
	public static final int SORT_BY_COMMAND = 5;
	/**
	 * Constant for sorting by attribute action.
	 */
	public static final int SORT_BY_ACTION = 6;
	/**
	 * Constant for sorting by attribute page.
	 */
	public static final int SORT_BY_PAGE = 7;

	/**
	 * Default sort method to sort with.
	 */
	public static final int SORT_BY_DEFAULT = SORT_BY_ID;
	/**
	 * Basic constructor using default sort method.
	 */
	public ActionMappingDefSortType(){
		// Same as SORT_BY_DEFAULT, which is sort by id.
		super(SORT_BY_ID);
	}
	/**
	 * Constructor using given sort method.
	 * @param method
	 */
	public ActionMappingDefSortType(int method){
		super(method);
	}
	/**
	 * Constructor using given sort method and given order.
	 * @param preferredSortOrder preferredSortOrder
	 * @param method method
	 */
	public ActionMappingDefSortType(int method, boolean preferredSortOrder){
		// preferredSortOrder is passed unchanged to SortType.
		super(method, preferredSortOrder);
	}
	/**
	 * Resolves method from name.
	 * @param name - name of method of attribute to sort by
	 * @return constant as int value.
	 */
	public static int name2method(String name){
		// Matching is exact and case-sensitive against the interface constants. null,
		// "localizationBundles" and any other unknown name throw RuntimeException.
		if (ActionMappingDef.PROP_ID.equals(name))
			return SORT_BY_ID;
		if (ActionMappingDef.PROP_NAME.equals(name))
			return SORT_BY_NAME;
		if (ActionMappingDef.PROP_URL.equals(name))
			return SORT_BY_URL;
		if (ActionMappingDef.PROP_PARAMETERS.equals(name))
			return SORT_BY_PARAMETERS;
		if (ActionMappingDef.PROP_COMMAND.equals(name))
			return SORT_BY_COMMAND;
		if (ActionMappingDef.LINK_PROP_ACTION.equals(name))
			return SORT_BY_ACTION;
		if (ActionMappingDef.LINK_PROP_PAGE.equals(name))
			return SORT_BY_PAGE;
		throw new RuntimeException("Unknown sort type name: "+name);
	}
}
