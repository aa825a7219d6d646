package net.landeza.anosite.gen.ascustomaction.data;

/**
 * XML helper for creating XML nodes for CustomActionDef value objects.
 *
 */
public class CustomActionDefXMLHelper {
	/**
	 * Default language set used when toXML gets no languages.
	 */
	public static final String [] LANGUAGES = {"EN"};
	
	/**
	 * Creates XML node containing xml representation of the given value object using given array of languages for possible multi-lingual values.
	 * @param object object to work with
	 * @param languages languages to export 
	 * @return xml node with xml representation of value object
	 */
	private static net.landeza.util.xml.XMLNode _toXML(CustomActionDef object, String [] languages){
		// The id becomes an attribute of the node, and each other attribute becomes a child node
		// with a null language.
		net.landeza.util.xml.XMLNode ret = new net.landeza.util.xml.XMLNode("CustomActionDef");
		ret.addAttribute(new net.landeza.util.xml.XMLAttribute("id", object.getId()));
		ret.addChildNode(net.landeza.asg.data.XMLHelper.createXMLNodeForStringValue(CustomActionDef.PROP_NAME, null, new String[]{object.getName()}));
		ret.addChildNode(net.landeza.asg.data.XMLHelper.createXMLNodeForStringValue(CustomActionDef.PROP_CLAZZ, null, new String[]{object.getClazz()}));
		ret.addChildNode(net.landeza.asg.data.XMLHelper.createXMLNodeForStringValue(CustomActionDef.LINK_PROP_ACCESS_OPERATION, null, new String[]{object.getAccessOperation()}));
		// The multilingualDisabled node is added only for objects that implement
		// MultilingualObject.
		if (object instanceof net.landeza.asg.data.MultilingualObject){
			net.landeza.asg.data.MultilingualObject multilangDoc = (net.landeza.asg.data.MultilingualObject) object;
			ret.addChildNode(net.landeza.asg.data.XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[]{ multilangDoc.isMultilingualDisabledInstance() }));
		}
		return ret;
	}
	/**
	 * Creates XML node containing xml representation of the given value object using default array of languages for possible multi-lingual values.
	 * @param object object to work with
	 * @return xml node with xml representation of value object
	 */
	public static net.landeza.util.xml.XMLNode toXML(CustomActionDef object){
		return _toXML(object, LANGUAGES);
	}
	/**
	 * Creates XML node containing xml representation of the given value object using given array of languages for possible multi-lingual values.
	 * @param object object to work with
	 * @param languages languages to export 
	 * @return xml node with xml representation of value object
	 */
	public static net.landeza.util.xml.XMLNode toXML(CustomActionDef object, String... languages){
		// Both a null and an empty languages array fall back to LANGUAGES.
		if (languages==null || languages.length==0){
			return toXML(object);
		}
		return _toXML(object, languages);
	}
	/**
	 * Import from xml is not supported.
	 * @param node xml node to use
	 * @return always null
	 */
	public static CustomActionDef fromXML(net.landeza.util.xml.XMLNode node){
		return null;
	}
}
