package net.landeza.anosite.gen.asresourcedata.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

/**
 * Helper class for LocalizationBundle value object serialization to xml.
 */
public class LocalizationBundleXMLHelper{

	/**
	 * Default languages if they are not set explicitly.
	 */
	public static final String[] LANGUAGES = { "EN" };
	/**
	 * Internal method that builds the xml node for the given languages.
	 * @param object
	 * @param languages
	 * @return XMLNode
	 */
	private static XMLNode _toXML(LocalizationBundle object, String[] languages){
		XMLNode ret = new XMLNode("LocalizationBundle");
		ret.addAttribute(new XMLAttribute("id", object.getId()));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("name", null, new String[]{object.getName()}));
		// Messages is written as a text node for the given languages, but only the EN value is
		// supplied.
		ret.addChildNode(XMLHelper.createXMLNodeForTextValue("messages", languages, new String[]{object.getMessagesEN()}));
		// The parent bundle link is written as a plain string without languages.
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("parentBundle", null, new String[]{object.getParentBundle()}));
		// Only MultilingualObject instances, such as LocalizationBundleDocument, get the
		// multilingualDisabled flag.
		if (object instanceof MultilingualObject) {
			MultilingualObject multilangDoc = (MultilingualObject)object;
			ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[]{multilangDoc.isMultilingualDisabledInstance()}));
		}
		return ret;
	}

	/**
	 * Creates an xml node from LocalizationBundle object using the default languages.
	 * @param object
	 * @return XMLNode
	 */
	public static XMLNode toXML(LocalizationBundle object){
		return _toXML(object, LANGUAGES);
	}
	/**
	 * Creates an xml node from LocalizationBundle object using specified languages.
	 * @param object
	 * @param languages specified languages
	 * @return XMLNode
	 */
	public static XMLNode toXML(LocalizationBundle object, String ... languages){
		// A null or empty languages argument falls back to LANGUAGES, the EN default.
		if (languages==null || languages.length==0){
			return toXML(object);
		}
		return _toXML(object, languages);
	}
	
	/**
	 * Not implemented, always returns null.
	 * @param node
	 * @return null
	 */
	public static LocalizationBundle fromXML(XMLNode node) {
		LocalizationBundle object = null;
		return object;
	}
	
}
