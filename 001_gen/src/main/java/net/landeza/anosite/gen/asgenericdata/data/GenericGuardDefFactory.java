/*
 * Creates GenericGuardDef objects, each a GenericGuardDefDocument: empty, with a given id, copied
 * from a template, or filled from a GenericGuardDefBuilder.
 */
package net.landeza.anosite.gen.asgenericdata.data;

public class GenericGuardDefFactory{
	public static GenericGuardDef createGenericGuardDef(GenericGuardDef template){
		// Only GenericGuardDefDocument templates work; any other implementation throws
		// ClassCastException.
		GenericGuardDef	ret	= new GenericGuardDefDocument((GenericGuardDefDocument)template);
		return ret;
	}
	public static GenericGuardDef createGenericGuardDef(){
		GenericGuardDef	ret	= new GenericGuardDefDocument("");
		return ret;
	}
	/**
	 * Package-private, reached through GenericGuardDefBuilder.build or other code in this package.
	 */
	static GenericGuardDef createGenericGuardDef(GenericGuardDefBuilder builder){
		GenericGuardDef	ret	= new GenericGuardDefDocument(builder);
		return ret;
	}
	/**
	 * Body matches createGenericGuardDef(String); both give a document with anId and no fields set
	 * here.
	 */
	public static GenericGuardDef createGenericGuardDefForImport(String anId){
		GenericGuardDef	ret	= new GenericGuardDefDocument(anId);
		return ret;
	}
	public static GenericGuardDef createGenericGuardDef(String anId){
		GenericGuardDef	ret	= new GenericGuardDefDocument(anId);
		return ret;
	}
}
