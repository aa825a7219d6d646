package net.landeza.anosite.gen.asfeature.data;

import net.landeza.util.sorter.SortType;

/**
 * SortType.
 *
 */
public class FeatureSortType extends SortType{

	/**
	 * These numbers are the case labels in FeatureDocument.compareTo.
	 */
	public static final int SORT_BY_ID 		= 1;
	public static final int SORT_BY_NAME = 2;
	public static final int SORT_BY_ENABLED = 3;
	public static final int SORT_BY_ACTIVEINPRODUCTION = 4;
	public static final int SORT_BY_OBSOLETE = 5;
	public static final int SORT_BY_DESCRIPTION = 6;
	public static final int SORT_BY_ACCESSOPERATION = 7;
	public static final int SORT_BY_DEFAULT = SORT_BY_ID;	
	
	public FeatureSortType(){
		// The no-argument form sorts by id through SORT_BY_DEFAULT.
		super(SORT_BY_DEFAULT);
	}

	public FeatureSortType(int method){
		super(method);
	}

	public FeatureSortType(int method, boolean order){
		super(method, order);
	}
	
	/**
	 * Resturns an int representation for attribute name.
	 *
	 * @param name name of the attribute to translate into a sort method.
	 * @return sorting method to be used.
	 */
	public static int name2method(String name){
		
		// Names are matched exactly and case-sensitively. Any other name falls through to the
		// RuntimeException at the end, so callers must expect it for unknown input.
		if (Feature.PROP_ID.equals(name))
			return SORT_BY_ID;
		if (Feature.PROP_NAME.equals(name))
			return SORT_BY_NAME;
		if (Feature.PROP_ENABLED.equals(name))
			return SORT_BY_ENABLED;
		if (Feature.PROP_ACTIVE_IN_PRODUCTION.equals(name))
			return SORT_BY_ACTIVEINPRODUCTION;
		if (Feature.PROP_OBSOLETE.equals(name))
			return SORT_BY_OBSOLETE;
		if (Feature.PROP_DESCRIPTION.equals(name))
			return SORT_BY_DESCRIPTION;
		if (Feature.LINK_PROP_ACCESS_OPERATION.equals(name))
			return SORT_BY_ACCESSOPERATION;
		
		throw new RuntimeException("Unknown sort type name: "+name);
	}
}
