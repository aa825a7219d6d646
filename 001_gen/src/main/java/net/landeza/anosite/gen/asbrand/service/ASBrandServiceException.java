package net.landeza.anosite.gen.asbrand.service;

import net.landeza.asg.exception.ASGRuntimeException;

/**
 * Service exception for ASBrand Service. This exception should be thrown for service-level checks failures or other case of App-Level problems.
 *
 * @see net.landeza.anosite.gen.asbrand.service.IASBrandService
 * @see net.landeza.anosite.gen.asbrand.service.ASBrandServiceImpl
 */
public class ASBrandServiceException extends ASGRuntimeException{

	/**
	 * Constructor.
	 * @param message
	 */
	public ASBrandServiceException(String message){
		// Caught by TransferBrandAction around fetchBrand, where the message is copied into the
		// JSON error sent back.
		super(message);
	}

	/**
	 * Constructor.
	 * @param cause
	 */
	public ASBrandServiceException(Throwable cause){
		super(cause);
	}

	/**
	 * Constructor.
	 * @param message
	 * @param cause
	 */
	public ASBrandServiceException(String message, Throwable cause){
		super(message, cause);
	}

	
}
