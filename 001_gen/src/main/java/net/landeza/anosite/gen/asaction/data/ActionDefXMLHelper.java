/*
 * Turns an ActionDef into an XMLNode. The result is an ActionDef element with the id as an
 * attribute and name and clazz as string child nodes, plus a multilingualDisabled flag when the
 * object is also a MultilingualObject.
 */
package net.landeza.anosite.gen.asaction.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

public class ActionDefXMLHelper{
	/**
	 * Default language list used by the one-argument toXML, and by the varargs form when it gets
	 * no languages.
	 */
	public static final String [] LANGUAGES = {"EN"};

	private static XMLNode _toXML(ActionDef object, String[] languages){
		XMLNode ret = new XMLNode("ActionDef");
		ret.addAttribute(new XMLAttribute("id", object.getId()));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("name", null, new String[]{object.getName()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("clazz", null, new String[]{object.getClazz()}));

		if (object instanceof MultilingualObject){
			MultilingualObject multilangDoc = (MultilingualObject) object;
			ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[]{multilangDoc.isMultilingualDisabledInstance()}));
		}
		return ret;
	}
	public static XMLNode toXML(ActionDef object){
		return _toXML(object, LANGUAGES);
	}	
	/**
	 * A null or empty language list falls back to LANGUAGES, which holds only "EN".
	 */
	public static XMLNode toXML(ActionDef object, String ... languages){
		if (languages == null || languages.length==0)
			return toXML(object);
		else {
			return _toXML(object, languages);
		}
	}

	public static ActionDef fromXML(XMLNode node){
		return null;
	}

}
