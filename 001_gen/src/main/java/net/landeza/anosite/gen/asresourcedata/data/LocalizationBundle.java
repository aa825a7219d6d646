package net.landeza.anosite.gen.asresourcedata.data;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/**
 * Project specific interface for LocalizationBundle Data Object.
 */
public interface LocalizationBundle extends DataObject,IComparable{

// property names
	public static final String PROP_ID = "id";
	/**
	 * Storage keys for the document properties. Localized values use a name_LANG key, e.g.
	 * messages_EN.
	 */
	public static final String PROP_NAME = "name";
	/**
	 * Only the EN key has a constant here. Other languages are reached through getMessages and
	 * setMessages, which use the context language.
	 */
	public static final String PROP_MESSAGES_EN = "messages_EN";

// link names

public static final String LINK_PROP_PARENT_BUNDLE = "parentBundle";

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
* returns messages_EN
* @return String
*/
public String getMessagesEN();


/**
* returns for localized property messages based on the current context language.
* @return String
*/

	public String getMessages();

/**
* sets messages_EN
* @param value String
*/
public void setMessagesEN(String value);

/**
* sets for localized property messages based on the current context language.
* @param value String
*/

	public void setMessages(String value);

/**
* returns parentBundle
* @return String
*/
public String getParentBundle();

/**
* sets parentBundle
* @param value String
*/
public void setParentBundle(String value);

	/**
	* Copies the content of one lang field to another for specific languages.
	* @param sourceLanguage
	* @param destLanguage
	*/
	public void copyLANG2LANG(String sourceLanguage, String destLanguage);
}
