package net.landeza.anosite.gen.anoaccessconfiguration.service;

/**
 * Occurs when a Role with the supplied id is not found in the service.
 * 
 * @see net.landeza.anosite.gen.anoaccessconfiguration.service.AnoAccessConfigurationServiceException
 * @see net.landeza.anosite.gen.anoaccessconfiguration.data.Role
 * 
 */
public class RoleNotFoundInAnoAccessConfigurationServiceException extends AnoAccessConfigurationServiceException{
	
	/**
	 * Constructor.
	 * @param id
	 */
	public RoleNotFoundInAnoAccessConfigurationServiceException(String id){
		// A null id still yields a message, since Java string concatenation writes it as "null".
		super("No Role found with id: "+id);
	}

}
