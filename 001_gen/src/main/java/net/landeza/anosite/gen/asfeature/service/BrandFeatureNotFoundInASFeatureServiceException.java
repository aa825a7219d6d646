package net.landeza.anosite.gen.asfeature.service;

/**
 * Occurs when a BrandFeature with the supplied id is not found in the service.
 * 
 * @see net.landeza.anosite.gen.asfeature.service.ASFeatureServiceException
 * @see net.landeza.anosite.gen.asfeature.data.BrandFeature
 * 
 */
public class BrandFeatureNotFoundInASFeatureServiceException extends ASFeatureServiceException{
	
	/**
	 * Constructor.
	 * @param id
	 */
	public BrandFeatureNotFoundInASFeatureServiceException(String id){
		// The id goes into the message as given; a null id shows as "null".
		super("No BrandFeature found with id: "+id);
	}

}
