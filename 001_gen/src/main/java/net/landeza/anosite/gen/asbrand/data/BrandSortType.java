/*
 * Sort method constants for brands by id, name or default-brand flag, with id as the default.
 * name2method maps a Brand property name to its constant and throws a RuntimeException for any
 * other name, including null.
 */
package net.landeza.anosite.gen.asbrand.data;

import net.landeza.util.sorter.SortType;

/**
 * Sort keys for BrandDocument.compareTo. The values must stay equal to the cases there.
 */
public class BrandSortType extends SortType {

    public static final int SORT_BY_ID = 1;

    public static final int SORT_BY_NAME = 2;

    public static final int SORT_BY_DEFAULTBRAND = 3;

	public static final int SORT_BY_DEFAULT = SORT_BY_ID;

	public BrandSortType(){
		super(SORT_BY_DEFAULT);
	}

	public BrandSortType(int method){
		super(method);
	}

	public BrandSortType(int method, boolean order){
		super(method, order);
	}

	public static int name2method(String name){
		if (Brand.PROP_ID.equals(name)){
			return SORT_BY_ID;
		}else if (Brand.PROP_NAME.equals(name)){
			return SORT_BY_NAME;
		}else if (Brand.PROP_DEFAULT_BRAND.equals(name)){
			return SORT_BY_DEFAULTBRAND;
		}
		throw new RuntimeException("Unknown sort type name: "+name);
	}
}
