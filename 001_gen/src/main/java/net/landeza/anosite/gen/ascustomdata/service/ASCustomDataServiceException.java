package net.landeza.anosite.gen.ascustomdata.service;

import net.landeza.asg.exception.ASGRuntimeException;

/**
 * Exceptions of ASCustomDataService.
 */
public class ASCustomDataServiceException extends ASGRuntimeException {

	/**
	 * Create a new ASCustomDataServiceException.
	 * @param name exception name
	 */
	public ASCustomDataServiceException(final String name) {
		// The service builds these with a message that appends the text of the caught exception;
		// no constructor here adds anything of its own.
		super(name);
	}

	/**
	 * Create a new ASCustomDataServiceException.
	 * @param throwable root cause
	 */
	public ASCustomDataServiceException(final Throwable throwable) {
		super(throwable);
	}

	/**
	 * Create a new ASCustomDataServiceException.
	 * @param name exception name	
	 * @param throwable root cause
	 */
	public ASCustomDataServiceException(final String name, final Throwable throwable) {
		super(name, throwable);
	}

}
