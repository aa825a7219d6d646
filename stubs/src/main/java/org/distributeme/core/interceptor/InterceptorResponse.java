// Stand-in for org.distributeme (not on Maven Central here): an interceptor's answer: go on, replace the result, return or abort.
package org.distributeme.core.interceptor;

public class InterceptorResponse {

	public enum InterceptorCommand {
		CONTINUE, OVERWRITE_RETURN_AND_CONTINUE, RETURN, ABORT
	}

	private final InterceptorCommand command;
	private final Object returnValue;
	private final Exception exception;

	public InterceptorResponse(InterceptorCommand command, Object returnValue, Exception exception) {
		this.command = command;
		this.returnValue = returnValue;
		this.exception = exception;
	}

	public InterceptorCommand getCommand() {
		return command;
	}

	public Object getReturnValue() {
		return returnValue;
	}

	public Exception getException() {
		return exception;
	}
}
