/*
 * Turns a WizardDef into an XMLNode tree: a "WizardDef" element with the id as its attribute and
 * child nodes for name and accessOperation. A multilingualDisabled flag is added only when the
 * object is also a MultilingualObject; no reverse conversion is built here.
 */
package net.landeza.anosite.gen.aswizarddata.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

public class WizardDefXMLHelper {

  /**
   * Used when the caller gives no languages; only values that are not language specific are
   * written, so the list passed on does not change the output.
   */
  public static final String[] LANGUAGES = new String[] {"EN"};

  private static XMLNode _toXML(WizardDef object, String[] languages){
    XMLNode ret = new XMLNode("WizardDef");
    ret.addAttribute(new XMLAttribute("id", object.getId()));

    /*
     * not language specific values
     */
    
    ret.addChildNode(XMLHelper.createXMLNodeForStringValue("name", null, new String[]{object.getName()}));
    
    ret.addChildNode(XMLHelper.createXMLNodeForStringValue("accessOperation", null, new String[]{object.getAccessOperation()}));
    /*
     * handle multilingual
     */
    if (object instanceof MultilingualObject){
        MultilingualObject multilangDoc = (MultilingualObject)object;
        ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[]{multilangDoc.isMultilingualDisabledInstance()}));
    }
    return ret;
  }

  public static XMLNode toXML(WizardDef object){
    return _toXML(object, LANGUAGES);
  }

  public static XMLNode toXML(WizardDef object, String ... languages){
      // A null or empty varargs array falls back to the default LANGUAGES list.
      if (languages == null || languages.length==0)
          return toXML(object);
      return _toXML(object, languages);
  }

  public static WizardDef fromXML(XMLNode node){
    return null;
  }

}
