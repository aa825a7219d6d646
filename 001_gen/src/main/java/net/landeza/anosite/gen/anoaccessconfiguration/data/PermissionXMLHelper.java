/*
 * Serialises a Permission into an XMLNode named Permission, with the id as an attribute and one
 * typed child node per property. Name, access operation and description are strings, priority is
 * an int, deny is a boolean, and the constraints are written as a list of string elements. A
 * multilingualDisabled child is added only for objects that implement MultilingualObject.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

public class PermissionXMLHelper {
	
	public static final String[] LANGUAGES = new String[] { "EN" };
	
		
	private static XMLNode _toXML(final Permission object, final String[] languages) {
		XMLNode ret = new XMLNode("Permission");
		ret.addAttribute(new XMLAttribute("id", object.getId()));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue(Permission.PROP_NAME, null, new String[] { object.getName() }));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue(Permission.LINK_PROP_ACCESS_OPERATION, null, new String[] { object.getAccessOperation() }));
		ret.addChildNode(XMLHelper.createXMLNodeForIntValue(Permission.PROP_PRIORITY, null, new int[] { object.getPriority() }));
		ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue(Permission.PROP_DENY, null, new boolean[] { object.getDeny() }));
		// Constraints come from getConstraints and are written with the element type "string",
		// unlike the single-value properties, which use the one-element array form.
		ret.addChildNode(XMLHelper.createXMLNodeForListValue(Permission.PROP_CONSTRAINTS, "string", object.getConstraints()));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue(Permission.PROP_DESCRIPTION, null, new String[] { object.getDescription() }));

		if (object instanceof MultilingualObject) {
			MultilingualObject multilangDoc = (MultilingualObject) object;
			ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[] { multilangDoc.isMultilingualDisabledInstance() }));
		}
		
		return ret;
	}
	
	public static XMLNode toXML(final Permission object){
		return _toXML(object, LANGUAGES);
	}
	
	/**
	 * A null or empty language array falls back to the single-argument overload, which supplies
	 * LANGUAGES.
	 */
	public static XMLNode toXML(final Permission object, final String ... languages){
		if (languages != null && languages.length != 0) {
			return _toXML(object, languages);
		} else {
			return toXML(object);
		}
	}
	
	public static Permission fromXML(XMLNode aNode){
		Permission ret = null;

		
		return ret;
	}	
}
