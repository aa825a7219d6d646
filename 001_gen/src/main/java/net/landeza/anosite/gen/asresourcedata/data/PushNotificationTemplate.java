package net.landeza.anosite.gen.asresourcedata.data;

import java.util.List;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/**
 * PushNotificationTemplate interface.
 */
public interface PushNotificationTemplate extends DataObject, IComparable{

	/**
	 * Property name for the id value.
	 */
	String PROP_ID = "id";

	/**
	 * Property name for the name value.
	 */
	String PROP_NAME = "name";

	/**
	 * Property name for the english message value.
	 */
	String PROP_MESSAGE_EN = "message_EN";

	/**
	 * Property name for the localizations value.
	 */
	String PROP_LOCALIZATIONS = "localizations";

	/**
	 * Property names here match the PROP_ constants above.
	 */
	String getName();
	
	void setName(String value);
	/**
	 * The EN accessors address "message_EN" directly. The plain accessors choose the language from
	 * the call context in the document implementation.
	 */
	String getMessageEN();
	String getMessage();
	void setMessageEN(String value);
	void setMessage(final String value);
	List<String> getLocalizations();
	void setLocalizations(List<String> value);
	int getLocalizationsSize();
	void addLocalizationsElement(String value);
	void removeLocalizationsElement(int index);
	/**
	 * This exchanges the values at the two positions, and both indexes must be inside the list.
	 */
	void swapLocalizationsElement(int index1, int index2);
	String getLocalizationsElement(int index);
	
	/**
	 * Copy single other language to another language value in multilingual fields.
	 * @param sourceLanguage
	 * @param destLanguage
	 */
	public void copyLANG2LANG(String sourceLanguage,String destLanguage);
	
}
