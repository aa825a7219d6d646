/*
 * Turns a PdfTemplate into an XML node named PdfTemplate. The ID becomes an attribute and each
 * field becomes one child node. Plain fields go through the XMLHelper value builders with a null
 * language list, the three template texts receive the language list, and localizations are written
 * as a list of strings. The public toXML overloads differ only in which language list reaches the
 * private builder.
 */
package net.landeza.anosite.gen.asresourcedata.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

/**
 * XML Helper class for the PdfTemplate DataObject
 */
public class PdfTemplateXMLHelper{
	/**
	 * Multilang support.
	 */
	public static final String[] LANGUAGES = {"EN"};
	

	private static XMLNode _toXML(PdfTemplate object, String languages[]) {
		XMLNode ret = new XMLNode("PdfTemplate");
		ret.addAttribute(new XMLAttribute("id", object.getId()));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("name",null, new String[]{object.getName()}));
		ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("showPageNumbers",null, new boolean[]{object.getShowPageNumbers()}));
		ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("applyBackgroundStyles",null, new boolean[]{object.getApplyBackgroundStyles()}));
		// Each text field supplies just its EN value, whatever languages are passed. With the
		// default list, this gives one language, EN, paired with one value.
		ret.addChildNode(XMLHelper.createXMLNodeForTextValue("headerTemplate",languages, new String[]{object.getHeaderTemplateEN()}));
		ret.addChildNode(XMLHelper.createXMLNodeForIntValue("headerMargin",null, new int[]{object.getHeaderMargin()}));
		ret.addChildNode(XMLHelper.createXMLNodeForTextValue("footerTemplate",languages, new String[]{object.getFooterTemplateEN()}));
		ret.addChildNode(XMLHelper.createXMLNodeForIntValue("footerMargin",null, new int[]{object.getFooterMargin()}));
		ret.addChildNode(XMLHelper.createXMLNodeForTextValue("contentTemplate",languages, new String[]{object.getContentTemplateEN()}));
		ret.addChildNode(XMLHelper.createXMLNodeForListValue("localizations","string", object.getLocalizations()));
		// Adds multilingualDisabled only for MultilingualObject implementations;
		// PdfTemplateDocument is one.
		if (object instanceof MultilingualObject){
			MultilingualObject multilangDoc = (MultilingualObject)object;
			ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled",null, new boolean[]{multilangDoc.isMultilingualDisabledInstance()}));
		}
		return ret;
	}
	
	public static XMLNode toXML(PdfTemplate object) {
		return _toXML(object, LANGUAGES);
	}

	/**
	 * A null or empty languages array falls back to LANGUAGES, which holds only EN. A call with
	 * just the object binds to the non-varargs overload above.
	 */
	public static XMLNode toXML(PdfTemplate object, String ... languages) {
		if (languages==null || languages.length==0)
			return toXML(object);
		else
			return _toXML(object, languages);
	}
	
	public static PdfTemplate fromXML(XMLNode node){
		return null;
	}
}
