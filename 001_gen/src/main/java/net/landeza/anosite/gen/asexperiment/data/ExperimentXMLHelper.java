/*
 * Turns an Experiment into an XMLNode tree. The tree is an "Experiment" element with the id as an
 * attribute and one child node per property, each built by the matching XMLHelper typed method.
 * Multilingual documents get an extra "multilingualDisabled" flag. Both public toXML overloads
 * lead to _toXML, and the varargs form falls back to the default language list when given none.
 */
package net.landeza.anosite.gen.asexperiment.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

/**
 * XML handling class for Experiment DataObjects.
 */
public class ExperimentXMLHelper{

	/**
	 * The default language list holds a single entry, "EN".
	 */
	public static final String[] LANGUAGES = {"EN"};

	private static XMLNode _toXML(Experiment object, String languages[]){
		XMLNode ret = new XMLNode("Experiment");

		// The id is stored as an attribute, while every other property is stored as a child node.
		ret.addAttribute(new XMLAttribute(Experiment.PROP_ID, object.getId()));
		// Each value is passed as a one-element array with null as the second argument.
		// Description uses the text-value helper rather than the string-value helper.
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue(Experiment.PROP_NAME, null, new String[]{object.getName()}));
		ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue(Experiment.PROP_ACTIVE, null, new boolean[]{object.getActive()}));
		ret.addChildNode(XMLHelper.createXMLNodeForIntValue(Experiment.PROP_DISTRIBUTION, null, new int[]{object.getDistribution()}));
		ret.addChildNode(XMLHelper.createXMLNodeForTextValue(Experiment.PROP_DESCRIPTION, null, new String[]{object.getDescription()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue(Experiment.PROP_VARIANT1, null, new String[]{object.getVariant1()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue(Experiment.PROP_VARIANT2, null, new String[]{object.getVariant2()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue(Experiment.PROP_VARIANT3, null, new String[]{object.getVariant3()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue(Experiment.PROP_VARIANT4, null, new String[]{object.getVariant4()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue(Experiment.PROP_VARIANT5, null, new String[]{object.getVariant5()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue(Experiment.PROP_VARIANT6, null, new String[]{object.getVariant6()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue(Experiment.PROP_VARIANT7, null, new String[]{object.getVariant7()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue(Experiment.PROP_VARIANT8, null, new String[]{object.getVariant8()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue(Experiment.PROP_VARIANT9, null, new String[]{object.getVariant9()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue(Experiment.PROP_VARIANT10, null, new String[]{object.getVariant10()}));

		// Only objects that also implement MultilingualObject get the multilingualDisabled child.
		if (object instanceof MultilingualObject){
			MultilingualObject multilangDoc = (MultilingualObject)object;			
			ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[]{multilangDoc.isMultilingualDisabledInstance()}));
		}

		return ret;
	}
		
	public static XMLNode toXML(Experiment object){
		return _toXML(object, LANGUAGES);
	}

	public static XMLNode toXML(Experiment object, String ... languages){
		// A null or empty array falls back to LANGUAGES. A plain toXML(object) call resolves to
		// the fixed-arity overload, so this branch runs for explicit null or an empty array.
		if (languages==null || languages.length==0)
			return toXML(object);
		return _toXML(object, languages); 
	}

	public static Experiment fromXML(XMLNode node){
		return null;
	}

}
