package net.landeza.anosite.gen.asfeature.service;

/**
 * Occurs when a Feature with the supplied id is not found in the service.
 * 
 * @see net.landeza.anosite.gen.asfeature.service.ASFeatureServiceException
 * @see net.landeza.anosite.gen.asfeature.data.Feature
 * 
 */
public class FeatureNotFoundInASFeatureServiceException extends ASFeatureServiceException{
	
	/**
	 * Constructor.
	 * @param id
	 */
	public FeatureNotFoundInASFeatureServiceException(String id){
		// A null id appears in the message as "null".
		super("No Feature found with id: "+id);
	}

}
