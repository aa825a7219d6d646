package net.landeza.anosite.gen.anoaccessconfiguration.service;

/**
 * Occurs when a AccessOperation with the supplied id is not found in the service.
 * 
 * @see net.landeza.anosite.gen.anoaccessconfiguration.service.AnoAccessConfigurationServiceException
 * @see net.landeza.anosite.gen.anoaccessconfiguration.data.AccessOperation
 * 
 */
public class AccessOperationNotFoundInAnoAccessConfigurationServiceException extends AnoAccessConfigurationServiceException{
	
	/**
	 * Constructor.
	 * @param id
	 */
	public AccessOperationNotFoundInAnoAccessConfigurationServiceException(String id){
		// The message carries the id, e.g. "No AccessOperation found with id: 42".
		super("No AccessOperation found with id: "+id);
	}

}
