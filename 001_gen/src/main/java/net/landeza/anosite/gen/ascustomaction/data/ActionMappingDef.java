package net.landeza.anosite.gen.ascustomaction.data;

/**
 * Attributes are stored under the PROP_ and LINK_PROP_ names below, and name2method in the sort
 * type accepts the same names. localizationBundles is the only list attribute, and the element
 * methods address it by zero-based position. command is the only int attribute. action and page
 * are plain strings like the other LINK_PROP_ attributes. Sorting uses the numeric methods of
 * ActionMappingDefSortType, which has no method for localizationBundles.
 */
public interface ActionMappingDef extends net.landeza.asg.data.DataObject, net.landeza.util.sorter.IComparable{
	/**
	 * Property name for attribute id.
	 */
	public static final String PROP_ID = "id";
	/**
	 * Property name for attribute name.
	 */
	public static final String PROP_NAME = "name";
	/**
	 * Property name for attribute url.
	 */
	public static final String PROP_URL = "url";
	/**
	 * Property name for attribute parameters.
	 */
	public static final String PROP_PARAMETERS = "parameters";
	/**
	 * Property name for attribute command.
	 */
	public static final String PROP_COMMAND = "command";
	/**
	 * Property name for attribute localizationBundles.
	 */
	public static final String PROP_LOCALIZATION_BUNDLES = "localizationBundles";
	/**
	 * Property name for attribute action.
	 */
	public static final String LINK_PROP_ACTION = "action";
	/**
	 * Property name for attribute page.
	 */
	public static final String LINK_PROP_PAGE = "page";
	/**
	 * Returns attribute name.
	 * @return attribute name
	 */
	public java.lang.String getName();
	/**
	 * Sets attribute name.
	 * @param value
	 */
	public void setName(java.lang.String value);
	/**
	 * Returns attribute url.
	 * @return attribute url
	 */
	public java.lang.String getUrl();
	/**
	 * Sets attribute url.
	 * @param value
	 */
	public void setUrl(java.lang.String value);
	/**
	 * Returns attribute parameters.
	 * @return attribute parameters
	 */
	public java.lang.String getParameters();
	/**
	 * Sets attribute parameters.
	 * @param value
	 */
	public void setParameters(java.lang.String value);
	/**
	 * Returns attribute command.
	 * @return attribute command
	 */
	public int getCommand();
	/**
	 * Sets attribute command.
	 * @param value
	 */
	public void setCommand(int value);
	/**
	 * Returns attribute localizationBundles.
	 * @return attribute localizationBundles
	 */
	public java.util.List<java.lang.String> getLocalizationBundles();
	/**
	 * Sets attribute localizationBundles.
	 * @param value
	 */
	public void setLocalizationBundles(java.util.List<java.lang.String> value);
	/**
	 * Returns attribute action.
	 * @return attribute action
	 */
	public java.lang.String getAction();
	/**
	 * Sets attribute action.
	 * @param value
	 */
	public void setAction(java.lang.String value);
	/**
	 * Returns attribute page.
	 * @return attribute page
	 */
	public java.lang.String getPage();
	/**
	 * Sets attribute page.
	 * @param value
	 */
	public void setPage(java.lang.String value);
	/**
	 * Returns the size of localizationBundles list.
	 * @return size of localizationBundles list
	 */
	public int getLocalizationBundlesSize();
	/**
	 * Add new element to the localizationBundles list.
	 */
	public void addLocalizationBundlesElement(java.lang.String value);
	/**
	 * Removes element with index position from localizationBundles list.
	 * @param position
	 */
	public void removeLocalizationBundlesElement(int position);
	/**
	 * Swaps two elements at the position1 and position2.
	 * @param position1
	 * @param position2
	 */
	public void swapLocalizationBundlesElement(int position1, int position2);
	/**
	 * Returns element with index position from localizationBundles list.
	 * @return element with index position from localizationBundles list
	 */
	public java.lang.String getLocalizationBundlesElement(int position);
}
