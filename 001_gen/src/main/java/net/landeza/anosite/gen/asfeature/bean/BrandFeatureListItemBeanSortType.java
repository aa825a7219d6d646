package net.landeza.anosite.gen.asfeature.bean;

import net.landeza.util.sorter.SortType;

/**
 * Sort settings for the brand feature list. The method codes must match the cases in
 * BrandFeatureListItemBean.compareTo.
 */
public class BrandFeatureListItemBeanSortType extends SortType
{
	/**
	 * Constant for sorting by id.
	 */
	public static final int SORT_BY_ID = 1;
	/**
	 * Constant for sorting by name.
	 */
	public static final int SORT_BY_NAME = 2;
	/**
	 * Constant for sorting by enabled.
	 */
	public static final int SORT_BY_ENABLED = 3;
	/**
	 * Constant for sorting by activeInProduction.
	 */
	public static final int SORT_BY_ACTIVEINPRODUCTION = 4;
	/**
	 * Constant for sorting by obsolete.
	 */
	public static final int SORT_BY_OBSOLETE = 5;

	/**
	 * Default sort type. It will be used as default value in case of not specified sort type. 
	 */
	public static final int SORT_BY_DEFAULT = SORT_BY_NAME;

	/**
	 * Starts with SORT_BY_DEFAULT, which sorts by name.
	 */
	public BrandFeatureListItemBeanSortType(){
		super(SORT_BY_DEFAULT);
	}

	public BrandFeatureListItemBeanSortType( int method ){
		super( method );
	}

	public BrandFeatureListItemBeanSortType( int method, boolean order ){
		super( method, order );
	}

	/**
	 * Turns a request name into a method code. Matching is exact and case-sensitive, so "Name" or
	 * null throws.
	 */
	public static int name2method( String name ){
		if ( "id".equals( name ) )
				return SORT_BY_ID;
		if ( "name".equals( name ) )
				return SORT_BY_NAME;
		if ( "enabled".equals( name ) )
				return SORT_BY_ENABLED;
		if ( "activeInProduction".equals( name ) )
				return SORT_BY_ACTIVEINPRODUCTION;
		if ( "obsolete".equals( name ) )
				return SORT_BY_OBSOLETE;
		throw new RuntimeException( "Unknown sort type name: "+name );
	}

	/**
	 * Reverse of name2method. The two must stay in step so a code survives a round trip through
	 * its name.
	 */
	public static String method2name( int method ){
		switch( method ){
			case SORT_BY_ID:
				return "id";
			case SORT_BY_NAME:
				return "name";
			case SORT_BY_ENABLED:
				return "enabled";
			case SORT_BY_ACTIVEINPRODUCTION:
				return "activeInProduction";
			case SORT_BY_OBSOLETE:
				return "obsolete";
		}
		throw new RuntimeException( "Unknown sort type method: "+method );
	}

	/**
	 * Gives a code like "name_ASC" or "id_DESC". A true sort order gives ASC.
	 */
	public String getMethodAndOrderCode(){
		return method2name( this.getSortBy() ) + "_" + (this.getSortOrder() ? "ASC" : "DESC" );
	}
}
