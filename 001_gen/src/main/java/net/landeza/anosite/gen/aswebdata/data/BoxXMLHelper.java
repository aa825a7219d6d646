/*
 * Serializes a Box into an XMLNode named "Box". The box id becomes an attribute and every other
 * property becomes a child node. Single strings go through createXMLNodeForStringValue, lists
 * through createXMLNodeForListValue and the optional flag through createXMLNodeForBooleanValue.
 * The public toXML overloads only choose the language array and delegate to _toXML, which does all
 * the building.
 */
package net.landeza.anosite.gen.aswebdata.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

/**
 * Turns a Box into an XMLNode with one child node per attribute.
 */
public class BoxXMLHelper {
	/**
	 * Default languages used for xml.
	 */
	public static final String[] LANGUAGES = {"EN"};
	
	/**
	 * Children are appended in a fixed order: name, mediaLinks, scripts, localizations, subboxes,
	 * cssClass, content, parameter1 to parameter10, guards, attributes, type, handler,
	 * accessOperation, feature, then the optional multilingual flag. Moving a line changes the
	 * order of the output.
	 */
	private static XMLNode _toXML(Box object, String[] languages){
		XMLNode ret = new XMLNode("Box");
		ret.addAttribute(new XMLAttribute("id", object.getId()));
		// Language-independent strings pass null for the languages and wrap the single value in a
		// one-element array, as do all later string children except content.
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("name", null, new String[]{object.getName()}));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("mediaLinks", "string", object.getMediaLinks()));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("scripts", "string", object.getScripts()));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("localizations", "string", object.getLocalizations()));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("subboxes", "string", object.getSubboxes()));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("cssClass", null, new String[]{object.getCssClass()}));
		// content is the only string child given the language list. Its value array holds the EN
		// text alone, so with the default LANGUAGES {"EN"} one value lines up with one code.
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("content", languages, new String[]{object.getContentEN()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("parameter1", null, new String[]{object.getParameter1()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("parameter2", null, new String[]{object.getParameter2()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("parameter3", null, new String[]{object.getParameter3()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("parameter4", null, new String[]{object.getParameter4()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("parameter5", null, new String[]{object.getParameter5()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("parameter6", null, new String[]{object.getParameter6()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("parameter7", null, new String[]{object.getParameter7()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("parameter8", null, new String[]{object.getParameter8()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("parameter9", null, new String[]{object.getParameter9()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("parameter10", null, new String[]{object.getParameter10()}));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("guards", "string", object.getGuards()));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("attributes", "string", object.getAttributes()));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("type", null, new String[]{object.getType()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("handler", null, new String[]{object.getHandler()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("accessOperation", null, new String[]{object.getAccessOperation()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("feature", null, new String[]{object.getFeature()}));
		// The multilingualDisabled child is added only when the box also implements
		// MultilingualObject, so boxes of other classes produce one child fewer.
		if (object instanceof MultilingualObject) {
			MultilingualObject multilangDoc = (MultilingualObject) object;
			ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[]{multilangDoc.isMultilingualDisabledInstance()}));
		}
		return ret;
	}
	
	public static XMLNode toXML(Box object){
		return _toXML(object, LANGUAGES);
	}
	
	/**
	 * A null or zero-length language array is routed to the one-argument overload and so uses
	 * LANGUAGES. A plain toXML(box) binds to that overload directly, because Java prefers a
	 * non-varargs match.
	 */
	public static XMLNode toXML(Box object, String... languages){
		if (languages==null || languages.length==0)
			return toXML(object);
		return _toXML(object, languages);
	}
	
	public static Box fromXML(XMLNode node){
		return null;
	}
	
}
