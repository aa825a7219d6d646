/*
 * Defines the integer sort codes that ConstraintDocument.compareTo switches on, one per scalar
 * property with id as the default, and maps a property-name string to its code.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.data;

import net.landeza.util.sorter.SortType;

public class ConstraintSortType extends SortType{

	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_NAME = 2;
	public static final int SORT_BY_CLASSNAME = 3;
	public static final int SORT_BY_PARAMETER1 = 4;
	public static final int SORT_BY_PARAMETER2 = 5;
	public static final int SORT_BY_PARAMETER3 = 6;
	public static final int SORT_BY_PARAMETER4 = 7;
	public static final int SORT_BY_PARAMETER5 = 8;
	public static final int SORT_BY_DESCRIPTION = 9;
	/**
	 * An alias for code 1 rather than a separate case, so the no-argument constructor sorts by id.
	 */
	public static final int SORT_BY_DEFAULT = SORT_BY_ID;
	
	public ConstraintSortType(){
		super(SORT_BY_DEFAULT);	
	}
	
	public ConstraintSortType(int sortType){
		super(sortType);
	}
	
	public ConstraintSortType(int sortType, boolean aSortOrder){
		super(sortType, aSortOrder);
	}
	
	/**
	 * Compares the name with each PROP constant in turn and returns the first match, e.g.
	 * "parameter3" gives 6; contextInitializers has no code, so it, any unknown name and null all
	 * end in a RuntimeException.
	 */
	public static int name2method(String aMethodName){
						if (Constraint.PROP_ID.equals(aMethodName))
			return SORT_BY_ID;
							if (Constraint.PROP_NAME.equals(aMethodName))
			return SORT_BY_NAME;
							if (Constraint.PROP_CLASS_NAME.equals(aMethodName))
			return SORT_BY_CLASSNAME;
							if (Constraint.PROP_PARAMETER1.equals(aMethodName))
			return SORT_BY_PARAMETER1;
							if (Constraint.PROP_PARAMETER2.equals(aMethodName))
			return SORT_BY_PARAMETER2;
							if (Constraint.PROP_PARAMETER3.equals(aMethodName))
			return SORT_BY_PARAMETER3;
							if (Constraint.PROP_PARAMETER4.equals(aMethodName))
			return SORT_BY_PARAMETER4;
							if (Constraint.PROP_PARAMETER5.equals(aMethodName))
			return SORT_BY_PARAMETER5;
							if (Constraint.PROP_DESCRIPTION.equals(aMethodName))
			return SORT_BY_DESCRIPTION;
									
		throw new RuntimeException("Unknown sort type name: "+aMethodName);
	}
	
}
