package net.landeza.anosite.gen.aswebdata.service;

import net.landeza.asg.exception.ASGRuntimeException;

/**
 * Exceptions of ASWebDataService.
 */
public class ASWebDataServiceException extends ASGRuntimeException {

	/**
	 * Create a new ASWebDataServiceException.
	 * @param name exception name
	 */
	public ASWebDataServiceException(final String name) {
		// All three constructors only pass their arguments to ASGRuntimeException, so this
		// exception is unchecked even where the service methods declare it.
		super(name);
	}

	/**
	 * Create a new ASWebDataServiceException.
	 * @param throwable root cause
	 */
	public ASWebDataServiceException(final Throwable throwable) {
		super(throwable);
	}

	/**
	 * Create a new ASWebDataServiceException.
	 * @param name exception name	
	 * @param throwable root cause
	 */
	public ASWebDataServiceException(final String name, final Throwable throwable) {
		// Use this form when wrapping a failure, so that both the message and the root cause are
		// handed to ASGRuntimeException.
		super(name, throwable);
	}

}
