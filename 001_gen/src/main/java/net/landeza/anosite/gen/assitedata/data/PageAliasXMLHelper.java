/*
 * Turns a PageAlias into an XMLNode named "PageAlias", with the id as an attribute and every other
 * property as a child node. A multilingualDisabled flag is added only for multilingual objects.
 * Both public toXML methods end in the same private builder.
 */
package net.landeza.anosite.gen.assitedata.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

public class PageAliasXMLHelper
{

	/**
	 * Default language list, used when a caller supplies none.
	 */
	public static final String[] LANGUAGES = {"EN"};

	private static XMLNode _toXML(PageAlias object, String[] languages){
		XMLNode ret = new XMLNode("PageAlias");
		ret.addAttribute(new XMLAttribute("id", object.getId()));

		//general properties
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("name", null, new String[]{object.getName()}));
		// Single values are wrapped in one-element arrays because the XMLHelper value methods take
		// arrays.
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("parameters", null, new String[]{object.getParameters()}));
		ret.addChildNode(XMLHelper.createXMLNodeForIntValue("type", null, new int[]{object.getType()}));
		// The pathes list goes out as a list node whose elements are typed "string".
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("pathes", "string", object.getPathes()));
		//linked properties
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("targetPage", null, new String[]{object.getTargetPage()}));
		//translations
		if (object instanceof MultilingualObject){
			// Only objects that also implement MultilingualObject get the flag node; any other
			// object produces no multilingualDisabled node at all.
			MultilingualObject multilangDoc = (MultilingualObject)object; 
			//If multilingual disabled for document only it need to be exported
			ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[]{multilangDoc.isMultilingualDisabledInstance()}));
		}

		return ret;
	}

	public static XMLNode toXML(PageAlias object){
		return _toXML(object, LANGUAGES);
	}

	public static XMLNode toXML(PageAlias object, String ...languages){
		// A null or empty array, such as new String[0], falls back to the one-argument toXML and
		// so to LANGUAGES.
		if (languages==null || languages.length==0)
			return toXML(object);
		return _toXML(object, languages);
	}

	// TODO Need to be implemented
	public static PageAlias fromXML(XMLNode node)
	{
		return null;
	}
}
