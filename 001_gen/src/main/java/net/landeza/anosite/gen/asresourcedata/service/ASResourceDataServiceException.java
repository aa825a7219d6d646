package net.landeza.anosite.gen.asresourcedata.service;

import net.landeza.asg.exception.ASGRuntimeException;

/**
 * Exceptions of ASResourceDataService.
 */
public class ASResourceDataServiceException extends ASGRuntimeException {

	/**
	 * Create a new ASResourceDataServiceException.
	 * @param name exception name
	 */
	public ASResourceDataServiceException(final String name) {
		// The service's fetch and parse methods throw this type. They append the original message
		// text to their own message.
		super(name);
	}

	/**
	 * Create a new ASResourceDataServiceException.
	 * @param throwable root cause
	 */
	public ASResourceDataServiceException(final Throwable throwable) {
		super(throwable);
	}

	/**
	 * Create a new ASResourceDataServiceException.
	 * @param name exception name	
	 * @param throwable root cause
	 */
	public ASResourceDataServiceException(final String name, final Throwable throwable) {
		super(name, throwable);
	}

}
