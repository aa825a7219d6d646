package net.landeza.anosite.gen.anoaccessconfiguration.data;

public class AccessOperationFactory {
	/**
	 * Factory method. It is recommended to use the factory method instead of default constructor.
	 */
	public static AccessOperation createAccessOperation(AccessOperation template){
		// The template must be an AccessOperationDocument. Any other AccessOperation
		// implementation throws ClassCastException.
		return new AccessOperationDocument((AccessOperationDocument)template); 
	}
	
	/**
	 * Factory method. It is recommended to use the factory method instead of default constructor.
	 */
	public static AccessOperation createAccessOperation(){
		// This is the same as the no-argument constructor, so the id starts empty.
		return new AccessOperationDocument("");
		 
	}
	
	static AccessOperation createAccessOperation(AccessOperationBuilder builder){
		return new AccessOperationDocument(builder);
	}
	
	/**
	 * Creation method used for import.
	 */
		public static AccessOperation createAccessOperationForImport(String anId){
		// This builds the object the same way as createAccessOperation(String).
		return new AccessOperationDocument(anId);
	}
	
	public static AccessOperation createAccessOperation(String anId){
		return new AccessOperationDocument(anId);
	}
}
