package net.landeza.anosite.gen.ascustomaction.data;

/**
 * Sorting types for CustomActionDef objects.
 *
 */

public class CustomActionDefSortType extends net.landeza.util.sorter.SortType{

	/**
	 * Constant for sorting by attribute id.
	 */
	public static final int SORT_BY_ID = 1;
	/**
	 * Constant for sorting by attribute name.
	 */
	public static final int SORT_BY_NAME = 2;
	/**
	 * Constant for sorting by attribute clazz.
	 */
	public static final int SORT_BY_CLAZZ = 3;
	/**
	 * Constant for sorting by attribute accessOperation.
	 */
	public static final int SORT_BY_ACCESSOPERATION = 4;

	/**
	 * Default sort method to sort with.
	 */
	public static final int SORT_BY_DEFAULT = SORT_BY_ID;
	/**
	 * Basic constructor using default sort method.
	 */
	public CustomActionDefSortType(){
		// Same as SORT_BY_DEFAULT, which is sort by id.
		super(SORT_BY_ID);
	}
	/**
	 * Constructor using given sort method.
	 * @param method
	 */
	public CustomActionDefSortType(int method){
		super(method);
	}
	/**
	 * Constructor using given sort method and given order.
	 * @param preferredSortOrder preferredSortOrder
	 * @param method method
	 */
	public CustomActionDefSortType(int method, boolean preferredSortOrder){
		super(method, preferredSortOrder);
	}
	/**
	 * Resolves method from name.
	 * @param name - name of method of attribute to sort by
	 * @return constant as int value.
	 */
	public static int name2method(String name){
		// Exact, case-sensitive match against the interface constants; null or an unknown name
		// throws RuntimeException.
		if (CustomActionDef.PROP_ID.equals(name))
			return SORT_BY_ID;
		if (CustomActionDef.PROP_NAME.equals(name))
			return SORT_BY_NAME;
		if (CustomActionDef.PROP_CLAZZ.equals(name))
			return SORT_BY_CLAZZ;
		if (CustomActionDef.LINK_PROP_ACCESS_OPERATION.equals(name))
			return SORT_BY_ACCESSOPERATION;
		throw new RuntimeException("Unknown sort type name: "+name);
	}
}
