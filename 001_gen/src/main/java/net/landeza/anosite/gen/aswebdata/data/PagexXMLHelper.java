/*
 * Serializes a Pagex into an XMLNode named Pagex. The id goes in as an attribute, and each field
 * becomes a child node that XMLHelper builds for its kind: plain string, localized string, list of
 * strings or boolean. Both public toXML overloads pick a language array and delegate to _toXML,
 * which does all the building. A null or empty language list falls back to LANGUAGES.
 */
package net.landeza.anosite.gen.aswebdata.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

/**
 * Turns a Pagex into an XMLNode with one child node per attribute.
 */
public class PagexXMLHelper {
	/**
	 * Default languages used for xml.
	 */
	public static final String[] LANGUAGES = {"EN"};
	
	/**
	 * Child nodes are added in a fixed order. Localized fields receive the languages array next to
	 * a single value taken from the EN getter, while plain fields pass null as their languages.
	 */
	private static XMLNode _toXML(Pagex object, String[] languages){
		XMLNode ret = new XMLNode("Pagex");
		ret.addAttribute(new XMLAttribute("id", object.getId()));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("name", null, new String[]{object.getName()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("localizedName", languages, new String[]{object.getLocalizedNameEN()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("title", languages, new String[]{object.getTitleEN()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("keywords", languages, new String[]{object.getKeywordsEN()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("description", languages, new String[]{object.getDescriptionEN()}));
		// Every list field is written with the element type "string", whatever the list holds.
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("mediaLinks", "string", object.getMediaLinks()));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("scripts", "string", object.getScripts()));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("attributes", "string", object.getAttributes()));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("c1", "string", object.getC1()));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("c2", "string", object.getC2()));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("c3", "string", object.getC3()));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("header", "string", object.getHeader()));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("footer", "string", object.getFooter()));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("localizations", "string", object.getLocalizations()));
		// The boolean is wrapped in a one-element array, matching how string values are passed.
		ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("httpsonly", null, new boolean[]{object.getHttpsonly()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("template", null, new String[]{object.getTemplate()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("accessOperation", null, new String[]{object.getAccessOperation()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("feature", null, new String[]{object.getFeature()}));
		// The multilingualDisabled node is added only when the runtime object implements
		// MultilingualObject, so the child count of the result depends on the Pagex
		// implementation.
		if (object instanceof MultilingualObject) {
			MultilingualObject multilangDoc = (MultilingualObject) object;
			ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[]{multilangDoc.isMultilingualDisabledInstance()}));
		}
		return ret;
	}
	
	/**
	 * Uses LANGUAGES, which holds only "EN".
	 */
	public static XMLNode toXML(Pagex object){
		return _toXML(object, LANGUAGES);
	}
	
	public static XMLNode toXML(Pagex object, String... languages){
		// Both null and a zero-length array route to the default overload, so a call with an empty
		// varargs list behaves exactly like toXML(object).
		if (languages==null || languages.length==0)
			return toXML(object);
		return _toXML(object, languages);
	}
	
	public static Pagex fromXML(XMLNode node){
		return null;
	}
	
}
