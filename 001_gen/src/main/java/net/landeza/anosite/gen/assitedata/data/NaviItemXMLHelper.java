/*
 * Builds an XMLNode tree for a NaviItem: a NaviItem element with an id attribute and one child
 * node per property, made by XMLHelper's typed node creators. The public toXML overloads choose
 * the language array and hand over to the private builder.
 */
package net.landeza.anosite.gen.assitedata.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

/**
 * Helper class for XML serialisation for type NaviItem.
 */
public class NaviItemXMLHelper {
	/**
	 * Default languages used for xml, take EN as sane defaults.
	 */
	public static final String[] LANGUAGES = new String[]{"EN"};
	
	private static XMLNode _toXML(NaviItem object, String[] languages){
		XMLNode ret = new XMLNode("NaviItem");
		ret.addAttribute(new XMLAttribute("id", object.getId()));
		// Name and title are the only children given the language array; the values passed are the
		// EN ones.
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("name", languages, new String[]{object.getNameEN()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("title", languages, new String[]{object.getTitleEN()}));
		// Icon is written as an image-typed node without languages.
		ret.addChildNode(XMLHelper.createXMLNodeForImageValue("icon", null, new String[]{object.getIcon()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("externalLink", null, new String[]{object.getExternalLink()}));
		ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("popup", null, new boolean[]{object.getPopup()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("className", null, new String[]{object.getClassName()}));
		// Lists go out with element type string, taken from getSubNavi and getGuards.
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("subNavi", "string", object.getSubNavi()));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("guards", "string", object.getGuards()));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("internalLink", null, new String[]{object.getInternalLink()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("pageAlias", null, new String[]{object.getPageAlias()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("accessOperation", null, new String[]{object.getAccessOperation()}));
		// The multilingualDisabled child appears only when the object also implements
		// MultilingualObject, as NaviItemDocument does.
		if (object instanceof MultilingualObject){
			MultilingualObject multilangDoc = (MultilingualObject) object;
		ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[]{multilangDoc.isMultilingualDisabledInstance()}));
		}
		return ret;
	}
	/**
	 * Creates a new XML representation of NaviItem object with default languages.
	 */
	public static XMLNode toXML(NaviItem object){
		return _toXML(object, LANGUAGES);
	}
	/**
	 * Creates a new XML representation of NaviItem object with user defined languages.
	 */
	public static XMLNode toXML(NaviItem object, String ... languages){
		// A null or empty language array falls back to LANGUAGES, so toXML(item) and toXML(item,
		// new String[0]) give the same result.
		if (languages==null || languages.length == 0)
			return toXML(object);
		return _toXML(object, languages);
	}
	
	public static NaviItem fromXML(XMLNode node){
		return null;
	}
}
