package net.landeza.anosite.gen.assitedata.data;

import java.util.List;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/**
 *  EntryPoint is one of the main entity objects used by asg Framework.
 */

public interface EntryPoint extends DataObject, IComparable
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
	 * The constant rerpesenting internal name of the property "type".
	 */
	public static final String PROP_TYPE = "type";
	/**
	 * The constant rerpesenting internal name of the property "defaultEntry".
	 */
	public static final String PROP_DEFAULT_ENTRY = "defaultEntry";
	/**
	 * The constant rerpesenting internal name of the property "domains".
	 */
	public static final String PROP_DOMAINS = "domains";
	/**
	 * The constant rerpesenting internal name of the property "startPage".
	 */
	public static final String LINK_PROP_START_PAGE = "startPage";
	/**
	 * The constant rerpesenting internal name of the property "startSite".
	 */
	public static final String LINK_PROP_START_SITE = "startSite";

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
	 * Returns the value of the property type.
	 * @return the value of the property type
	 */
	public int getType();

	/**
	 * Sets the value of the property type.
	 * @param aValue - the NotNull value to set.
	 */
	public void setType(int aValue);

	/**
	 * Returns the value of the property defaultEntry.
	 * @return the value of the property defaultEntry
	 */
	public boolean getDefaultEntry();

	/**
	 * Sets the value of the property defaultEntry.
	 * @param aValue - the NotNull value to set.
	 */
	public void setDefaultEntry(boolean aValue);

	/**
	 * Returns the value of the property domains.
	 * @return the value of the property domains
	 */
	public List<String> getDomains();

	/**
	 * Sets the value of the property domains.
	 * @param aValue - the NotNull value to set.
	 */
	public void setDomains(List<String> aValue);

	// get the start page of wrappee object
	/**
	 * Returns the start page of wrappee object.
	 * @return start page of wrappee object
	 */
	public String getStartPage();

	/**
     * Sets the start page of wrappee object.
	 * @param anId - the id of wrappee object to set.
	 */
	public void setStartPage(String anId);
	/**
	 * Returns the start site of wrappee object.
	 * @return start site of wrappee object
	 */
	public String getStartSite();

	/**
     * Sets the start site page of wrappee object.
	 * @param anId - the id of wrappee object to set.
	 */
	public void setStartSite(String anId);

    /**
     * Return the size of the list property domains.
     * @return size of the list property domains
     */
    public int getDomainsSize();

    /**
     * 
     * Adds element to the list property domains.
     * @param domain - the element for add to the list property domains.
     */
    public void addDomainsElement(String domain);

    /**
     * Removes specific element by index from the list property domains.
     * @param index  - the element index for remove from the list property domains.
     */
    public void removeDomainsElement(int index);

    /**
     * Changes the elements of the list property domains by indexes.
     * @param index1  - the first element index for swap in the list property domains.
     * @param index2 - the second element index for swap in the list property domains.
     */
    public void swapDomainsElement(int index1, int index2);

    /**
     * Returns some specific element from the list property domains by index.
     * @return some specific element from the list property domains
     */
    public String getDomainsElement(int index);
}
