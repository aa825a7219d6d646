/*
 * Serializes a PageTemplate into an XMLNode named "PageTemplate". The id becomes an attribute, and
 * the four string properties and twelve list properties become child nodes in interface order. A
 * multilingualDisabled flag follows only for multilingual objects. Both toXML overloads end in the
 * same private builder, and a missing language list falls back to the default.
 */
package net.landeza.anosite.gen.assitedata.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

/**
 * Turns a PageTemplate into an XMLNode with one child node per attribute.
 */
public class PageTemplateXMLHelper {
	/**
	 * Default languages used for xml.
	 */
	public static final String[] LANGUAGES = {"EN"};
	
	/**
	 * Node order follows the call order below, so moving a line changes the order of the children
	 * in the output.
	 */
	private static XMLNode _toXML(PageTemplate object, String[] languages){
		XMLNode ret = new XMLNode("PageTemplate");
		ret.addAttribute(new XMLAttribute("id", object.getId()));
		// Single strings are wrapped in one-element arrays because the XMLHelper value methods
		// take arrays; null is passed as their second argument.
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("name", null, new String[]{object.getName()}));
		// Each list goes through createXMLNodeForListValue with element type "string", giving one
		// child node per list property.
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("mediaLinks", "string", object.getMediaLinks()));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("scripts", "string", object.getScripts()));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("c1first", "string", object.getC1first()));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("c2first", "string", object.getC2first()));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("c3first", "string", object.getC3first()));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("c1last", "string", object.getC1last()));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("c2last", "string", object.getC2last()));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("c3last", "string", object.getC3last()));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("meta", "string", object.getMeta()));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("header", "string", object.getHeader()));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("footer", "string", object.getFooter()));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("localizations", "string", object.getLocalizations()));
		// Description, layout and site come after all the lists, mirroring the interface.
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("description", null, new String[]{object.getDescription()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("layout", null, new String[]{object.getLayout()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("site", null, new String[]{object.getSite()}));
		// Only objects that also implement MultilingualObject get this node, and its value comes
		// from isMultilingualDisabledInstance.
		if (object instanceof MultilingualObject) {
			MultilingualObject multilangDoc = (MultilingualObject) object;
			ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[]{multilangDoc.isMultilingualDisabledInstance()}));
		}
		return ret;
	}
	
	public static XMLNode toXML(PageTemplate object){
		return _toXML(object, LANGUAGES);
	}
	
	public static XMLNode toXML(PageTemplate object, String... languages){
		// A call such as toXML(t, new String[0]), or one with a null array, goes back to the
		// one-argument form and so to LANGUAGES.
		if (languages==null || languages.length==0)
			return toXML(object);
		return _toXML(object, languages);
	}
	
	public static PageTemplate fromXML(XMLNode node){
		return null;
	}
	
}
