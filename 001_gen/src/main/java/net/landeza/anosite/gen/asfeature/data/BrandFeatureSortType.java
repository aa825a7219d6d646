/*
 * Numbers the fields a BrandFeature can be sorted by and maps property names to those numbers for
 * the document's compareTo. The default method sorts by id.
 */
package net.landeza.anosite.gen.asfeature.data;

import net.landeza.util.sorter.SortType;

/**
 * SortType.
 *
 */
public class BrandFeatureSortType extends SortType{

	public static final int SORT_BY_ID 		= 1;
	public static final int SORT_BY_NAME = 2;
	public static final int SORT_BY_ENABLED = 3;
	public static final int SORT_BY_ACTIVEINPRODUCTION = 4;
	public static final int SORT_BY_OBSOLETE = 5;
	public static final int SORT_BY_DESCRIPTION = 6;
	public static final int SORT_BY_ACCESSOPERATION = 7;
	public static final int SORT_BY_DEFAULT = SORT_BY_ID;	
	
	public BrandFeatureSortType(){
		super(SORT_BY_DEFAULT);
	}

	public BrandFeatureSortType(int method){
		super(method);
	}

	/**
	 * The method and the order flag are passed unchanged to SortType.
	 */
	public BrandFeatureSortType(int method, boolean order){
		super(method, order);
	}
	
	/**
	 * Resturns an int representation for attribute name.
	 *
	 * @param name name of the attribute to translate into a sort method.
	 * @return sorting method to be used.
	 */
	public static int name2method(String name){
		
		// Checks the name against the interface constants in turn; for example, "enabled" returns
		// 3. Names with no sort method, such as "guards", "brands" or null, fall through to the
		// exception.
		if (BrandFeature.PROP_ID.equals(name))
			return SORT_BY_ID;
		if (BrandFeature.PROP_NAME.equals(name))
			return SORT_BY_NAME;
		if (BrandFeature.PROP_ENABLED.equals(name))
			return SORT_BY_ENABLED;
		if (BrandFeature.PROP_ACTIVE_IN_PRODUCTION.equals(name))
			return SORT_BY_ACTIVEINPRODUCTION;
		if (BrandFeature.PROP_OBSOLETE.equals(name))
			return SORT_BY_OBSOLETE;
		if (BrandFeature.PROP_DESCRIPTION.equals(name))
			return SORT_BY_DESCRIPTION;
		if (BrandFeature.LINK_PROP_ACCESS_OPERATION.equals(name))
			return SORT_BY_ACCESSOPERATION;
		
		throw new RuntimeException("Unknown sort type name: "+name);
	}
}
