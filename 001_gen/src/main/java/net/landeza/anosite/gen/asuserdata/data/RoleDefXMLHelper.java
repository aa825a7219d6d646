/*
 * Writes a role as a RoleDef XML node. The id becomes an attribute and the name a child node, and
 * a multilingualDisabled flag is added when the object is also a MultilingualObject.
 */
package net.landeza.anosite.gen.asuserdata.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

public class RoleDefXMLHelper {

	public static final String[] LANGUAGES = new String[] {"EN"};

	private static XMLNode _toXML(RoleDef object, String[] languages){
		XMLNode ret = new XMLNode("RoleDef");
		ret.addAttribute(new XMLAttribute("id", object.getId()));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue(RoleDef.PROP_NAME, null, new String[]{object.getName()}));
		if (object instanceof MultilingualObject){
			MultilingualObject multilangDoc = (MultilingualObject)object;
			ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[]{multilangDoc.isMultilingualDisabledInstance()}));
		}
		return ret;
	}

	public static XMLNode toXML(RoleDef object){
		return _toXML(object, LANGUAGES);
	}

	/**
	 * A null or empty languages argument goes to the one-argument toXML and its LANGUAGES default.
	 */
	public static XMLNode toXML(RoleDef object, String ... languages){
		if (languages == null || languages.length==0)
			return toXML(object);
		return _toXML(object, languages);
	}

	public static RoleDef fromXML(XMLNode node){
		return null;
	}

}
