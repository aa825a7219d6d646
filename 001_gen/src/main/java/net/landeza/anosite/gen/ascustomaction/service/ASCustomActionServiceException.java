package net.landeza.anosite.gen.ascustomaction.service;

import net.landeza.asg.exception.ASGRuntimeException;

/**
 * Generic Exception for ASCustomAction Service.
 * 
 */

public class ASCustomActionServiceException extends ASGRuntimeException {

	/**
	 * Constructor.
	 * 
	 * @param message
	 */

	public ASCustomActionServiceException(String message) {
		// Unchecked, being an ASGRuntimeException, so callers need not catch it even where methods
		// declare it.
		super(message);
	}

	/**
	 * Constructor.
	 * 
	 * @param cause
	 */

	public ASCustomActionServiceException(Throwable cause) {
		super(cause);
	}

	/**
	 * Constructor.
	 * 
	 * @param message
	 * @param cause
	 */

	public ASCustomActionServiceException(String message, Throwable cause) {
		super(message, cause);
	}
}
