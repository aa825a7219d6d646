package net.landeza.anosite.gen.aslayoutdata.data;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/**
 * A page layout has a name, a layout page, a description and a style. All of them are strings.
 */
public interface PageLayout extends DataObject, IComparable{

	/**
	 * These keys double as the sort names accepted by PageLayoutSortType.name2method.
	 */
	public static final String PROP_ID = "id";
	public static final String PROP_NAME = "name";
	public static final String PROP_LAYOUTPAGE = "layoutpage";
	public static final String PROP_DESCRIPTION = "description";
	/**
	 * The style is stored as a plain string property under this key, like the other fields.
	 */
	public static final String LINK_PROP_STYLE = "style";

	/**
	 * Returns name. 
	 */
	public String getName();
	/**
	 * Sets the name.
	 *
	 * @param value
	 */
	public void setName(String value);
	/**
	 * Returns layoutpage. 
	 */
	public String getLayoutpage();
	/**
	 * Sets the layoutpage.
	 *
	 * @param value
	 */
	public void setLayoutpage(String value);
	/**
	 * Returns description. 
	 */
	public String getDescription();
	/**
	 * Sets the description.
	 *
	 * @param value
	 */
	public void setDescription(String value);
	/**
	 * Returns style. 
	 */
	public String getStyle();
	/**
	 * Sets the style.
	 *
	 * @param value
	 */
	public void setStyle(String value);

}
