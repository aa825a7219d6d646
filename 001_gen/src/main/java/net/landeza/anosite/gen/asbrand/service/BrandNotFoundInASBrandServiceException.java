package net.landeza.anosite.gen.asbrand.service;

/**
 * Occurs when a Brand with the supplied id is not found in the service.
 * 
 * @see net.landeza.anosite.gen.asbrand.service.ASBrandServiceException
 * @see net.landeza.anosite.gen.asbrand.data.Brand
 * 
 */
public class BrandNotFoundInASBrandServiceException extends ASBrandServiceException{
	
	/**
	 * Constructor.
	 * @param id
	 */
	public BrandNotFoundInASBrandServiceException(String id){
		// The id appears in the message as given; a null id prints as "null".
		super("No Brand found with id: "+id);
	}

}
