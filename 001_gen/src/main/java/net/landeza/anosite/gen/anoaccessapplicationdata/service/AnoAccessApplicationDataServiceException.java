package net.landeza.anosite.gen.anoaccessapplicationdata.service;

import net.landeza.asg.exception.ASGRuntimeException;

/**
 * Service exception for ANOADD Service. This exception should be thrown for service-level checks failures or other case of App-Level problems.
 *
 * @see net.landeza.anosite.gen.anoaccessapplicationdata.service.IAnoAccessApplicationDataService
 * @see net.landeza.anosite.gen.anoaccessapplicationdata.service.AnoAccessApplicationDataServiceImpl
 */
public class AnoAccessApplicationDataServiceException extends ASGRuntimeException{

	/**
	 * Constructor.
	 * @param message
	 */
	public AnoAccessApplicationDataServiceException(String message){
		// Wraps only a message; use the two-argument constructor when an underlying cause should
		// stay attached.
		super(message);
	}

	/**
	 * Constructor.
	 * @param cause
	 */
	public AnoAccessApplicationDataServiceException(Throwable cause){
		super(cause);
	}

	/**
	 * Constructor.
	 * @param message
	 * @param cause
	 */
	public AnoAccessApplicationDataServiceException(String message, Throwable cause){
		// Keeps the message and the cause, so the original stack trace is reported with the
		// service-level text.
		super(message, cause);
	}

	
}
