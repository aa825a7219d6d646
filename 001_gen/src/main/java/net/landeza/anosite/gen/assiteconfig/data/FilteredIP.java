package net.landeza.anosite.gen.assiteconfig.data;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/**
 * The PROP_ names are the keys the document stores values under and the XML child node names, so
 * renaming one changes stored and exported data.
 */
public interface FilteredIP extends DataObject, IComparable {
	/**
	 * Property name for id.
	 */
	public static final String PROP_ID = "id";
	/**
	 * Property name for ipAddress.
	 */
	public static final String PROP_IP_ADDRESS = "ipAddress";
	/**
	 * Property name for mask.
	 */
	public static final String PROP_MASK = "mask";
	/**
	 * Property name for allowance.
	 */
	public static final String PROP_ALLOWANCE = "allowance";

	/**
	 * Returns value of ipAddress
	 */
	String getIpAddress();
	/**
	 * Sets new value of ipAddress
	 */
	void setIpAddress( String ipAddress );
	/**
	 * Returns value of mask
	 */
	int getMask();
	/**
	 * Sets new value of mask
	 */
	void setMask( int mask );
	/**
	 * Returns value of allowance
	 */
	int getAllowance();
	/**
	 * Sets new value of allowance
	 */
	void setAllowance( int allowance );
}
