package net.landeza.anosite.gen.anoaccessconfiguration.data;

public class PermissionFactory {
	/**
	 * Factory method. It is recommended to use the factory method instead of default constructor.
	 */
	public static Permission createPermission(Permission template){
		// The template must be a PermissionDocument, otherwise the cast throws ClassCastException.
		return new PermissionDocument((PermissionDocument)template); 
	}
	
	/**
	 * Factory method. It is recommended to use the factory method instead of default constructor.
	 */
	public static Permission createPermission(){
		return new PermissionDocument("");
		 
	}
	
	/**
	 * Package-private, so it is only reachable through PermissionBuilder.build.
	 */
	static Permission createPermission(PermissionBuilder builder){
		return new PermissionDocument(builder);
	}
	
	/**
	 * Creation method used for import.
	 */
		public static Permission createPermissionForImport(String anId){
		// Keeps the given id. The module's importPermission stores the document under that id.
		return new PermissionDocument(anId);
	}
	
	public static Permission createPermission(String anId){
		return new PermissionDocument(anId);
	}
}
