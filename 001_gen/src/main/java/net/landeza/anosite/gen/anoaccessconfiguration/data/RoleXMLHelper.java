/*
 * Turns a Role into an XML node for export. The id becomes an attribute and each value becomes one
 * child node, with a multilingual flag added when the object supports it.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

public class RoleXMLHelper {
	
	public static final String[] LANGUAGES = new String[] { "EN" };
	
		
	/**
	 * Children are added in a fixed order: name, permissions, context initializers, description.
	 * The two lists are written as string-typed list nodes built from the lists the getters
	 * return.
	 */
	private static XMLNode _toXML(final Role object, final String[] languages) {
		XMLNode ret = new XMLNode("Role");
		ret.addAttribute(new XMLAttribute("id", object.getId()));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue(Role.PROP_NAME, null, new String[] { object.getName() }));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue(Role.PROP_PERMISSIONS, "string", object.getPermissions()));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue(Role.PROP_CONTEXT_INITIALIZERS, "string", object.getContextInitializers()));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue(Role.PROP_DESCRIPTION, null, new String[] { object.getDescription() }));

		// Only objects that also implement MultilingualObject get the extra multilingualDisabled
		// child.
		if (object instanceof MultilingualObject) {
			MultilingualObject multilangDoc = (MultilingualObject) object;
			ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[] { multilangDoc.isMultilingualDisabledInstance() }));
		}
		
		return ret;
	}
	
	public static XMLNode toXML(final Role object){
		return _toXML(object, LANGUAGES);
	}
	
	public static XMLNode toXML(final Role object, final String ... languages){
		// A null or empty language list falls back to the default LANGUAGES.
		if (languages != null && languages.length != 0) {
			return _toXML(object, languages);
		} else {
			return toXML(object);
		}
	}
	
	public static Role fromXML(XMLNode aNode){
		Role ret = null;

		
		return ret;
	}	
}
