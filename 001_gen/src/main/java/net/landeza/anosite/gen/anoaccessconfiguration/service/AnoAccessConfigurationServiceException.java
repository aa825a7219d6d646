package net.landeza.anosite.gen.anoaccessconfiguration.service;

import net.landeza.asg.exception.ASGRuntimeException;

/**
 * Service exception for AnoAccessConfiguration Service. This exception should be thrown for service-level checks failures or other case of App-Level problems.
 *
 * @see net.landeza.anosite.gen.anoaccessconfiguration.service.IAnoAccessConfigurationService
 * @see net.landeza.anosite.gen.anoaccessconfiguration.service.AnoAccessConfigurationServiceImpl
 */
public class AnoAccessConfigurationServiceException extends ASGRuntimeException{

	/**
	 * Constructor.
	 * @param message
	 */
	public AnoAccessConfigurationServiceException(String message){
		// The service throws this with a plain message when a document type has no handler, or
		// when transferred data can't be read or written.
		super(message);
	}

	/**
	 * Constructor.
	 * @param cause
	 */
	public AnoAccessConfigurationServiceException(Throwable cause){
		// Wraps a cause without a message of its own.
		super(cause);
	}

	/**
	 * Constructor.
	 * @param message
	 * @param cause
	 */
	public AnoAccessConfigurationServiceException(String message, Throwable cause){
		super(message, cause);
	}

	
}
