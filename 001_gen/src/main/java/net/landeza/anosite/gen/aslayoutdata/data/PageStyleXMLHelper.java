/*
 * Writes a page style as a PageStyle XML element with the id as an attribute and child nodes for
 * name, css and description, plus a multilingualDisabled flag when the object is a
 * MultilingualObject.
 */
package net.landeza.anosite.gen.aslayoutdata.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

public class PageStyleXMLHelper{
	/**
	 * Default languages for toXML.
	 */
	public static final String LANGUAGES[] = { "EN"};
	private static XMLNode _toXML(PageStyle object, String languages[]){
		XMLNode ret = new XMLNode("PageStyle");
		ret.addAttribute(new XMLAttribute("id", object.getId()));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("name", null, new String[] {object.getName()}));
		// Css and description use the text-value helper; only name uses the string-value helper.
		ret.addChildNode(XMLHelper.createXMLNodeForTextValue("css", null, new String[] {object.getCss()}));
		ret.addChildNode(XMLHelper.createXMLNodeForTextValue("description", null, new String[] {object.getDescription()}));
		//the multilingualDisabled flag is only available for MultilingualObjects
		if(object instanceof MultilingualObject){
			MultilingualObject multilangDoc = (MultilingualObject)object;
			ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[] {multilangDoc.isMultilingualDisabledInstance()}));
		}
		return ret;
	}

		public static XMLNode toXML(PageStyle object){
		return _toXML(object, LANGUAGES);
	}
		/**
		 * Null or no languages fall back to toXML(object), which passes the default LANGUAGES.
		 */
		public static XMLNode toXML(PageStyle object, String... languages){
		if (languages==null || languages.length==0)
			return toXML(object);
		return _toXML(object, languages);
	}
	
		public static PageStyle fromXML(XMLNode node){
		return null;
	}
	
	

}
