/*
 * Produces GenericBoxType objects, each one a GenericBoxTypeDocument: empty, under a given id,
 * copied from a template, or built from builder values.
 */
package net.landeza.anosite.gen.asgenericdata.data;

public class GenericBoxTypeFactory{
	public static GenericBoxType createGenericBoxType(GenericBoxType template){
		// Only GenericBoxTypeDocument templates work; any other implementation throws
		// ClassCastException.
		GenericBoxType	ret	= new GenericBoxTypeDocument((GenericBoxTypeDocument)template);
		return ret;
	}
	public static GenericBoxType createGenericBoxType(){
		GenericBoxType	ret	= new GenericBoxTypeDocument("");
		return ret;
	}
	static GenericBoxType createGenericBoxType(GenericBoxTypeBuilder builder){
		GenericBoxType	ret	= new GenericBoxTypeDocument(builder);
		return ret;
	}
	/**
	 * Same body as createGenericBoxType(String): the document gets anId and no field values.
	 */
	public static GenericBoxType createGenericBoxTypeForImport(String anId){
		GenericBoxType	ret	= new GenericBoxTypeDocument(anId);
		return ret;
	}
	public static GenericBoxType createGenericBoxType(String anId){
		GenericBoxType	ret	= new GenericBoxTypeDocument(anId);
		return ret;
	}
}
