package net.landeza.anosite.gen.assitedata.data;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/**
 *  RedirectUrl is one of the main entity objects used by asg Framework.
 */

public interface RedirectUrl extends DataObject, IComparable
{
	/**
	 * The constant rerpesenting internal name of the property "id".
	 */
	public static final String PROP_ID = "id";
	/**
	 * The constant rerpesenting internal name of the property "in".
	 */
	public static final String PROP_IN = "in";
	/**
	 * The constant rerpesenting internal name of the property "out".
	 */
	public static final String PROP_OUT = "out";

	/**
	 * Returns the value of the property in.
	 * @return the value of the property in
	 */
	public String getIn();

	/**
	 * Sets the value of the property in.
	 * @param aValue - the NotNull value to set.
	 */
	public void setIn(String aValue);

	/**
	 * Returns the value of the property out.
	 * @return the value of the property out
	 */
	public String getOut();

	/**
	 * Sets the value of the property out.
	 * @param aValue - the NotNull value to set.
	 */
	public void setOut(String aValue);

}
