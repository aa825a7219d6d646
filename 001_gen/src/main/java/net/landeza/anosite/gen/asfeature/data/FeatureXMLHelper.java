/*
 * Turns a Feature into an XMLNode named "Feature" with the id as an attribute and one child node
 * per property. The guards are written as a list of strings, and a multilingualDisabled flag is
 * written only for multilingual instances.
 */
package net.landeza.anosite.gen.asfeature.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

/**
 * XML handling class for Feature DataObjects.
 */
public class FeatureXMLHelper{

	/**
	 * Languages used by the one-argument toXML and by the varargs form when it gets no languages.
	 */
	public static final String[] LANGUAGES = {"EN"};

	private static XMLNode _toXML(Feature object, String languages[]){
		XMLNode ret = new XMLNode("Feature");

		ret.addAttribute(new XMLAttribute(Feature.PROP_ID, object.getId()));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue(Feature.PROP_NAME, null, new String[]{object.getName()}));
		ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue(Feature.PROP_ENABLED, null, new boolean[]{object.getEnabled()}));
		ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue(Feature.PROP_ACTIVE_IN_PRODUCTION, null, new boolean[]{object.getActiveInProduction()}));
		ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue(Feature.PROP_OBSOLETE, null, new boolean[]{object.getObsolete()}));
		ret.addChildNode(XMLHelper.createXMLNodeForTextValue(Feature.PROP_DESCRIPTION, null, new String[]{object.getDescription()}));

		ret.addChildNode(XMLHelper.createXMLNodeForListValue(Feature.PROP_GUARDS, "string", object.getGuards()));		

		ret.addChildNode(XMLHelper.createXMLNodeForStringValue(Feature.LINK_PROP_ACCESS_OPERATION, null, new String[]{object.getAccessOperation()}));

		// Only objects implementing MultilingualObject get this node, so other Feature
		// implementations produce no multilingualDisabled child.
		if (object instanceof MultilingualObject){
			MultilingualObject multilangDoc = (MultilingualObject)object;			
			ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[]{multilangDoc.isMultilingualDisabledInstance()}));
		}

		return ret;
	}
		
	public static XMLNode toXML(Feature object){
		return _toXML(object, LANGUAGES);
	}

	/**
	 * A null or empty languages argument falls back to LANGUAGES, so toXML(object) and
	 * toXML(object, new String[0]) give the same node.
	 */
	public static XMLNode toXML(Feature object, String ... languages){
		if (languages==null || languages.length==0)
			return toXML(object);
		return _toXML(object, languages); 
	}

	
		
	public static Feature fromXML(XMLNode node){
			
		return null;
	}

}
