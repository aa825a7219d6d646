/*
 * Turns a FileLink into an XMLNode tree: a FileLink element with the id as an attribute and one
 * child node per property. Both public toXML overloads end in _toXML.
 */
package net.landeza.anosite.gen.asresourcedata.data;

import net.landeza.asg.data.MultilingualObject;
import net.landeza.asg.data.XMLHelper;
import net.landeza.util.xml.XMLAttribute;
import net.landeza.util.xml.XMLNode;

/** 
* FileLink ResourceType.
*/
public class FileLinkXMLHelper{
	public static final String[] LANGUAGES = new String[]{"EN"};

	private static XMLNode _toXML(FileLink object, String[] languages){
		XMLNode ret = new XMLNode("FileLink");
		ret.addAttribute(new XMLAttribute("id", object.getId()));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("name",null, new String[]{ object.getName()} ));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("title",null, new String[]{ object.getTitle()} ));
		// Unlike the other properties, file is written through the image-value helper.
		ret.addChildNode(XMLHelper.createXMLNodeForImageValue("file",null, new String[]{ object.getFile()} ));
		ret.addChildNode(XMLHelper.createXMLNodeForStringValue("size",null, new String[]{ object.getSize()} ));
		// The multilingualDisabled child is written only for objects that also implement
		// MultilingualObject.
		if (object instanceof MultilingualObject ){
			MultilingualObject multilangDoc = (MultilingualObject)object;
			ret.addChildNode(XMLHelper.createXMLNodeForBooleanValue("multilingualDisabled",null, new boolean[]{ multilangDoc.isMultilingualDisabledInstance()}) );
		}

		return ret;
	}

	public static XMLNode toXML(FileLink object ){
		return _toXML(object, LANGUAGES);
	}

	public static XMLNode toXML(FileLink object, String ... languages){
		// A call with no language arguments already resolves to the single-argument overload. This
		// branch covers an explicit null or empty array, which falls back to LANGUAGES.
		if (languages==null || languages.length==0) return toXML(object);
		return _toXML(object, languages);
	}

	public static FileLink fromXML(XMLNode node){
		return null;
	}



}
