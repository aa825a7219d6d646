/*
 * Turns a BrandFeature into an XML node that carries the id as an attribute and one child node per
 * property, choosing the XMLHelper call by value type. Both public toXML methods reach the private
 * builder, and the default language list is supplied when none is given.
 */
package net.landeza.anosite.gen.asfeature.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

/**
 * XML handling class for BrandFeature DataObjects.
 */
public class BrandFeatureXMLHelper{

	public static final String[] LANGUAGES = {"EN"};

	private static XMLNode _toXML(BrandFeature object, String languages[]){
		XMLNode ret = new XMLNode("BrandFeature");

		ret.addAttribute(new XMLAttribute(BrandFeature.PROP_ID, object.getId()));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue(BrandFeature.PROP_NAME, null, new String[]{object.getName()}));
		ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue(BrandFeature.PROP_ENABLED, null, new boolean[]{object.getEnabled()}));
		ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue(BrandFeature.PROP_ACTIVE_IN_PRODUCTION, null, new boolean[]{object.getActiveInProduction()}));
		ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue(BrandFeature.PROP_OBSOLETE, null, new boolean[]{object.getObsolete()}));
		// Description is written with the text-value call, while name and accessOperation use the
		// string-value call.
		ret.addChildNode(XMLHelper.createXMLNodeForTextValue(BrandFeature.PROP_DESCRIPTION, null, new String[]{object.getDescription()}));

		// Both lists are written with the element type name "string" and take their values from
		// the getters.
		ret.addChildNode(XMLHelper.createXMLNodeForListValue(BrandFeature.PROP_GUARDS, "string", object.getGuards()));		
		ret.addChildNode(XMLHelper.createXMLNodeForListValue(BrandFeature.PROP_BRANDS, "string", object.getBrands()));		

		ret.addChildNode(XMLHelper.createXMLNodeForStringValue(BrandFeature.LINK_PROP_ACCESS_OPERATION, null, new String[]{object.getAccessOperation()}));

		// Only objects that also implement MultilingualObject get the extra multilingualDisabled
		// flag.
		if (object instanceof MultilingualObject){
			MultilingualObject multilangDoc = (MultilingualObject)object;			
			ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[]{multilangDoc.isMultilingualDisabledInstance()}));
		}

		return ret;
	}
		
	public static XMLNode toXML(BrandFeature object){
		return _toXML(object, LANGUAGES);
	}

	public static XMLNode toXML(BrandFeature object, String ... languages){
		// A call with no languages, or with an explicit null array, falls back to LANGUAGES.
		if (languages==null || languages.length==0)
			return toXML(object);
		return _toXML(object, languages); 
	}

	
		
	public static BrandFeature fromXML(XMLNode node){
			
		return null;
	}

}
