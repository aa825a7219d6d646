/*
 * Builds an XML representation of a BoxType as a BoxType element. The element carries the id as an
 * attribute and name and rendererpage as string child nodes. A multilingualDisabled boolean child
 * is added only when the object also implements MultilingualObject. Both toXML overloads end in
 * _toXML.
 */
package net.landeza.anosite.gen.asfederateddata.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

public class BoxTypeXMLHelper {
	public static final String[] LANGUAGES = { "EN" }; 
	
	private static XMLNode _toXML(BoxType object, String[] languages){
		XMLNode ret = new XMLNode("BoxType");
		ret.addAttribute(new XMLAttribute("id", object.getId()));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("name", null, new String[] { object.getName() }));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("rendererpage", null, new String[] { object.getRendererpage() }));
		if (object instanceof MultilingualObject){
			MultilingualObject multilangDoc = (MultilingualObject)object;
			ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[] { multilangDoc.isMultilingualDisabledInstance() }));
		}

		return ret;
	}
	
	public static XMLNode toXML(BoxType object){
		return _toXML(object, LANGUAGES);
	}
	
	/**
	 * A null or empty languages argument falls back to the one-argument overload, which uses the
	 * default LANGUAGES list.
	 */
	public static XMLNode toXML(BoxType object, String ... languages){
		if (languages == null || languages.length == 0)
			return toXML(object);
		return _toXML(object, languages);
	}
	
	public static BoxType fromXML(XMLNode node){
		return null;
	}
}
