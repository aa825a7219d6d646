package net.landeza.anosite.gen.anoaccessconfiguration.service;

/**
 * Occurs when a Constraint with the supplied id is not found in the service.
 * 
 * @see net.landeza.anosite.gen.anoaccessconfiguration.service.AnoAccessConfigurationServiceException
 * @see net.landeza.anosite.gen.anoaccessconfiguration.data.Constraint
 * 
 */
public class ConstraintNotFoundInAnoAccessConfigurationServiceException extends AnoAccessConfigurationServiceException{
	
	/**
	 * Constructor.
	 * @param id
	 */
	public ConstraintNotFoundInAnoAccessConfigurationServiceException(String id){
		// The id is only concatenated into the message, never kept as a field; a null id shows as
		// the text "null".
		super("No Constraint found with id: "+id);
	}

}
