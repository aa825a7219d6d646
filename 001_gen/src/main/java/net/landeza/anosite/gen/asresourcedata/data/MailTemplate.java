package net.landeza.anosite.gen.asresourcedata.data;

import java.util.List;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/**
 * Project specific interface for MailTemplate Data Object.
 */
public interface MailTemplate extends DataObject,IComparable{

// property names
	public static final String PROP_ID = "id";
	/**
	 * Storage keys for the template. Localized fields use the name_LANG pattern, and only the EN
	 * keys have constants here.
	 */
	public static final String PROP_NAME = "name";
	/**
	 * Sender, senderName, subject, message, mjml and plainMessage are localized. Their unsuffixed
	 * accessors pick the key from the context language, while the EN accessors always use these
	 * keys.
	 */
	public static final String PROP_SENDER_EN = "sender_EN";
	public static final String PROP_SENDER_NAME_EN = "senderName_EN";
	public static final String PROP_SUBJECT_EN = "subject_EN";
	public static final String PROP_MESSAGE_EN = "message_EN";
	/**
	 * Mjml has its own localized key, separate from message and plainMessage, so setting one
	 * leaves the others unchanged.
	 */
	public static final String PROP_MJML_EN = "mjml_EN";
	public static final String PROP_PLAIN_MESSAGE_EN = "plainMessage_EN";
	/**
	 * Localizations has no language suffix, so one list is shared by every language. It is read
	 * and changed through the size, add, remove, swap and element accessors by index.
	 */
	public static final String PROP_LOCALIZATIONS = "localizations";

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
* returns sender_EN
* @return String
*/
public String getSenderEN();


/**
* returns for localized property sender based on the current context language.
* @return String
*/

	public String getSender();

/**
* sets sender_EN
* @param value String
*/
public void setSenderEN(String value);

/**
* sets for localized property sender based on the current context language.
* @param value String
*/

	public void setSender(String value);

/**
* returns senderName_EN
* @return String
*/
public String getSenderNameEN();


/**
* returns for localized property senderName based on the current context language.
* @return String
*/

	public String getSenderName();

/**
* sets senderName_EN
* @param value String
*/
public void setSenderNameEN(String value);

/**
* sets for localized property senderName based on the current context language.
* @param value String
*/

	public void setSenderName(String value);

/**
* returns subject_EN
* @return String
*/
public String getSubjectEN();


/**
* returns for localized property subject based on the current context language.
* @return String
*/

	public String getSubject();

/**
* sets subject_EN
* @param value String
*/
public void setSubjectEN(String value);

/**
* sets for localized property subject based on the current context language.
* @param value String
*/

	public void setSubject(String value);

/**
* returns message_EN
* @return String
*/
public String getMessageEN();


/**
* returns for localized property message based on the current context language.
* @return String
*/

	public String getMessage();

/**
* sets message_EN
* @param value String
*/
public void setMessageEN(String value);

/**
* sets for localized property message based on the current context language.
* @param value String
*/

	public void setMessage(String value);

/**
* returns mjml_EN
* @return String
*/
public String getMjmlEN();


/**
* returns for localized property mjml based on the current context language.
* @return String
*/

	public String getMjml();

/**
* sets mjml_EN
* @param value String
*/
public void setMjmlEN(String value);

/**
* sets for localized property mjml based on the current context language.
* @param value String
*/

	public void setMjml(String value);

/**
* returns plainMessage_EN
* @return String
*/
public String getPlainMessageEN();


/**
* returns for localized property plainMessage based on the current context language.
* @return String
*/

	public String getPlainMessage();

/**
* sets plainMessage_EN
* @param value String
*/
public void setPlainMessageEN(String value);

/**
* sets for localized property plainMessage based on the current context language.
* @param value String
*/

	public void setPlainMessage(String value);

/**
* returns localizations
* @return List
*/
public List<String> getLocalizations();

/**
* sets localizations
* @param value List
*/
public void setLocalizations(List<String> value);

/**
* returns size of the localizations
* @return int
*/
public int getLocalizationsSize();

/**
* adds new element to the localizations
* @param element String
*/
public void addLocalizationsElement(String element);

/**
* removes element from the localizations
* @param index int
*/
public void removeLocalizationsElement(int index);

/**
* swaps two element in the localizations
* @param first int
* @param second int
*/
public void swapLocalizationsElement(int first, int second);

/**
* gets element from the localizations
* @param index int
* @return String
*/
public String getLocalizationsElement(int index);

	/**
	* Copies the content of one lang field to another for specific languages.
	* @param sourceLanguage
	* @param destLanguage
	*/
	public void copyLANG2LANG(String sourceLanguage, String destLanguage);
}
