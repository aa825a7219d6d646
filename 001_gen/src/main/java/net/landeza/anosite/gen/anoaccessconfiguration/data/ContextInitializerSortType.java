/*
 * Defines integer sort keys for ContextInitializer objects, and a SortType subclass that carries
 * one of them, optionally with a sort order. The no-argument constructor picks SORT_BY_DEFAULT,
 * which is SORT_BY_ID (1).
 */
package net.landeza.anosite.gen.anoaccessconfiguration.data;

import net.landeza.util.sorter.SortType;

public class ContextInitializerSortType extends SortType{

	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_NAME = 2;
	public static final int SORT_BY_CLASSNAME = 3;
	public static final int SORT_BY_DESCRIPTION = 4;
	public static final int SORT_BY_DEFAULT = SORT_BY_ID;
	
	public ContextInitializerSortType(){
		super(SORT_BY_DEFAULT);	
	}
	
	public ContextInitializerSortType(int sortType){
		super(sortType);
	}
	
	public ContextInitializerSortType(int sortType, boolean aSortOrder){
		super(sortType, aSortOrder);
	}
	
	/**
	 * Maps a ContextInitializer property name to its sort key by case-sensitive equals checks,
	 * tried in order. Any other name, including null, ends in the RuntimeException.
	 */
	public static int name2method(String aMethodName){
						if (ContextInitializer.PROP_ID.equals(aMethodName))
			return SORT_BY_ID;
							if (ContextInitializer.PROP_NAME.equals(aMethodName))
			return SORT_BY_NAME;
							if (ContextInitializer.PROP_CLASS_NAME.equals(aMethodName))
			return SORT_BY_CLASSNAME;
							if (ContextInitializer.PROP_DESCRIPTION.equals(aMethodName))
			return SORT_BY_DESCRIPTION;
									
		throw new RuntimeException("Unknown sort type name: "+aMethodName);
	}
	
}
