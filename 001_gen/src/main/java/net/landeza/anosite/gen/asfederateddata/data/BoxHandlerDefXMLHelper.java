package net.landeza.anosite.gen.asfederateddata.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

/**
 * This helper class creates XMLNodes representing a BoxHandlerDef.
 */
public class BoxHandlerDefXMLHelper{

    /**
     * Used when toXML is called without languages or with an empty array.
     */
    public static final String[] LANGUAGES = new String[]{"EN"};

    private static XMLNode _toXML(BoxHandlerDef object, final String[] languages){
        XMLNode ret = new XMLNode("BoxHandlerDef");

        //add id as attribute
        ret.addAttribute(new XMLAttribute("id", object.getId()));

		// Each property becomes a child node that holds a one-element value array.
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("name", null, new String[]{object.getName()}));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("clazz", null, new String[]{object.getClazz()}));

        // Only objects that are also MultilingualObject get the multilingualDisabled child node.
        if (object instanceof MultilingualObject){
            MultilingualObject multilangDoc = (MultilingualObject)object;
            ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled", null, new boolean[]{multilangDoc.isMultilingualDisabledInstance()}));
        }

        return ret;
    }


    /**
     * Creates an XMLNode from given object. The resulting node will be in the simplest form.
     * @param object the BoxHandlerDef object
     */
    public static XMLNode toXML(BoxHandlerDef object){
        return _toXML(object, LANGUAGES);
    }

    /**
     * Creates an XMLNode from the given object for given languages.
     * @param object  the BoxHandlerDef object
     * @param languages
     */
    public static XMLNode toXML(BoxHandlerDef object, String... languages){
        // A null or empty array falls back to LANGUAGES.
        if (languages==null || languages.length==0)
            return toXML(object);
        else
            return _toXML(object, languages);
    }

    /**
     * Not implemented, always returns null.
     * @param node
     */
    public static BoxHandlerDef fromXML(XMLNode node){
    	BoxHandlerDef ret = null;
        return ret;
    }


}
