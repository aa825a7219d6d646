/*
 * Creates GenericBoxHandlerDef instances, always as GenericBoxHandlerDefDocument: empty, with a
 * given id, copied from a template, or filled from a builder.
 */
package net.landeza.anosite.gen.asgenericdata.data;

public class GenericBoxHandlerDefFactory{
	public static GenericBoxHandlerDef createGenericBoxHandlerDef(GenericBoxHandlerDef template){
		// Only GenericBoxHandlerDefDocument templates work; any other implementation throws
		// ClassCastException.
		GenericBoxHandlerDef	ret	= new GenericBoxHandlerDefDocument((GenericBoxHandlerDefDocument)template);
		return ret;
	}
	public static GenericBoxHandlerDef createGenericBoxHandlerDef(){
		GenericBoxHandlerDef	ret	= new GenericBoxHandlerDefDocument("");
		return ret;
	}
	/**
	 * Package-private entry point used by GenericBoxHandlerDefBuilder.build.
	 */
	static GenericBoxHandlerDef createGenericBoxHandlerDef(GenericBoxHandlerDefBuilder builder){
		GenericBoxHandlerDef	ret	= new GenericBoxHandlerDefDocument(builder);
		return ret;
	}
	/**
	 * Builds the same thing as createGenericBoxHandlerDef(String): a document carrying anId, with
	 * no field values set here.
	 */
	public static GenericBoxHandlerDef createGenericBoxHandlerDefForImport(String anId){
		GenericBoxHandlerDef	ret	= new GenericBoxHandlerDefDocument(anId);
		return ret;
	}
	public static GenericBoxHandlerDef createGenericBoxHandlerDef(String anId){
		GenericBoxHandlerDef	ret	= new GenericBoxHandlerDefDocument(anId);
		return ret;
	}
}
