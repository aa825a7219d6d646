package net.landeza.anosite.gen.asresourcedata.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

/**
 * Helper class for Image value object serialization to xml.
 */
public class ImageXMLHelper{

	/**
	 * Default languages if they are not set explicitly.
	 */
	public static final String[] LANGUAGES = { "EN" };
	/**
	 * Internal method that builds the xml node for the given languages.
	 * @param object
	 * @param languages
	 * @return XMLNode
	 */
	private static XMLNode _toXML(Image object, String[] languages){
		XMLNode ret = new XMLNode("Image");
		ret.addAttribute(new XMLAttribute("id", object.getId()));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("name", null, new String[]{object.getName()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("title", null, new String[]{object.getTitle()}));
		// Alias and alt are written for the given languages, but only the EN value is passed,
		// whatever languages are requested.
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("alias", languages, new String[]{object.getAliasEN()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("alt", languages, new String[]{object.getAltEN()}));
		// The image field goes through the image-value node builder rather than the plain string
		// one.
		ret.addChildNode(XMLHelper.createXMLNodeForImageValue("image", null, new String[]{object.getImage()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("size", null, new String[]{object.getSize()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("pixels", null, new String[]{object.getPixels()}));
		// The multilingualDisabled flag is written only for objects that also implement
		// MultilingualObject.
		if (object instanceof MultilingualObject) {
			MultilingualObject multilangDoc = (MultilingualObject)object;
			ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[]{multilangDoc.isMultilingualDisabledInstance()}));
		}
		return ret;
	}

	/**
	 * Creates an xml node from Image object using the default languages.
	 * @param object
	 * @return XMLNode
	 */
	public static XMLNode toXML(Image object){
		return _toXML(object, LANGUAGES);
	}
	/**
	 * Creates an xml node from Image object using specified languages.
	 * @param object
	 * @param languages specified languages
	 * @return XMLNode
	 */
	public static XMLNode toXML(Image object, String ... languages){
		// A null or empty languages argument falls back to the default EN set, so calling with no
		// varargs gives the same node as toXML(object).
		if (languages==null || languages.length==0){
			return toXML(object);
		}
		return _toXML(object, languages);
	}
	
	/**
	 * Not implemented, always returns null.
	 * @param node
	 * @return null
	 */
	public static Image fromXML(XMLNode node) {
		Image object = null;
		return object;
	}
}
