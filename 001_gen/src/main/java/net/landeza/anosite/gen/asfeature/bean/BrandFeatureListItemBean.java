/*
 * Holds one row of a brand feature list and ranks rows for the sorter. Display values such as id
 * and name sit beside separate sort keys, so a caller fills both before sorting. compareTo reads
 * only the sort keys and the three flags, using the method codes defined in
 * BrandFeatureListItemBeanSortType.
 */
package net.landeza.anosite.gen.asfeature.bean;

import net.landeza.util.BasicComparable;
import net.landeza.util.sorter.IComparable;

public class BrandFeatureListItemBean implements IComparable
{
	private String	id;
	/**
	 * Numeric copy of the id, so ids order as numbers: 9 before 10, where text order would put
	 * "10" first.
	 */
	private int	idForSorting;
	private String	name;
	/**
	 * Sort key for name ordering. It is not taken from name, so it stays null unless
	 * setNameForSorting is called.
	 */
	private String	nameForSorting;
	private boolean	enabled;
	private boolean	activeInProduction;
	private boolean	obsolete;
	private String	plainId;
	private String	documentLastUpdateTimestamp;
	private boolean	locked;
	private String	lockerId;
	private String	lockingTime;

	/**
	 * Parses with Integer.parseInt, so "42" stores 42. Null, blank or non-numeric text throws
	 * NumberFormatException and keeps the old key.
	 */
	public void setIdForSorting( String aValue ){
		idForSorting = Integer.parseInt( aValue );
	}
	public int getIdForSorting(){
		return idForSorting;
	}

	public void setId( String aValue ){
		id = aValue;
	}
	public String getId(){
		return id;
	}

	public void setNameForSorting( String aValue ){
		nameForSorting = aValue;
	}
	public String getNameForSorting(){
		return nameForSorting;
	}

	public void setName( String aValue ){
		name = aValue;
	}
	public String getName(){
		return name;
	}

	public void setEnabled( boolean aValue ){
		enabled = aValue;
	}
	public boolean isEnabled(){
		return enabled;
	}

	public void setActiveInProduction( boolean aValue ){
		activeInProduction = aValue;
	}
	public boolean isActiveInProduction(){
		return activeInProduction;
	}

	public void setObsolete( boolean aValue ){
		obsolete = aValue;
	}
	public boolean isObsolete(){
		return obsolete;
	}

	public void setPlainId( String aValue ){
		plainId = aValue;
	}
	public String getPlainId(){
		return plainId;
	}

	public void setDocumentLastUpdateTimestamp( String aValue ){
		documentLastUpdateTimestamp = aValue;
	}
	public String getDocumentLastUpdateTimestamp(){
		return documentLastUpdateTimestamp;
	}

	public void setLocked( boolean lockedArg ){
		this.locked = lockedArg;
	}

	public boolean isLocked(){
		return locked;
	}

	public void setLockerId( String lockerIdArg ){
		this.lockerId = lockerIdArg;
	}

	public String getLockerId(){
		return lockerId;
	}

	public void setLockingTime( String lockingTimeArg ){
		this.lockingTime = lockingTimeArg;
	}

	public String getLockingTime(){
		return lockingTime;
	}

	/**
	 * Picks the key by method code and compares it with the other row's key. No direction is
	 * passed, so ascending or descending order is applied elsewhere. The cast is unchecked: any
	 * other IComparable throws ClassCastException.
	 */
	public int compareTo( IComparable anotherComparable, int method )
	{
		BrandFeatureListItemBean	anotherBean	= (BrandFeatureListItemBean) anotherComparable;

		switch( method )
		{
		case BrandFeatureListItemBeanSortType.SORT_BY_ID:
			return BasicComparable.compareInt( this.idForSorting, anotherBean.idForSorting );

		case BrandFeatureListItemBeanSortType.SORT_BY_NAME:
			return BasicComparable.compareString( this.nameForSorting, anotherBean.nameForSorting );

		case BrandFeatureListItemBeanSortType.SORT_BY_ENABLED:
			return BasicComparable.compareBoolean( this.enabled, anotherBean.enabled );

		case BrandFeatureListItemBeanSortType.SORT_BY_ACTIVEINPRODUCTION:
			return BasicComparable.compareBoolean( this.activeInProduction, anotherBean.activeInProduction );

		case BrandFeatureListItemBeanSortType.SORT_BY_OBSOLETE:
			return BasicComparable.compareBoolean( this.obsolete, anotherBean.obsolete );

		}

		// Thrown for any code other than 1 to 5, so a constant added to the sort type without a
		// case here fails only when sorting.
		throw new RuntimeException( "Sort method "+method+" is not supported." );
	}

}
