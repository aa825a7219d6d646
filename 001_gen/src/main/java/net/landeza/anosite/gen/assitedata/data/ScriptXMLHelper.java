/*
 * Turns a Script into an XMLNode tree: a "Script" element with the id as an attribute and one
 * child element per property. A multilingual flag is added when the object also implements
 * MultilingualObject. The two public toXML overloads share one private builder and differ only in
 * which language array they pass to it.
 */
package net.landeza.anosite.gen.assitedata.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

public class ScriptXMLHelper
{

	/**
	 * Default language set, used by toXML(Script) and by the varargs form when it gets no
	 * languages.
	 */
	public static final String[] LANGUAGES = {"EN"};

	/**
	 * Child order is fixed: name, link, content, browserFiltering, guards, file, then
	 * multilingualDisabled if present; each single string is wrapped in a one-element array for
	 * the shared XMLHelper.
	 */
	private static XMLNode _toXML(Script object, String[] languages){
		XMLNode ret = new XMLNode("Script");
		ret.addAttribute(new XMLAttribute("id", object.getId()));

		//general properties
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("name", null, new String[]{object.getName()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("link", null, new String[]{object.getLink()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("content", null, new String[]{object.getContent()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("browserFiltering", null, new String[]{object.getBrowserFiltering()}));
		// Guards are written as a list whose entries are typed "string", unlike the single-value
		// nodes around it.
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("guards", "string", object.getGuards()));
		//linked properties
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("file", null, new String[]{object.getFile()}));
		//translations
		if (object instanceof MultilingualObject){
			// A Script that does not implement MultilingualObject gets no multilingualDisabled
			// child at all, rather than a false one.
			MultilingualObject multilangDoc = (MultilingualObject)object; 
			//If multilingual disabled for document only it need to be exported
			ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[]{multilangDoc.isMultilingualDisabledInstance()}));
		}

		return ret;
	}

	public static XMLNode toXML(Script object){
		return _toXML(object, LANGUAGES);
	}

	public static XMLNode toXML(Script object, String ...languages){
		// A null array and an empty one such as new String[0] both end up with LANGUAGES; a call
		// with only the script binds to the one-argument overload instead, with the same result.
		if (languages==null || languages.length==0)
			return toXML(object);
		return _toXML(object, languages);
	}

	// TODO Need to be implemented
	public static Script fromXML(XMLNode node)
	{
		return null;
	}
}
