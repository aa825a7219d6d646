/*
 * Defines the sort codes for localization bundles, which LocalizationBundleDocument.compareTo
 * reads as id, name, messages and parent bundle. The no-argument constructor sorts by id.
 */
package net.landeza.anosite.gen.asresourcedata.data;

import net.landeza.util.sorter.SortType;

public class LocalizationBundleSortType extends SortType{

	public static final int SORT_BY_ID = 1;
	public static final int SORT_BY_NAME = 2;
	public static final int SORT_BY_MESSAGES = 3;
	public static final int SORT_BY_PARENTBUNDLE = 4;

	public static final int SORT_BY_DEFAULT = SORT_BY_ID;

	public LocalizationBundleSortType(){
		this(SORT_BY_DEFAULT);
	}

	public LocalizationBundleSortType(int method){
		super(method);
	}

	public LocalizationBundleSortType(int method, boolean increase){
		super(method, increase);
	}

	/**
	 * Exact, case-sensitive match: "parentBundle" gives 4, while "parentbundle", null or any other
	 * name throws.
	 */
	public static int name2method(String aName){
		if ("id".equals(aName))
			return SORT_BY_ID;
		if ("name".equals(aName))
			return SORT_BY_NAME;
		if ("messages".equals(aName))
			return SORT_BY_MESSAGES;
		if ("parentBundle".equals(aName))
			return SORT_BY_PARENTBUNDLE;
		throw new RuntimeException("Unknown sort type name: "+aName);
	}

}
