package net.landeza.anosite.gen.asexperiment.service;

import net.landeza.asg.exception.ASGRuntimeException;

/**
 * Service exception for ASExperiment Service. This exception should be thrown for service-level checks failures or other case of App-Level problems.
 *
 * @see net.landeza.anosite.gen.asexperiment.service.IASExperimentService
 * @see net.landeza.anosite.gen.asexperiment.service.ASExperimentServiceImpl
 */
public class ASExperimentServiceException extends ASGRuntimeException{

	/**
	 * Constructor.
	 * @param message
	 */
	public ASExperimentServiceException(String message){
		// For failed checks that have no underlying exception.
		super(message);
	}

	/**
	 * Constructor.
	 * @param cause
	 */
	public ASExperimentServiceException(Throwable cause){
		super(cause);
	}

	/**
	 * Constructor.
	 * @param message
	 * @param cause
	 */
	public ASExperimentServiceException(String message, Throwable cause){
		// Keeps both a readable message and the original exception as the cause.
		super(message, cause);
	}

	
}
