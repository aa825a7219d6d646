/*
 * Static builders for CustomGuardDef that always return a CustomGuardDefDocument: copied from a
 * template, built from a builder, blank with an empty id, or carrying a given id.
 */
package net.landeza.anosite.gen.ascustomdata.data;

public class CustomGuardDefFactory{
	public static CustomGuardDef createCustomGuardDef(CustomGuardDef template){
		// Only CustomGuardDefDocument templates work; any other implementation throws
		// ClassCastException.
		CustomGuardDef	ret	= new CustomGuardDefDocument((CustomGuardDefDocument)template);
		return ret;
	}
	public static CustomGuardDef createCustomGuardDef(){
		// ModuleASCustomData.createCustomGuardDef later renames such a blank document to its next
		// number.
		CustomGuardDef	ret	= new CustomGuardDefDocument("");
		return ret;
	}
	static CustomGuardDef createCustomGuardDef(CustomGuardDefBuilder builder){
		CustomGuardDef	ret	= new CustomGuardDefDocument(builder);
		return ret;
	}
	/**
	 * Builds exactly what createCustomGuardDef(String) builds.
	 */
	public static CustomGuardDef createCustomGuardDefForImport(String anId){
		CustomGuardDef	ret	= new CustomGuardDefDocument(anId);
		return ret;
	}
	public static CustomGuardDef createCustomGuardDef(String anId){
		CustomGuardDef	ret	= new CustomGuardDefDocument(anId);
		return ret;
	}
}
