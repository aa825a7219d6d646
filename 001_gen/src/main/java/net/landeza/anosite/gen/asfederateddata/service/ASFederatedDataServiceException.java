package net.landeza.anosite.gen.asfederateddata.service;

import net.landeza.asg.exception.ASGRuntimeException;

/**
 * Generic Exception for ASFederatedData Service.
 * 
 */

public class ASFederatedDataServiceException extends ASGRuntimeException {

	/**
	 * Constructor.
	 * 
	 * @param message
	 */

	public ASFederatedDataServiceException(String message) {
		// Passes the message on unchanged. All three constructors only delegate, so this type adds
		// no state, only a distinct class for callers to catch.
		super(message);
	}

	/**
	 * Constructor.
	 * 
	 * @param cause
	 */

	public ASFederatedDataServiceException(Throwable cause) {
		super(cause);
	}

	/**
	 * Constructor.
	 * 
	 * @param message
	 * @param cause
	 */

	public ASFederatedDataServiceException(String message, Throwable cause) {
		super(message, cause);
	}
}
