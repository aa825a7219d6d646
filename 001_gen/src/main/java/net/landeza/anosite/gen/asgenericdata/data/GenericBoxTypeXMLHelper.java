/*
 * Turns a GenericBoxType into an XMLNode named GenericBoxType that carries the id attribute and
 * one string child each for name and rendererpage. A multilingualDisabled boolean child follows
 * only for MultilingualObject instances.
 */
package net.landeza.anosite.gen.asgenericdata.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

public class GenericBoxTypeXMLHelper {

	public static final String[] LANGUAGES = {"EN"};

	private static XMLNode _toXML(GenericBoxType object, String[] languages){
		XMLNode ret = new XMLNode("GenericBoxType");
		ret.addAttribute(new XMLAttribute("id", object.getId()));

			// The child names come from the PROP_ constants, so they match the keys the document
			// stores its values under.
			ret.addChildNode(XMLHelper.createXMLNodeForStringValue(GenericBoxType.PROP_NAME, null, new String[]{object.getName()}));
			ret.addChildNode(XMLHelper.createXMLNodeForStringValue(GenericBoxType.PROP_RENDERERPAGE, null, new String[]{object.getRendererpage()}));
			if (object instanceof MultilingualObject){
				MultilingualObject multilangDoc = (MultilingualObject) object;
				ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[]{multilangDoc.isMultilingualDisabledInstance()}));
			}
		return ret;
	}

	public static XMLNode toXML(GenericBoxType object){
		return _toXML(object, LANGUAGES);
	}

	public static XMLNode toXML(GenericBoxType object, String ... languages){
		// A null or zero-length languages array defers to toXML(object), which uses LANGUAGES.
		if (languages==null || languages.length==0)
			return toXML(object);
		return _toXML(object, languages);
	}

	public static GenericBoxType fromXML(XMLNode node){
		return null;
	}
}
