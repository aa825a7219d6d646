package net.landeza.anosite.gen.assiteconfig.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

public class FilteredIPXMLHelper {

	/**
	 * Languages for xml conversion.
	 */
	public static final String[] LANGUAGES = {
		"EN" };
	
	private static XMLNode _toXML(FilteredIP object, String[] languages){
		XMLNode ret = new XMLNode("FilteredIP");
		// The id goes into an attribute and each property into a child node named by its PROP_
		// key.
		ret.addAttribute(new XMLAttribute(FilteredIP.PROP_ID, object.getId()));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue(FilteredIP.PROP_IP_ADDRESS, null, new String[]{object.getIpAddress()}));

		ret.addChildNode(XMLHelper.createXMLNodeForIntValue(FilteredIP.PROP_MASK, null, new int[]{object.getMask()}));

		ret.addChildNode(XMLHelper.createXMLNodeForIntValue(FilteredIP.PROP_ALLOWANCE, null, new int[]{object.getAllowance()}));

		// The multilingual flag is written only for objects that implement MultilingualObject.
		if (object instanceof MultilingualObject){
			MultilingualObject multilangDoc = (MultilingualObject)object;
			ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[]{multilangDoc.isMultilingualDisabledInstance()} ));
		}
		return ret;
	}
	
	/**
	 * Converts FilteredIP to XMLNode.
	 * @param object the object to convert
	 * @return Converted object
	 */
	public static XMLNode toXML(FilteredIP object){
		return _toXML(object, LANGUAGES);
	}
	
	/**
	 * Converts FilteredIP to XMLNode.
	 * @param object the object to convert
	 * @param languages Requested language attributes. If null or empty list of strings is given, all known languages will be returned.
	 * @return Converted object
	 */
	public static XMLNode toXML(FilteredIP object, String ... languages){
		// A null or empty languages list falls back to LANGUAGES, which is just "EN".
		if (languages==null || languages.length==0)
			return toXML(object);
		return _toXML(object, languages);
	}
	
	/**
	 * Converts an XMLNode object to FilteredIP.
	 * @param node xmlNode to parse
	 * @return always null, parsing is not supported
	 */
	public static FilteredIP fromXML(XMLNode node){
		return null;
	}
}
