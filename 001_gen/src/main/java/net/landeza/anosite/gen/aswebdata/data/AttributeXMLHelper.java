/*
 * Serialises an Attribute into an XMLNode named Attribute, with the id as an XML attribute and
 * each field as a child node built by XMLHelper. Both public toXML overloads lead into _toXML; the
 * varargs one first replaces a null or empty language array with LANGUAGES.
 */
package net.landeza.anosite.gen.aswebdata.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

/**
 * Turns a Attribute into an XMLNode with one child node per attribute.
 */
public class AttributeXMLHelper {
	/**
	 * Default languages used for xml.
	 */
	public static final String[] LANGUAGES = {"EN"};
	
	private static XMLNode _toXML(Attribute object, String[] languages){
		XMLNode ret = new XMLNode("Attribute");
		ret.addAttribute(new XMLAttribute("id", object.getId()));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("name", null, new String[]{object.getName()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("key", null, new String[]{object.getKey()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("value", null, new String[]{object.getValue()}));
		// Each list becomes a child node whose entries are typed as string.
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("subattributes", "string", object.getSubattributes()));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("guards", "string", object.getGuards()));
		// The multilingualDisabled flag is written only for objects that also implement
		// MultilingualObject. AttributeDocument does not, so its output has no such node.
		if (object instanceof MultilingualObject) {
			MultilingualObject multilangDoc = (MultilingualObject) object;
			ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[]{multilangDoc.isMultilingualDisabledInstance()}));
		}
		return ret;
	}
	
	public static XMLNode toXML(Attribute object){
		return _toXML(object, LANGUAGES);
	}
	
	public static XMLNode toXML(Attribute object, String... languages){
		if (languages==null || languages.length==0)
			return toXML(object);
		return _toXML(object, languages);
	}
	
	public static Attribute fromXML(XMLNode node){
		return null;
	}
	
}
