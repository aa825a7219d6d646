package net.landeza.anosite.gen.anoaccessconfiguration.data;

public class RoleFactory {
	/**
	 * Factory method. It is recommended to use the factory method instead of default constructor.
	 */
	public static Role createRole(Role template){
		// The template must be a RoleDocument, otherwise the cast throws ClassCastException. The
		// copy constructor builds the new object from it.
		return new RoleDocument((RoleDocument)template); 
	}
	
	/**
	 * Factory method. It is recommended to use the factory method instead of default constructor.
	 */
	public static Role createRole(){
		return new RoleDocument("");
		 
	}
	
	/**
	 * Package-private. It is reachable only through RoleBuilder.build().
	 */
	static Role createRole(RoleBuilder builder){
		return new RoleDocument(builder);
	}
	
	/**
	 * Creation method used for import.
	 */
		public static Role createRoleForImport(String anId){
		// Builds the same object as createRole(String).
		return new RoleDocument(anId);
	}
	
	public static Role createRole(String anId){
		return new RoleDocument(anId);
	}
}
