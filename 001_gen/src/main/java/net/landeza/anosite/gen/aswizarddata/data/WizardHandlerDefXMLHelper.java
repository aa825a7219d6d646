/*
 * Turns a WizardHandlerDef into an XMLNode named WizardHandlerDef, with its id as an attribute and
 * name and clazz as child string nodes. Objects that are also MultilingualObjects get a
 * multilingualDisabled boolean child as well. The one-argument toXML uses LANGUAGES, and the
 * varargs form falls back to it when given null or no languages.
 */
package net.landeza.anosite.gen.aswizarddata.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

public class WizardHandlerDefXMLHelper {

  /**
   * Default language list, holding only EN.
   */
  public static final String[] LANGUAGES = new String[] {"EN"};

  private static XMLNode _toXML(WizardHandlerDef object, String[] languages){
    XMLNode ret = new XMLNode("WizardHandlerDef");
    ret.addAttribute(new XMLAttribute("id", object.getId()));

    /*
     * not language specific values
     */
    
    ret.addChildNode(XMLHelper.createXMLNodeForStringValue("name", null, new String[]{object.getName()}));
    
    ret.addChildNode(XMLHelper.createXMLNodeForStringValue("clazz", null, new String[]{object.getClazz()}));
    /*
     * handle multilingual
     */
    if (object instanceof MultilingualObject){
        MultilingualObject multilangDoc = (MultilingualObject)object;
        ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[]{multilangDoc.isMultilingualDisabledInstance()}));
    }
    return ret;
  }

  public static XMLNode toXML(WizardHandlerDef object){
    return _toXML(object, LANGUAGES);
  }

  public static XMLNode toXML(WizardHandlerDef object, String ... languages){
      if (languages == null || languages.length==0)
          return toXML(object);
      return _toXML(object, languages);
  }

  public static WizardHandlerDef fromXML(XMLNode node){
    return null;
  }

}
