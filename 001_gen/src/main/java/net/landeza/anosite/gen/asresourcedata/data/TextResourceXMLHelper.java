package net.landeza.anosite.gen.asresourcedata.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

public class TextResourceXMLHelper{
	public static final String[] LANGUAGES = {"EN"};
	/**
	 * name is written with null languages and value with the given ones. Only the English value is
	 * passed as data.
	 */
	private static XMLNode _toXML(TextResource object, String[] languages){
		XMLNode ret = new XMLNode("TextResource");
		ret.addAttribute(new XMLAttribute("id", object.getId()));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("name", null, new String[] {object.getName()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("value", languages, new String[] {object.getValueEN()}));
		// multilingualDisabled is written only for MultilingualObject instances, such as
		// TextResourceDocument.
		if (object instanceof MultilingualObject){
			MultilingualObject multilangDoc = (MultilingualObject)object;
			ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[]{multilangDoc.isMultilingualDisabledInstance()}));
		}
		return ret;
	}

	/**
	 * Converts the TextResource into an XML-Node.
	 * @param object
	 * The object to convert.
	 * @return
	 * XML Node
	 */
	public static XMLNode toXML(TextResource object){
		return _toXML(object, LANGUAGES);
	}

	/**
	 * Converts the TextResource into an XML-Node.
	 * @param object
	 * The object to convert.
	 * @param languages
	 * Languages to export. If null or empty, LANGUAGES will be used.
	 * @return
	 * XML Node
	 */
	public static XMLNode toXML(TextResource object, String ... languages){
		// A null or empty languages array uses LANGUAGES, which holds English only.
		if (languages==null || languages.length==0)
			return toXML(object);
		return _toXML(object, languages);
	}

	/**
	 * Import from XML is not supported.
	 * @param node
	 * @return always null
	 */
	public static TextResource fromXML(XMLNode node){
		return null;
	}
//end of generated code
}
