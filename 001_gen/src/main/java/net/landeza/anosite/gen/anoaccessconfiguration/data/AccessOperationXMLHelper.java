/*
 * Turns an access operation into an XMLNode tree named AccessOperation, carrying the id as an
 * attribute and the name and description as string child nodes.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

public class AccessOperationXMLHelper {
	
	public static final String[] LANGUAGES = new String[] { "EN" };
	
		
	private static XMLNode _toXML(final AccessOperation object, final String[] languages) {
		XMLNode ret = new XMLNode("AccessOperation");
		ret.addAttribute(new XMLAttribute("id", object.getId()));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue(AccessOperation.PROP_NAME, null, new String[] { object.getName() }));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue(AccessOperation.PROP_DESCRIPTION, null, new String[] { object.getDescription() }));

		// Only objects that also implement MultilingualObject get the extra multilingualDisabled
		// boolean child, so the node's shape depends on the runtime type.
		if (object instanceof MultilingualObject) {
			MultilingualObject multilangDoc = (MultilingualObject) object;
			ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[] { multilangDoc.isMultilingualDisabledInstance() }));
		}
		
		return ret;
	}
	
	public static XMLNode toXML(final AccessOperation object){
		return _toXML(object, LANGUAGES);
	}
	
	public static XMLNode toXML(final AccessOperation object, final String ... languages){
		// A null or empty language list falls back to the default LANGUAGES array through the
		// single-argument overload.
		if (languages != null && languages.length != 0) {
			return _toXML(object, languages);
		} else {
			return toXML(object);
		}
	}
	
	public static AccessOperation fromXML(XMLNode aNode){
		AccessOperation ret = null;

		
		return ret;
	}	
}
