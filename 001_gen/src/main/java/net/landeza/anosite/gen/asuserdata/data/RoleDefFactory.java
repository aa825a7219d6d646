/*
 * Creates role documents in several ways: as a copy of a template document, as an empty document
 * with id "", from a builder, or with a given id. The import variant and the plain id variant
 * build the same thing.
 */
package net.landeza.anosite.gen.asuserdata.data;

public class RoleDefFactory{
	public static RoleDef createRoleDef(RoleDef template){
		RoleDef	ret	= new RoleDefDocument((RoleDefDocument)template);
		return ret;
	}
	public static RoleDef createRoleDef(){
		RoleDef	ret	= new RoleDefDocument("");
		return ret;
	}
	static RoleDef createRoleDef(RoleDefBuilder builder){
		RoleDef	ret	= new RoleDefDocument(builder);
		return ret;
	}
	public static RoleDef createRoleDefForImport(String anId){
		RoleDef	ret	= new RoleDefDocument(anId);
		return ret;
	}
	public static RoleDef createRoleDef(String anId){
		RoleDef	ret	= new RoleDefDocument(anId);
		return ret;
	}
}
