package net.landeza.anosite.gen.assiteconfig.service;

import net.landeza.asg.exception.ASGRuntimeException;

/**
 * Exceptions of ASSiteConfigService.
 */
public class ASSiteConfigServiceException extends ASGRuntimeException {

	/**
	 * Create a new ASSiteConfigServiceException.
	 * @param name exception name
	 */
	public ASSiteConfigServiceException(final String name) {
		// All three constructors only pass their arguments to ASGRuntimeException, so this
		// exception is unchecked even where the service methods declare it.
		super(name);
	}

	/**
	 * Create a new ASSiteConfigServiceException.
	 * @param throwable root cause
	 */
	public ASSiteConfigServiceException(final Throwable throwable) {
		super(throwable);
	}

	/**
	 * Create a new ASSiteConfigServiceException.
	 * @param name exception name	
	 * @param throwable root cause
	 */
	public ASSiteConfigServiceException(final String name, final Throwable throwable) {
		super(name, throwable);
	}

}
