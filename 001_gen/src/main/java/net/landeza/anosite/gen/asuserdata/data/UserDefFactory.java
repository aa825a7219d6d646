/*
 * Creates user documents in several ways: as a copy of a template document, as an empty document
 * with id "", from a builder, or with a given id. The import variant and the plain id variant
 * build the same thing.
 */
package net.landeza.anosite.gen.asuserdata.data;

public class UserDefFactory{
	public static UserDef createUserDef(UserDef template){
		UserDef	ret	= new UserDefDocument((UserDefDocument)template);
		return ret;
	}
	public static UserDef createUserDef(){
		UserDef	ret	= new UserDefDocument("");
		return ret;
	}
	static UserDef createUserDef(UserDefBuilder builder){
		UserDef	ret	= new UserDefDocument(builder);
		return ret;
	}
	public static UserDef createUserDefForImport(String anId){
		UserDef	ret	= new UserDefDocument(anId);
		return ret;
	}
	public static UserDef createUserDef(String anId){
		UserDef	ret	= new UserDefDocument(anId);
		return ret;
	}
}
