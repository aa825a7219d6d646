package net.landeza.anosite.gen.asresourcedata.data;

/**
 * Creation entry points for LocalizationBundle; every method returns a new
 * LocalizationBundleDocument.
 */
public class LocalizationBundleFactory {
	
	/**
	 * Creates a copy of existing LocalizationBundle object.
	 */
	public static LocalizationBundle createLocalizationBundle(LocalizationBundle template){
		// The template must be a LocalizationBundleDocument, otherwise the cast throws
		// ClassCastException.
		return new LocalizationBundleDocument((LocalizationBundleDocument)template);
	}
	
	/**
	 * Creates a new LocalizationBundle object. 
	 */
	public static LocalizationBundle createLocalizationBundle(){
		return new LocalizationBundleDocument("");
	}

	/**
	 * Creates a LocalizationBundle object using Builder. 
	 */
	static LocalizationBundle createLocalizationBundle(LocalizationBundleBuilder builder){
		return new LocalizationBundleDocument(builder);
	}
	
	/**
	 * Creates a new LocalizationBundle object for import. 
	 */
	public static LocalizationBundle createLocalizationBundleForImport(String anId){
		// Behaves like createLocalizationBundle(String), keeping the given id.
		return new LocalizationBundleDocument(anId);
	}

	/**
	 * Creates a new LocalizationBundle object with a given id. 
	 * Should be used for generic creation only.
	 */
	public static LocalizationBundle createLocalizationBundle(String anId){
		return new LocalizationBundleDocument(anId);
	}


}
