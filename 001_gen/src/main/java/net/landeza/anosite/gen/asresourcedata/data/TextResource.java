package net.landeza.anosite.gen.asresourcedata.data;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/**
 * Project specific interface for TextResource Data Object.
 */
public interface TextResource extends DataObject,IComparable{

// property names
	public static final String PROP_ID = "id";
	/**
	 * These strings are the property keys inside the document. The English value is stored under
	 * "value_EN".
	 */
	public static final String PROP_NAME = "name";
	/**
	 * Other languages follow the same value_<LANG> pattern, which the document's getValue and
	 * setValue build from the call context.
	 */
	public static final String PROP_VALUE_EN = "value_EN";

/**
* returns name
* @return String
*/
public String getName();

/**
* sets name
* @param value String
*/
public void setName(String value);

/**
* returns value_EN
* @return String
*/
public String getValueEN();


/**
* returns for localized property value based on the current context language.
* @return String
*/

	public String getValue();

/**
* sets value_EN
* @param value String
*/
public void setValueEN(String value);

/**
* sets for localized property value based on the current context language.
* @param value String
*/

	public void setValue(String value);

	/**
	* Copies the content of one lang field to another for specific languages.
	* @param sourceLanguage
	* @param destLanguage
	*/
	public void copyLANG2LANG(String sourceLanguage, String destLanguage);
}
