package net.landeza.anosite.gen.asfeature.service;

import net.landeza.asg.exception.ASGRuntimeException;

/**
 * Service exception for ASFeature Service. This exception should be thrown for service-level checks failures or other case of App-Level problems.
 *
 * @see net.landeza.anosite.gen.asfeature.service.IASFeatureService
 * @see net.landeza.anosite.gen.asfeature.service.ASFeatureServiceImpl
 */
public class ASFeatureServiceException extends ASGRuntimeException{

	/**
	 * Constructor.
	 * @param message
	 */
	public ASFeatureServiceException(String message){
		// Used for service-level check failures that carry only a message.
		super(message);
	}

	/**
	 * Constructor.
	 * @param cause
	 */
	public ASFeatureServiceException(Throwable cause){
		super(cause);
	}

	/**
	 * Constructor.
	 * @param message
	 * @param cause
	 */
	public ASFeatureServiceException(String message, Throwable cause){
		// Keeps the cause, so the underlying stack trace travels with the service-level message.
		super(message, cause);
	}

	
}
