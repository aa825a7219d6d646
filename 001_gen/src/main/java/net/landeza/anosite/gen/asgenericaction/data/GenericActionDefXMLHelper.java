package net.landeza.anosite.gen.asgenericaction.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

/**
 * XML converter for GenericActionDef objects.
 * Generated code.
 *
 */
public class GenericActionDefXMLHelper {
	/**
	 * Used when no languages are passed. name and clazz are written without a language, so the
	 * languages argument does not change the output.
	 */
	public static final String[] LANGUAGES = {"EN"};
	
	private static XMLNode _toXML(GenericActionDef object, String[] languages){
		XMLNode ret = new XMLNode("GenericActionDef");		
		ret.addAttribute(new XMLAttribute("id", object.getId()));
	    
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("name", null, new String[]{object.getName()} ));
      
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("clazz", null, new String[]{object.getClazz()} ));
      
	    // Only objects implementing MultilingualObject get the multilingualDisabled flag node.
	    // Plain documents produce just id, name and clazz.
	    if (object instanceof MultilingualObject){
	        MultilingualObject multilangDoc = (MultilingualObject)object;
	        ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[]{multilangDoc.isMultilingualDisabledInstance()} ));
	    }
	      
		return ret;
	}
	
	public static XMLNode toXML(GenericActionDef object){
		return _toXML(object, LANGUAGES);
	}
	
	/**
	 * Creates node representation of object.
	 * @param object GenericActionDef object.
	 * @param languages languages to used. For non multilingual objects this property will be ignored.
	 * @return XML node representing object.
	 */
	public static XMLNode toXML(GenericActionDef object, String ... languages){		
		// A null or empty varargs array falls back to LANGUAGES.
		if (languages==null || languages.length==0)
			return toXML(object);
		else 
			return _toXML(object, languages);
		
	}

	/**
	 * Restoring objects from XML representation is not supported, always returns null.
	 */
    public static GenericActionDef fromXML(XMLNode node) {
        return null;
    }
}
