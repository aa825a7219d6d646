package net.landeza.anosite.gen.anoaccessconfiguration.data;

public class ContextInitializerFactory {
	/**
	 * Factory method. It is recommended to use the factory method instead of default constructor.
	 */
	public static ContextInitializer createContextInitializer(ContextInitializer template){
		// The template must be a ContextInitializerDocument, otherwise the cast throws
		// ClassCastException. The copy constructor is used.
		return new ContextInitializerDocument((ContextInitializerDocument)template); 
	}
	
	/**
	 * Factory method. It is recommended to use the factory method instead of default constructor.
	 */
	public static ContextInitializer createContextInitializer(){
		return new ContextInitializerDocument("");
		 
	}
	
	/**
	 * Package-private, so it is only reachable through ContextInitializerBuilder.
	 */
	static ContextInitializer createContextInitializer(ContextInitializerBuilder builder){
		return new ContextInitializerDocument(builder);
	}
	
	/**
	 * Creation method used for import.
	 */
		public static ContextInitializer createContextInitializerForImport(String anId){
		// Keeps the given id, unlike the module's create path, which renames to the next counter
		// value.
		return new ContextInitializerDocument(anId);
	}
	
	public static ContextInitializer createContextInitializer(String anId){
		return new ContextInitializerDocument(anId);
	}
}
