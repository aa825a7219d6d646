package net.landeza.anosite.gen.asresourcedata.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

public class MailTemplateXMLHelper{
	/**
	 * Export covers only EN unless other languages are passed.
	 */
	public static final String[] LANGUAGES = {"EN"};
	private static XMLNode _toXML(MailTemplate object, String[] languages){
		XMLNode ret = new XMLNode("MailTemplate");
		ret.addAttribute(new XMLAttribute("id", object.getId()));
		// Name is not multilingual, so no languages are given.
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("name", null, new String[] {object.getName()}));
		// The value array holds only the EN value, whatever languages array is passed.
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("sender", languages, new String[] {object.getSenderEN()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("senderName", languages, new String[] {object.getSenderNameEN()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("subject", languages, new String[] {object.getSubjectEN()}));
		ret.addChildNode(XMLHelper.createXMLNodeForTextValue("message", languages, new String[] {object.getMessageEN()}));
		ret.addChildNode(XMLHelper.createXMLNodeForTextValue("mjml", languages, new String[] {object.getMjmlEN()}));
		ret.addChildNode(XMLHelper.createXMLNodeForTextValue("plainMessage", languages, new String[] {object.getPlainMessageEN()}));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("localizations", "string", object.getLocalizations()));
		// The multilingual flag is written only for objects implementing MultilingualObject.
		if (object instanceof MultilingualObject){
			MultilingualObject multilangDoc = (MultilingualObject)object;
			ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[]{multilangDoc.isMultilingualDisabledInstance()}));
		}
		return ret;
	}

	/**
	 * Converts the MailTemplate into an XML-Node.
	 * @param object
	 * The object to convert.
	 * @return
	 * XML Node
	 */
	public static XMLNode toXML(MailTemplate object){
		return _toXML(object, LANGUAGES);
	}

	/**
	 * Converts the MailTemplate into an XML-Node.
	 * @param object
	 * The object to convert.
	 * @param languages
	 * Languages to export. If null or empty, LANGUAGES will be used.
	 * @return
	 * XML Node
	 */
	public static XMLNode toXML(MailTemplate object, String ... languages){
		// Null or empty varargs fall back to LANGUAGES.
		if (languages==null || languages.length==0)
			return toXML(object);
		return _toXML(object, languages);
	}

	/**
	 * Import from XML is not supported.
	 * @param node
	 * @return always null
	 */
	public static MailTemplate fromXML(XMLNode node){
		return null;
	}
//end of generated code
}
