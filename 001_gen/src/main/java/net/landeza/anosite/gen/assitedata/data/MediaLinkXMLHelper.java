package net.landeza.anosite.gen.assitedata.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

/**
 * MediaLinkXMLHelper class.
 */
public class MediaLinkXMLHelper {

	/**
	 * Default supported languages.
	 */
	public static final String[] LANGUAGES = {"EN"};
	
	/**
	 * Creates XML Node for given object and list of languages.
	 * 
	 * @param object creates XML Node.
	 * @param languages list of languages.
	 * @return xml node
	 */
	private static XMLNode _toXML(MediaLink object, String[] languages) {

		// The root element is named after the type and carries the id as an attribute, not as a
		// child node.
		XMLNode ret = new XMLNode("MediaLink" );
		ret.addAttribute(new XMLAttribute("id", object.getId()));

		// Children are added in this fixed order. Each scalar is wrapped in a one-element array
		// and written with a null language.
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("name", null, new String[] {object.getName()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("href", null, new String[] {object.getHref()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("type", null, new String[] {object.getType()}));
		// media, rel and rev are written as int values. The other scalar fields are written as
		// strings.
		ret.addChildNode(XMLHelper.createXMLNodeForIntValue("media", null, new int[] {object.getMedia()}));
		ret.addChildNode(XMLHelper.createXMLNodeForIntValue("rel", null, new int[] {object.getRel()}));
		ret.addChildNode(XMLHelper.createXMLNodeForIntValue("rev", null, new int[] {object.getRev()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("charset", null, new String[] {object.getCharset()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("hreflang", null, new String[] {object.getHreflang()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("browserFiltering", null, new String[] {object.getBrowserFiltering()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("onload", null, new String[] {object.getOnload()}));
		// guards is the only list-valued field. Its items are written with the element type
		// "string".
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("guards", "string", object.getGuards()));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("file", null, new String[] {object.getFile()}));

		// The multilingualDisabled flag is written only when the object also implements
		// MultilingualObject.
		if (object instanceof MultilingualObject){
			MultilingualObject multilangDoc = (MultilingualObject)object;
			ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[]{multilangDoc.isMultilingualDisabledInstance()}));
		}
		return ret;
	}

	/**
	 * Converts given object in XML format.
	 * 
	 * @param object specified object.
	 * @return xml representation of object.
	 */
	public static XMLNode toXML(MediaLink object){
		// Uses the default language set, which holds only "EN".
		return _toXML(object, LANGUAGES);
	}
	
	/**
	 * Converts given object and list of supported languages in XML format.
	 * 
	 * @param object specified object.
	 * @param languages list of supported language.
	 * @return xml representation of object.
	 */
	public static XMLNode toXML(MediaLink object, String... languages){
		// A null or empty languages argument falls back to the default set instead of passing an
		// empty array on.
		if (languages != null && languages.length != 0)
			return _toXML(object, languages);
		return toXML(object);
	}
	
	/**
	 * Converts object from XML node representation.
	 * 
	 * @param node xml representation.
	 * @return {@link net.landeza.anosite.gen.assitedata.data.MediaLink} object.
	 */
	public static MediaLink fromXML(XMLNode node){
		return null;
	}

}
