/*
 * Builds an XML representation of a GuardDef as a GuardDef element with the id as an attribute.
 * The name, clazz and five parameter values become string child nodes, and the description becomes
 * a text child node. A multilingualDisabled boolean child is appended only when the object also
 * implements MultilingualObject. Both toXML overloads end in _toXML.
 */
package net.landeza.anosite.gen.asfederateddata.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

public class GuardDefXMLHelper {
	public static final String[] LANGUAGES = { "EN" }; 
	
	private static XMLNode _toXML(GuardDef object, String[] languages){
		XMLNode ret = new XMLNode("GuardDef");
		ret.addAttribute(new XMLAttribute("id", object.getId()));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("name", null, new String[] { object.getName() }));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("clazz", null, new String[] { object.getClazz() }));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("parameter1", null, new String[] { object.getParameter1() }));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("parameter2", null, new String[] { object.getParameter2() }));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("parameter3", null, new String[] { object.getParameter3() }));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("parameter4", null, new String[] { object.getParameter4() }));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("parameter5", null, new String[] { object.getParameter5() }));
		// Unlike the other attributes, description goes through createXMLNodeForTextValue rather
		// than the string variant.
		ret.addChildNode(XMLHelper.createXMLNodeForTextValue("description", null, new String[] { object.getDescription() }));
		if (object instanceof MultilingualObject){
			MultilingualObject multilangDoc = (MultilingualObject)object;
			ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[] { multilangDoc.isMultilingualDisabledInstance() }));
		}

		return ret;
	}
	
	public static XMLNode toXML(GuardDef object){
		return _toXML(object, LANGUAGES);
	}
	
	public static XMLNode toXML(GuardDef object, String ... languages){
		// A null or empty languages argument falls back to the default LANGUAGES list through the
		// one-argument overload.
		if (languages == null || languages.length == 0)
			return toXML(object);
		return _toXML(object, languages);
	}
	
	public static GuardDef fromXML(XMLNode node){
		return null;
	}
}
