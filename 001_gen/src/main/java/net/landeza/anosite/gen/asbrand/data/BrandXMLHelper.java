/*
 * Turns a Brand into an XMLNode named "Brand" with its id as an attribute and one child per
 * property. A multilingualDisabled child is added only for MultilingualObject instances.
 */
package net.landeza.anosite.gen.asbrand.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

/**
 * XML handling class for Brand DataObjects.
 */
public class BrandXMLHelper{

	/**
	 * Default language set, used when toXML gets no languages.
	 */
	public static final String[] LANGUAGES = {"EN"};

	private static XMLNode _toXML(Brand object, String languages[]){
		XMLNode ret = new XMLNode("Brand");

		ret.addAttribute(new XMLAttribute(Brand.PROP_ID, object.getId()));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue(Brand.PROP_NAME, null, new String[]{object.getName()}));
		ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue(Brand.PROP_DEFAULT_BRAND, null, new boolean[]{object.getDefaultBrand()}));
		// The four list properties are written as string lists in a fixed order: urls to map,
		// localizations, media links, attributes.
		ret.addChildNode(XMLHelper.createXMLNodeForListValue(Brand.PROP_URLS_TO_MAP, "string", object.getUrlsToMap()));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue(Brand.PROP_LOCALIZATIONS, "string", object.getLocalizations()));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue(Brand.PROP_MEDIA_LINKS, "string", object.getMediaLinks()));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue(Brand.PROP_ATTRIBUTES, "string", object.getAttributes()));

		if (object instanceof MultilingualObject){
			MultilingualObject multilangDoc = (MultilingualObject)object;			
			ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[]{multilangDoc.isMultilingualDisabledInstance()}));
		}

		return ret;
	}
		
	public static XMLNode toXML(Brand object){
		return _toXML(object, LANGUAGES);
	}

	/**
	 * A null or empty varargs array falls back to the one-argument overload, which uses LANGUAGES.
	 */
	public static XMLNode toXML(Brand object, String ... languages){
		if (languages==null || languages.length==0)
			return toXML(object);
		return _toXML(object, languages); 
	}

	public static Brand fromXML(XMLNode node){
		return null;
	}

}
