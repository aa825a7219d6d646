/*
 * Writes a user as a UserDef XML node. The id becomes an attribute, the login a child node and the
 * roles a list of "string" values, and a multilingualDisabled flag is added when the object is
 * also a MultilingualObject.
 */
package net.landeza.anosite.gen.asuserdata.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

public class UserDefXMLHelper {

	public static final String[] LANGUAGES = new String[] {"EN"};

	/**
	 * The password is not exported.
	 */
	private static XMLNode _toXML(UserDef object, String[] languages){
		XMLNode ret = new XMLNode("UserDef");
		ret.addAttribute(new XMLAttribute("id", object.getId()));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue(UserDef.PROP_LOGIN, null, new String[]{object.getLogin()}));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue(UserDef.PROP_ROLES, "string", object.getRoles()));
		if (object instanceof MultilingualObject){
			MultilingualObject multilangDoc = (MultilingualObject)object;
			ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[]{multilangDoc.isMultilingualDisabledInstance()}));
		}
		return ret;
	}

	public static XMLNode toXML(UserDef object){
		return _toXML(object, LANGUAGES);
	}

	/**
	 * A null or empty languages argument goes to the one-argument toXML, which uses the LANGUAGES
	 * default.
	 */
	public static XMLNode toXML(UserDef object, String ... languages){
		if (languages == null || languages.length==0)
			return toXML(object);
		return _toXML(object, languages);
	}

	public static UserDef fromXML(XMLNode node){
		return null;
	}

}
