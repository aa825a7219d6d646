/*
 * Writes a page layout as a PageLayout XML element carrying the id as an attribute and one child
 * node per value, in the order name, layoutpage, description, style.
 */
package net.landeza.anosite.gen.aslayoutdata.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

public class PageLayoutXMLHelper{
	/**
	 * Default language list used when toXML gets no languages.
	 */
	public static final String LANGUAGES[] = { "EN"};
	private static XMLNode _toXML(PageLayout object, String languages[]){
		XMLNode ret = new XMLNode("PageLayout");
		ret.addAttribute(new XMLAttribute("id", object.getId()));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("name", null, new String[] {object.getName()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("layoutpage", null, new String[] {object.getLayoutpage()}));
		// Description goes through the text-value helper while the other values use the
		// string-value helper.
		ret.addChildNode(XMLHelper.createXMLNodeForTextValue("description", null, new String[] {object.getDescription()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("style", null, new String[] {object.getStyle()}));
		
		//the multilingualDisabled flag is only available for MultilingualObjects
		if(object instanceof MultilingualObject){
			// This flag child is added last, after all value children.
			MultilingualObject multilangDoc = (MultilingualObject)object;
			ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[] {multilangDoc.isMultilingualDisabledInstance()}));
		}
		return ret;
	}

		public static XMLNode toXML(PageLayout object){
		return _toXML(object, LANGUAGES);
	}
		/**
		 * A null or empty languages argument falls back to the one-argument form and so to
		 * LANGUAGES.
		 */
		public static XMLNode toXML(PageLayout object, String... languages){
		if (languages==null || languages.length==0)
			return toXML(object);
		return _toXML(object, languages);
	}
	
		public static PageLayout fromXML(XMLNode node){
		return null;
	}
	
	

}
