/*
 * Static creation points for CustomBoxType, each returning a new CustomBoxTypeDocument: copied
 * from a template, empty, filled from a builder, or with a given id.
 */
package net.landeza.anosite.gen.ascustomdata.data;

public class CustomBoxTypeFactory{
	public static CustomBoxType createCustomBoxType(CustomBoxType template){
		// The template must be a CustomBoxTypeDocument, or the cast throws ClassCastException.
		CustomBoxType	ret	= new CustomBoxTypeDocument((CustomBoxTypeDocument)template);
		return ret;
	}
	public static CustomBoxType createCustomBoxType(){
		CustomBoxType	ret	= new CustomBoxTypeDocument("");
		return ret;
	}
	static CustomBoxType createCustomBoxType(CustomBoxTypeBuilder builder){
		CustomBoxType	ret	= new CustomBoxTypeDocument(builder);
		return ret;
	}
	public static CustomBoxType createCustomBoxTypeForImport(String anId){
		CustomBoxType	ret	= new CustomBoxTypeDocument(anId);
		return ret;
	}
	public static CustomBoxType createCustomBoxType(String anId){
		CustomBoxType	ret	= new CustomBoxTypeDocument(anId);
		return ret;
	}
}
