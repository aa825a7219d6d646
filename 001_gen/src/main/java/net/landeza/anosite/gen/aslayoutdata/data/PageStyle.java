package net.landeza.anosite.gen.aslayoutdata.data;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/**
 * A page style has a name, CSS and a description. All of them are strings.
 */
public interface PageStyle extends DataObject, IComparable{

	/**
	 * These keys double as the sort names accepted by PageStyleSortType.name2method.
	 */
	public static final String PROP_ID = "id";
	public static final String PROP_NAME = "name";
	public static final String PROP_CSS = "css";
	public static final String PROP_DESCRIPTION = "description";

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
	 * Returns css. 
	 */
	public String getCss();
	/**
	 * Sets the css.
	 *
	 * @param value
	 */
	public void setCss(String value);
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

}
