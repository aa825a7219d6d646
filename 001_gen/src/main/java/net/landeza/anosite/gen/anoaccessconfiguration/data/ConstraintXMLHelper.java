/*
 * Turns a constraint into an XMLNode tree named Constraint: the id becomes an attribute, each
 * scalar property a string child node built from a one-element array, and the context initializer
 * list a list child node with element type string.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

public class ConstraintXMLHelper {
	
	public static final String[] LANGUAGES = new String[] { "EN" };
	
		
	private static XMLNode _toXML(final Constraint object, final String[] languages) {
		XMLNode ret = new XMLNode("Constraint");
		ret.addAttribute(new XMLAttribute("id", object.getId()));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue(Constraint.PROP_NAME, null, new String[] { object.getName() }));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue(Constraint.PROP_CLASS_NAME, null, new String[] { object.getClassName() }));
		// The list comes from getContextInitializers, so the node receives plain strings rather
		// than the stored StringProperty entries.
		ret.addChildNode(XMLHelper.createXMLNodeForListValue(Constraint.PROP_CONTEXT_INITIALIZERS, "string", object.getContextInitializers()));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue(Constraint.PROP_PARAMETER1, null, new String[] { object.getParameter1() }));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue(Constraint.PROP_PARAMETER2, null, new String[] { object.getParameter2() }));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue(Constraint.PROP_PARAMETER3, null, new String[] { object.getParameter3() }));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue(Constraint.PROP_PARAMETER4, null, new String[] { object.getParameter4() }));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue(Constraint.PROP_PARAMETER5, null, new String[] { object.getParameter5() }));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue(Constraint.PROP_DESCRIPTION, null, new String[] { object.getDescription() }));

		// The multilingualDisabled child appears only when the runtime object also implements
		// MultilingualObject, so the node's children vary by type.
		if (object instanceof MultilingualObject) {
			MultilingualObject multilangDoc = (MultilingualObject) object;
			ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[] { multilangDoc.isMultilingualDisabledInstance() }));
		}
		
		return ret;
	}
	
	/**
	 * A call with only the object binds here rather than to the varargs overload, because Java
	 * prefers the fixed-arity method.
	 */
	public static XMLNode toXML(final Constraint object){
		return _toXML(object, LANGUAGES);
	}
	
	public static XMLNode toXML(final Constraint object, final String ... languages){
		// Both a null and an empty varargs array route to the one-argument overload, which uses
		// the one-entry LANGUAGES default.
		if (languages != null && languages.length != 0) {
			return _toXML(object, languages);
		} else {
			return toXML(object);
		}
	}
	
	public static Constraint fromXML(XMLNode aNode){
		Constraint ret = null;

		
		return ret;
	}	
}
