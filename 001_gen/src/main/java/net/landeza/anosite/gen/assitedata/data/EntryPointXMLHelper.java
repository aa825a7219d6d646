/*
 * Serialises an EntryPoint to an XMLNode tree: an EntryPoint element carrying the id as an
 * attribute, one child per property in fixed order and, for multilingual objects, a
 * multilingualDisabled flag. Both toXML overloads funnel into _toXML, the varargs form falling
 * back to the LANGUAGES list, which holds only "EN", when no languages are given.
 */
package net.landeza.anosite.gen.assitedata.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

public class EntryPointXMLHelper
{

	public static final String[] LANGUAGES = {"EN"};

	private static XMLNode _toXML(EntryPoint object, String[] languages){
		XMLNode ret = new XMLNode("EntryPoint");
		ret.addAttribute(new XMLAttribute("id", object.getId()));

		//general properties
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("name", null, new String[]{object.getName()}));		ret.addChildNode(XMLHelper.createXMLNodeForIntValue("type", null, new int[]{object.getType()}));		ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("defaultEntry", null, new boolean[]{object.getDefaultEntry()}));		ret.addChildNode(XMLHelper.createXMLNodeForListValue("domains", "string", object.getDomains()));
		//linked properties
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("startPage", null, new String[]{object.getStartPage()}));		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("startSite", null, new String[]{object.getStartSite()}));
		//translations
		if (object instanceof MultilingualObject){
			// Only objects that also implement MultilingualObject get this extra child; any other
			// EntryPoint produces exactly six property children.
			MultilingualObject multilangDoc = (MultilingualObject)object; 
			//If multilingual disabled for document only it need to be exported
			ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[]{multilangDoc.isMultilingualDisabledInstance()}));
		}

		return ret;
	}

	public static XMLNode toXML(EntryPoint object){
		return _toXML(object, LANGUAGES);
	}

	public static XMLNode toXML(EntryPoint object, String ...languages){
		// A null array, as from an explicit null argument, or an empty one means the default
		// languages.
		if (languages==null || languages.length==0)
			return toXML(object);
		return _toXML(object, languages);
	}

	// TODO Need to be implemented
	public static EntryPoint fromXML(XMLNode node)
	{
		return null;
	}
}
