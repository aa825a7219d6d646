package net.landeza.anosite.gen.assitedata.data;

import java.util.List;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/**
 *  MediaLink is one of the main entity objects used by asg Framework.
 */

public interface MediaLink extends DataObject, IComparable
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
	 * The constant rerpesenting internal name of the property "href".
	 */
	public static final String PROP_HREF = "href";
	/**
	 * The constant rerpesenting internal name of the property "type".
	 */
	public static final String PROP_TYPE = "type";
	/**
	 * The constant rerpesenting internal name of the property "media".
	 */
	public static final String PROP_MEDIA = "media";
	/**
	 * The constant rerpesenting internal name of the property "rel".
	 */
	public static final String PROP_REL = "rel";
	/**
	 * The constant rerpesenting internal name of the property "rev".
	 */
	public static final String PROP_REV = "rev";
	/**
	 * The constant rerpesenting internal name of the property "charset".
	 */
	public static final String PROP_CHARSET = "charset";
	/**
	 * The constant rerpesenting internal name of the property "hreflang".
	 */
	public static final String PROP_HREFLANG = "hreflang";
	/**
	 * The constant rerpesenting internal name of the property "browserFiltering".
	 */
	public static final String PROP_BROWSER_FILTERING = "browserFiltering";
	/**
	 * The constant rerpesenting internal name of the property "onload".
	 */
	public static final String PROP_ONLOAD = "onload";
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
	 * Returns the value of the property href.
	 * @return the value of the property href
	 */
	public String getHref();

	/**
	 * Sets the value of the property href.
	 * @param aValue - the NotNull value to set.
	 */
	public void setHref(String aValue);

	/**
	 * Returns the value of the property type.
	 * @return the value of the property type
	 */
	public String getType();

	/**
	 * Sets the value of the property type.
	 * @param aValue - the NotNull value to set.
	 */
	public void setType(String aValue);

	/**
	 * Returns the value of the property media.
	 * @return the value of the property media
	 */
	public int getMedia();

	/**
	 * Sets the value of the property media.
	 * @param aValue - the NotNull value to set.
	 */
	public void setMedia(int aValue);

	/**
	 * Returns the value of the property rel.
	 * @return the value of the property rel
	 */
	public int getRel();

	/**
	 * Sets the value of the property rel.
	 * @param aValue - the NotNull value to set.
	 */
	public void setRel(int aValue);

	/**
	 * Returns the value of the property rev.
	 * @return the value of the property rev
	 */
	public int getRev();

	/**
	 * Sets the value of the property rev.
	 * @param aValue - the NotNull value to set.
	 */
	public void setRev(int aValue);

	/**
	 * Returns the value of the property charset.
	 * @return the value of the property charset
	 */
	public String getCharset();

	/**
	 * Sets the value of the property charset.
	 * @param aValue - the NotNull value to set.
	 */
	public void setCharset(String aValue);

	/**
	 * Returns the value of the property hreflang.
	 * @return the value of the property hreflang
	 */
	public String getHreflang();

	/**
	 * Sets the value of the property hreflang.
	 * @param aValue - the NotNull value to set.
	 */
	public void setHreflang(String aValue);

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
	 * Returns the value of the property onload.
	 * @return the value of the property onload
	 */
	public String getOnload();

	/**
	 * Sets the value of the property onload.
	 * @param aValue - the NotNull value to set.
	 */
	public void setOnload(String aValue);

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
