package net.landeza.anosite.gen.aslayoutdata.service;

import net.landeza.asg.exception.ASGRuntimeException;

/**
 * Exceptions of ASLayoutDataService.
 */
public class ASLayoutDataServiceException extends ASGRuntimeException {

	/**
	 * Create a new ASLayoutDataServiceException.
	 * @param name exception name
	 */
	public ASLayoutDataServiceException(final String name) {
		super(name);
	}

	/**
	 * Create a new ASLayoutDataServiceException.
	 * @param throwable root cause
	 */
	public ASLayoutDataServiceException(final Throwable throwable) {
		super(throwable);
	}

	/**
	 * Create a new ASLayoutDataServiceException.
	 * @param name exception name	
	 * @param throwable root cause
	 */
	public ASLayoutDataServiceException(final String name, final Throwable throwable) {
		// Keeps both message and cause. The service code in this package only uses the message
		// form, with the cause's text appended.
		super(name, throwable);
	}

}
