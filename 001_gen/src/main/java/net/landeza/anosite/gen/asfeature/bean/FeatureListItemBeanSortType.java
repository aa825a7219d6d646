package net.landeza.anosite.gen.asfeature.bean;

import net.landeza.util.sorter.SortType;

/**
 * Sort settings for the feature list. The method codes must match the cases in
 * FeatureListItemBean.compareTo.
 */
public class FeatureListItemBeanSortType extends SortType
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
	 * Constant for sorting by guards.
	 */
	public static final int SORT_BY_GUARDS = 6;

	/**
	 * Default sort type. It will be used as default value in case of not specified sort type. 
	 */
	public static final int SORT_BY_DEFAULT = SORT_BY_NAME;

	/**
	 * Starts with SORT_BY_DEFAULT, which sorts by name.
	 */
	public FeatureListItemBeanSortType(){
		super(SORT_BY_DEFAULT);
	}

	public FeatureListItemBeanSortType( int method ){
		super( method );
	}

	public FeatureListItemBeanSortType( int method, boolean order ){
		super( method, order );
	}

	/**
	 * Turns a request name into a method code. Matching is exact and case-sensitive, so unknown
	 * names and null throw.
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
		if ( "guards".equals( name ) )
				return SORT_BY_GUARDS;
		throw new RuntimeException( "Unknown sort type name: "+name );
	}

	/**
	 * Reverse of name2method. A new code needs an entry in both methods and in compareTo.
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
			case SORT_BY_GUARDS:
				return "guards";
		}
		throw new RuntimeException( "Unknown sort type method: "+method );
	}

	/**
	 * Gives a code like "guards_DESC". A true sort order gives ASC.
	 */
	public String getMethodAndOrderCode(){
		return method2name( this.getSortBy() ) + "_" + (this.getSortOrder() ? "ASC" : "DESC" );
	}
}
