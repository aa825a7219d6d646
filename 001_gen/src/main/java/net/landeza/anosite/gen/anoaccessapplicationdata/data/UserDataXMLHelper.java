/*
 * Turns a UserData into an XML node named UserData that carries the id as an attribute and the
 * roles as a list child of type "string". Objects that also implement MultilingualObject get an
 * extra multilingualDisabled boolean child.
 */
package net.landeza.anosite.gen.anoaccessapplicationdata.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

public class UserDataXMLHelper {
	
	public static final String[] LANGUAGES = new String[] { "EN" };
	
		
	private static XMLNode _toXML(final UserData object, final String[] languages) {
		XMLNode ret = new XMLNode("UserData");
		ret.addAttribute(new XMLAttribute("id", object.getId()));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue(UserData.PROP_ROLES, "string", object.getRoles()));

		if (object instanceof MultilingualObject) {
			MultilingualObject multilangDoc = (MultilingualObject) object;
			ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[] { multilangDoc.isMultilingualDisabledInstance() }));
		}
		
		return ret;
	}
	
	public static XMLNode toXML(final UserData object){
		return _toXML(object, LANGUAGES);
	}
	
	/**
	 * A null or empty language array falls back to the default LANGUAGES set, which holds only
	 * "EN".
	 */
	public static XMLNode toXML(final UserData object, final String ... languages){
		if (languages != null && languages.length != 0) {
			return _toXML(object, languages);
		} else {
			return toXML(object);
		}
	}
	
	public static UserData fromXML(XMLNode aNode){
		UserData ret = null;

		
		return ret;
	}	
}
