package net.landeza.anosite.gen.asuserdata.service;

import net.landeza.asg.exception.ASGRuntimeException;

/**
 * Service exception for ASUserData Service. This exception should be thrown for service-level checks failures or other case of App-Level problems.
 *
 * @see net.landeza.anosite.gen.asuserdata.service.IASUserDataService
 * @see net.landeza.anosite.gen.asuserdata.service.ASUserDataServiceImpl
 */
public class ASUserDataServiceException extends ASGRuntimeException{

	/**
	 * Constructor.
	 * @param message
	 */
	public ASUserDataServiceException(String message){
		super(message);
	}

	/**
	 * Constructor.
	 * @param cause
	 */
	public ASUserDataServiceException(Throwable cause){
		super(cause);
	}

	/**
	 * Constructor.
	 * @param message
	 * @param cause
	 */
	public ASUserDataServiceException(String message, Throwable cause){
		super(message, cause);
	}

	
}
