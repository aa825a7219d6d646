// Stand-in for net.landeza.asg's ASGRuntimeException (the maker's library is not available): the unchecked base of the service exceptions.
package net.landeza.asg.exception;

public class ASGRuntimeException extends RuntimeException {

	public ASGRuntimeException(String message) {
		super(message);
	}

	public ASGRuntimeException(Throwable cause) {
		super(cause);
	}

	public ASGRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}
}
