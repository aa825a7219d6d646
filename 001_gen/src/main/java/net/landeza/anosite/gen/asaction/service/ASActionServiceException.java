package net.landeza.anosite.gen.asaction.service;

import net.landeza.asg.exception.ASGRuntimeException;

/**
 * Generic Exception for ASAction Service.
 * 
 */

public class ASActionServiceException extends ASGRuntimeException {

	/**
	 * Constructor.
	 * 
	 * @param message
	 */

	public ASActionServiceException(String message) {
		super(message);
	}

	/**
	 * Constructor.
	 * 
	 * @param cause
	 */

	public ASActionServiceException(Throwable cause) {
		super(cause);
	}

	/**
	 * Constructor.
	 * 
	 * @param message
	 * @param cause
	 */

	public ASActionServiceException(String message, Throwable cause) {
		super(message, cause);
	}
}
