/*
 * Serializes a RedirectUrl into an XMLNode named "RedirectUrl", with the id as an attribute and in
 * and out as string child nodes. A multilingualDisabled flag is added only when the object is a
 * MultilingualObject. Both toXML overloads use the same private builder.
 */
package net.landeza.anosite.gen.assitedata.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

public class RedirectUrlXMLHelper
{

	/**
	 * Default language list, used when a caller supplies none.
	 */
	public static final String[] LANGUAGES = {"EN"};

	private static XMLNode _toXML(RedirectUrl object, String[] languages){
		XMLNode ret = new XMLNode("RedirectUrl");
		ret.addAttribute(new XMLAttribute("id", object.getId()));

		//general properties
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("in", null, new String[]{object.getIn()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("out", null, new String[]{object.getOut()}));
		//translations
		if (object instanceof MultilingualObject){
			// Objects that are not MultilingualObject skip this block and get no flag node.
			MultilingualObject multilangDoc = (MultilingualObject)object; 
			//If multilingual disabled for document only it need to be exported
			ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[]{multilangDoc.isMultilingualDisabledInstance()}));
		}

		return ret;
	}

	public static XMLNode toXML(RedirectUrl object){
		return _toXML(object, LANGUAGES);
	}

	public static XMLNode toXML(RedirectUrl object, String ...languages){
		// A null or empty array, such as new String[0], falls back to the one-argument toXML.
		if (languages==null || languages.length==0)
			return toXML(object);
		return _toXML(object, languages);
	}

	// TODO Need to be implemented
	public static RedirectUrl fromXML(XMLNode node)
	{
		return null;
	}
}
