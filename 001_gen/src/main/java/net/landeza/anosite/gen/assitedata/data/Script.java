package net.landeza.anosite.gen.assitedata.data;

import java.util.List;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/**
 *  Script is one of the main entity objects used by asg Framework.
 */

public interface Script extends DataObject, IComparable
{
	/**
	 * The constant rerpesenting internal name of the property "id".
	 */
	public static final String PROP_ID = "id";
	/**
	 * The constant rerpesenting internal name of the property "name".
	 */
	public static final String PROP_NAME = "name";
	/**
	 * The constant rerpesenting internal name of the property "link".
	 */
	public static final String PROP_LINK = "link";
	/**
	 * The constant rerpesenting internal name of the property "content".
	 */
	public static final String PROP_CONTENT = "content";
	/**
	 * The constant rerpesenting internal name of the property "browserFiltering".
	 */
	public static final String PROP_BROWSER_FILTERING = "browserFiltering";
	/**
	 * The constant rerpesenting internal name of the property "guards".
	 */
	public static final String PROP_GUARDS = "guards";
	/**
	 * The constant rerpesenting internal name of the property "file".
	 */
	public static final String LINK_PROP_FILE = "file";

	/**
	 * Returns the value of the property name.
	 * @return the value of the property name
	 */
	public String getName();

	/**
	 * Sets the value of the property name.
	 * @param aValue - the NotNull value to set.
	 */
	public void setName(String aValue);

	/**
	 * Returns the value of the property link.
	 * @return the value of the property link
	 */
	public String getLink();

	/**
	 * Sets the value of the property link.
	 * @param aValue - the NotNull value to set.
	 */
	public void setLink(String aValue);

	/**
	 * Returns the value of the property content.
	 * @return the value of the property content
	 */
	public String getContent();

	/**
	 * Sets the value of the property content.
	 * @param aValue - the NotNull value to set.
	 */
	public void setContent(String aValue);

	/**
	 * Returns the value of the property browserFiltering.
	 * @return the value of the property browserFiltering
	 */
	public String getBrowserFiltering();

	/**
	 * Sets the value of the property browserFiltering.
	 * @param aValue - the NotNull value to set.
	 */
	public void setBrowserFiltering(String aValue);

	/**
	 * Returns the value of the property guards.
	 * @return the value of the property guards
	 */
	public List<String> getGuards();

	/**
	 * Sets the value of the property guards.
	 * @param aValue - the NotNull value to set.
	 */
	public void setGuards(List<String> aValue);

	// get the file of wrappee object
	/**
	 * Returns the file of wrappee object.
	 * @return file of wrappee object
	 */
	public String getFile();

	/**
     * Sets the file of wrappee object.
	 * @param anId - the id of wrappee object to set.
	 */
	public void setFile(String anId);

    /**
     * Return the size of the list property guards.
     * @return size of the list property guards
     */
    public int getGuardsSize();

    /**
     * 
     * Adds element to the list property guards.
     * @param guard - the element for add to the list property guards.
     */
    public void addGuardsElement(String guard);

    /**
     * Removes specific element by index from the list property guards.
     * @param index  - the element index for remove from the list property guards.
     */
    public void removeGuardsElement(int index);

    /**
     * Changes the elements of the list property guards by indexes.
     * @param index1  - the first element index for swap in the list property guards.
     * @param index2 - the second element index for swap in the list property guards.
     */
    public void swapGuardsElement(int index1, int index2);

    /**
     * Returns some specific element from the list property guards by index.
     * @return some specific element from the list property guards
     */
    public String getGuardsElement(int index);
}
