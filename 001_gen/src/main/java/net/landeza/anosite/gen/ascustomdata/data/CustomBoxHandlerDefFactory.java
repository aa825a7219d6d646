/*
 * Static creation points for CustomBoxHandlerDef, each returning a new
 * CustomBoxHandlerDefDocument: one copy-constructed from a template, an empty one, one filled from
 * a builder, or one with a given id.
 */
package net.landeza.anosite.gen.ascustomdata.data;

public class CustomBoxHandlerDefFactory{
	public static CustomBoxHandlerDef createCustomBoxHandlerDef(CustomBoxHandlerDef template){
		// The template must be a CustomBoxHandlerDefDocument, or the cast throws
		// ClassCastException.
		CustomBoxHandlerDef	ret	= new CustomBoxHandlerDefDocument((CustomBoxHandlerDefDocument)template);
		return ret;
	}
	public static CustomBoxHandlerDef createCustomBoxHandlerDef(){
		CustomBoxHandlerDef	ret	= new CustomBoxHandlerDefDocument("");
		return ret;
	}
	static CustomBoxHandlerDef createCustomBoxHandlerDef(CustomBoxHandlerDefBuilder builder){
		CustomBoxHandlerDef	ret	= new CustomBoxHandlerDefDocument(builder);
		return ret;
	}
	/**
	 * Builds the document exactly as createCustomBoxHandlerDef(String) does.
	 */
	public static CustomBoxHandlerDef createCustomBoxHandlerDefForImport(String anId){
		CustomBoxHandlerDef	ret	= new CustomBoxHandlerDefDocument(anId);
		return ret;
	}
	public static CustomBoxHandlerDef createCustomBoxHandlerDef(String anId){
		CustomBoxHandlerDef	ret	= new CustomBoxHandlerDefDocument(anId);
		return ret;
	}
}
