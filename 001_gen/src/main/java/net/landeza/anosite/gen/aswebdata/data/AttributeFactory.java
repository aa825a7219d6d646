/*
 * Static entry points that each create a new AttributeDocument, with an empty id, a given id, a
 * copy of a template, or the values of a builder. The template overload throws ClassCastException
 * unless the template is an AttributeDocument.
 */
package net.landeza.anosite.gen.aswebdata.data;

public class AttributeFactory {
	
	public static Attribute createAttribute(Attribute template){
		return new AttributeDocument((AttributeDocument)template);
	}
	
	public static Attribute createAttribute(){
		return new AttributeDocument("");
	}
	
	static Attribute createAttribute(AttributeBuilder builder){
		return new AttributeDocument(builder);
	}
	
	public static Attribute createAttributeForImport(String anId){
		return new AttributeDocument(anId);
	}
	
	public static Attribute createAttribute(String anId){
		return new AttributeDocument(anId);
	}
}
