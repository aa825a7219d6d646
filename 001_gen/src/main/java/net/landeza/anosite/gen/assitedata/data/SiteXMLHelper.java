/*
 * Turns a Site into an XMLNode tree named "Site". The tree carries an id attribute and one child
 * node per field, in a fixed order. Multilingual fields are written against a language array, and
 * the other fields are written with a null language argument.
 */
package net.landeza.anosite.gen.assitedata.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

public class SiteXMLHelper {
	/**
	 * This is the default language list. toXML(Site) uses it, and so does the varargs overload
	 * when it gets null or an empty array.
	 */
	public static final String[] LANGUAGES = {"EN"};
	
	private static XMLNode _toXML(Site object, String[] languages){
		XMLNode ret = new XMLNode("Site");
		ret.addAttribute(new XMLAttribute("id", object.getId()));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("name", null, new String[]{object.getName()}));
		// For each multilingual field, the value array holds only the English getter's result,
		// whatever languages array is passed alongside it.
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("title", languages, new String[]{object.getTitleEN()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("keywords", languages, new String[]{object.getKeywordsEN()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("description", languages, new String[]{object.getDescriptionEN()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("subtitle", languages, new String[]{object.getSubtitleEN()}));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("mainNavi", "string", object.getMainNavi()));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("topNavi", "string", object.getTopNavi()));
		ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("languageselector", null, new boolean[]{object.getLanguageselector()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("startpage", null, new String[]{object.getStartpage()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("searchpage", null, new String[]{object.getSearchpage()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("headerBackground", null, new String[]{object.getHeaderBackground()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("siteLogo", null, new String[]{object.getSiteLogo()}));
		// SiteDocument implements MultilingualObject, so for it this adds a multilingualDisabled
		// child taken from its ml-disabled flag. Site implementations without that interface get
		// no such child.
		if (object instanceof MultilingualObject) {
			MultilingualObject multilangDoc = (MultilingualObject) object;
			ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[]{multilangDoc.isMultilingualDisabledInstance()}));
		}
		return ret;
	}
	
	public static XMLNode toXML(Site object){
		return _toXML(object, LANGUAGES);
	}
	
	/**
	 * A null or empty languages array falls back to LANGUAGES. For example, toXML(site, new
	 * String[0]) yields the same node as toXML(site).
	 */
	public static XMLNode toXML(Site object, String... languages){
		if (languages==null || languages.length==0)
			return toXML(object);
		return _toXML(object, languages);
	}
	
	public static Site fromXML(XMLNode node){
		return null;
	}
	
}
