package net.landeza.anosite.gen.asgenericaction.service;

import net.landeza.asg.exception.ASGRuntimeException;

/**
 * Exceptions thrown by ASGenericActionService. This exceptions can be either subclassed for different needs, or used directly.  
 *
 */
public class ASGenericActionServiceException extends ASGRuntimeException {

	/**
	 * Creates new ASGenericActionServiceException.
	 *
	 * @param message message
	 */
    public ASGenericActionServiceException(String message) {
        // GenericActionDefNotFoundInASGenericActionServiceException builds its own message and
        // passes it through this constructor.
        super(message);
    }

	/**
	 * Creates new ASGenericActionServiceException.
	 *
	 * @param cause cause
	 */
    public ASGenericActionServiceException(Throwable cause) {
        super(cause);
    }

	/**
	 * Creates new ASGenericActionServiceException.
	 *
	 * @param message message.
	 * @param cause cause
	 */
    public ASGenericActionServiceException(String message, Throwable cause) {
        // Keeps both the description and the underlying failure, so neither is lost when
        // rethrowing.
        super(message, cause);
    }
}
