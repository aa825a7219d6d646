/*
 * Builds an XML tree for a GenericGuardDef: a GenericGuardDef element with an id attribute and one
 * string child per property, in the order name, class, the five parameters, then description.
 * Objects that also implement MultilingualObject get one more boolean child. Both public toXML
 * overloads go through the private builder, and each supplies the LANGUAGES default when no usable
 * language list is given.
 */
package net.landeza.anosite.gen.asgenericdata.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

public class GenericGuardDefXMLHelper {

	/**
	 * Default language list, used by toXML(object) and by the varargs overload when that gets no
	 * languages.
	 */
	public static final String[] LANGUAGES = {"EN"};

	private static XMLNode _toXML(GenericGuardDef object, String[] languages){
		// The children below appear in the output in this order; each string value goes in as a
		// one-element array.
		XMLNode ret = new XMLNode("GenericGuardDef");
		ret.addAttribute(new XMLAttribute("id", object.getId()));

			ret.addChildNode(XMLHelper.createXMLNodeForStringValue(GenericGuardDef.PROP_NAME, null, new String[]{object.getName()}));
			ret.addChildNode(XMLHelper.createXMLNodeForStringValue(GenericGuardDef.PROP_CLAZZ, null, new String[]{object.getClazz()}));
			ret.addChildNode(XMLHelper.createXMLNodeForStringValue(GenericGuardDef.PROP_PARAMETER1, null, new String[]{object.getParameter1()}));
			ret.addChildNode(XMLHelper.createXMLNodeForStringValue(GenericGuardDef.PROP_PARAMETER2, null, new String[]{object.getParameter2()}));
			ret.addChildNode(XMLHelper.createXMLNodeForStringValue(GenericGuardDef.PROP_PARAMETER3, null, new String[]{object.getParameter3()}));
			ret.addChildNode(XMLHelper.createXMLNodeForStringValue(GenericGuardDef.PROP_PARAMETER4, null, new String[]{object.getParameter4()}));
			ret.addChildNode(XMLHelper.createXMLNodeForStringValue(GenericGuardDef.PROP_PARAMETER5, null, new String[]{object.getParameter5()}));
			ret.addChildNode(XMLHelper.createXMLNodeForStringValue(GenericGuardDef.PROP_DESCRIPTION, null, new String[]{object.getDescription()}));
			// Only multilingual objects carry the multilingualDisabled flag, so plain and
			// multilingual instances produce a different number of children.
			if (object instanceof MultilingualObject){
				MultilingualObject multilangDoc = (MultilingualObject) object;
				ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[]{multilangDoc.isMultilingualDisabledInstance()}));
			}
		return ret;
	}

	public static XMLNode toXML(GenericGuardDef object){
		return _toXML(object, LANGUAGES);
	}

	public static XMLNode toXML(GenericGuardDef object, String ... languages){
		// A null or empty array, e.g. toXML(def, new String[0]), falls back to the single-entry
		// LANGUAGES list.
		if (languages==null || languages.length==0)
			return toXML(object);
		return _toXML(object, languages);
	}

	public static GenericGuardDef fromXML(XMLNode node){
		return null;
	}
}
