package net.landeza.anosite.gen.anoaccessconfiguration.service;

/**
 * Occurs when a ContextInitializer with the supplied id is not found in the service.
 * 
 * @see net.landeza.anosite.gen.anoaccessconfiguration.service.AnoAccessConfigurationServiceException
 * @see net.landeza.anosite.gen.anoaccessconfiguration.data.ContextInitializer
 * 
 */
public class ContextInitializerNotFoundInAnoAccessConfigurationServiceException extends AnoAccessConfigurationServiceException{
	
	/**
	 * Constructor.
	 * @param id
	 */
	public ContextInitializerNotFoundInAnoAccessConfigurationServiceException(String id){
		// Callers can recover the missing id only from this message text, since it is not stored;
		// a null id appears as "null".
		super("No ContextInitializer found with id: "+id);
	}

}
