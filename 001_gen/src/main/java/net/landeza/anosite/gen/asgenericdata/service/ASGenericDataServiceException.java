package net.landeza.anosite.gen.asgenericdata.service;

import net.landeza.asg.exception.ASGRuntimeException;

/**
 * Exceptions of ASGenericDataService.
 */
public class ASGenericDataServiceException extends ASGRuntimeException {

	/**
	 * Create a new ASGenericDataServiceException.
	 * @param name exception name
	 */
	public ASGenericDataServiceException(final String name) {
		// Sets only the message, with no cause attached.
		super(name);
	}

	/**
	 * Create a new ASGenericDataServiceException.
	 * @param throwable root cause
	 */
	public ASGenericDataServiceException(final Throwable throwable) {
		super(throwable);
	}

	/**
	 * Create a new ASGenericDataServiceException.
	 * @param name exception name	
	 * @param throwable root cause
	 */
	public ASGenericDataServiceException(final String name, final Throwable throwable) {
		super(name, throwable);
	}

}
