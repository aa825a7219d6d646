package net.landeza.anosite.gen.ascustomaction.data;

/**
 * XML helper for creating XML nodes for ActionMappingDef value objects.
 *
 */
public class ActionMappingDefXMLHelper {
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
	private static net.landeza.util.xml.XMLNode _toXML(ActionMappingDef object, String [] languages){
		// The id becomes an attribute of the node, and every other attribute becomes a child node
		// in a fixed order.
		net.landeza.util.xml.XMLNode ret = new net.landeza.util.xml.XMLNode("ActionMappingDef");
		ret.addAttribute(new net.landeza.util.xml.XMLAttribute("id", object.getId()));
		// A null language argument is passed for these values.
		ret.addChildNode(net.landeza.asg.data.XMLHelper.createXMLNodeForStringValue(ActionMappingDef.PROP_NAME, null, new String[]{object.getName()}));
		ret.addChildNode(net.landeza.asg.data.XMLHelper.createXMLNodeForStringValue(ActionMappingDef.PROP_URL, null, new String[]{object.getUrl()}));
		ret.addChildNode(net.landeza.asg.data.XMLHelper.createXMLNodeForStringValue(ActionMappingDef.PROP_PARAMETERS, null, new String[]{object.getParameters()}));
		ret.addChildNode(net.landeza.asg.data.XMLHelper.createXMLNodeForIntValue(ActionMappingDef.PROP_COMMAND, null, new int[]{object.getCommand()}));
		// localizationBundles is written with element type "string".
		ret.addChildNode(net.landeza.asg.data.XMLHelper.createXMLNodeForListValue(ActionMappingDef.PROP_LOCALIZATION_BUNDLES, "string", object.getLocalizationBundles()));
		ret.addChildNode(net.landeza.asg.data.XMLHelper.createXMLNodeForStringValue(ActionMappingDef.LINK_PROP_ACTION, null, new String[]{object.getAction()}));
		ret.addChildNode(net.landeza.asg.data.XMLHelper.createXMLNodeForStringValue(ActionMappingDef.LINK_PROP_PAGE, null, new String[]{object.getPage()}));
		// The multilingualDisabled node is added only when the object also implements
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
	public static net.landeza.util.xml.XMLNode toXML(ActionMappingDef object){
		return _toXML(object, LANGUAGES);
	}
	/**
	 * Creates XML node containing xml representation of the given value object using given array of languages for possible multi-lingual values.
	 * @param object object to work with
	 * @param languages languages to export 
	 * @return xml node with xml representation of value object
	 */
	public static net.landeza.util.xml.XMLNode toXML(ActionMappingDef object, String... languages){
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
	public static ActionMappingDef fromXML(net.landeza.util.xml.XMLNode node){
		// Always returns null, whatever node is given.
		return null;
	}
}
