package net.landeza.anosite.gen.anoaccessconfiguration.service;

/**
 * Occurs when a Permission with the supplied id is not found in the service.
 * 
 * @see net.landeza.anosite.gen.anoaccessconfiguration.service.AnoAccessConfigurationServiceException
 * @see net.landeza.anosite.gen.anoaccessconfiguration.data.Permission
 * 
 */
public class PermissionNotFoundInAnoAccessConfigurationServiceException extends AnoAccessConfigurationServiceException{
	
	/**
	 * Constructor.
	 * @param id
	 */
	public PermissionNotFoundInAnoAccessConfigurationServiceException(String id){
		// Concatenation turns a null id into the text "null", so building the message never fails
		// on a null id.
		super("No Permission found with id: "+id);
	}

}
