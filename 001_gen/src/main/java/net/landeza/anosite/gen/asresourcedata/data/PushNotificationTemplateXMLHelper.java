/*
 * Turns a PushNotificationTemplate into an XMLNode. Both public toXML variants end in _toXML and
 * differ only in the language array handed to the message element.
 */
package net.landeza.anosite.gen.asresourcedata.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

/**
 * XML Helper class for the PushNotificationTemplate DataObject
 */
public class PushNotificationTemplateXMLHelper{
	/**
	 * Multilang support.
	 */
	public static final String[] LANGUAGES = {"EN"};
	

	/**
	 * Builds the node with the id as an attribute, then name without languages, then message for
	 * the given languages fed from the English value. The localizations list follows as string
	 * entries. A multilingualDisabled flag is added only for objects that implement
	 * MultilingualObject.
	 */
	private static XMLNode _toXML(PushNotificationTemplate object, String languages[]) {
		XMLNode ret = new XMLNode("PushNotificationTemplate");
		ret.addAttribute(new XMLAttribute("id", object.getId()));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("name",null, new String[]{object.getName()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("message",languages, new String[]{object.getMessageEN()}));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("localizations","string", object.getLocalizations()));
		if (object instanceof MultilingualObject){
			MultilingualObject multilangDoc = (MultilingualObject)object;
			ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled",null, new boolean[]{multilangDoc.isMultilingualDisabledInstance()}));
		}
		return ret;
	}
	
	public static XMLNode toXML(PushNotificationTemplate object) {
		return _toXML(object, LANGUAGES);
	}

	/**
	 * A null or empty languages array falls back to LANGUAGES, so toXML(obj) and toXML(obj, new
	 * String[0]) produce the same node.
	 */
	public static XMLNode toXML(PushNotificationTemplate object, String ... languages) {
		if (languages==null || languages.length==0)
			return toXML(object);
		else
			return _toXML(object, languages);
	}
	
	public static PushNotificationTemplate fromXML(XMLNode node){
		return null;
	}
}
