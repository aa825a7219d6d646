/*
 * Exception declared by every IASSiteDataService method; each constructor hands a reason, a cause
 * or both straight to ASGRuntimeException.
 */
package net.landeza.anosite.gen.assitedata.service;

import net.landeza.asg.exception.ASGRuntimeException;

public class ASSiteDataServiceException extends ASGRuntimeException{

	public ASSiteDataServiceException(String aReason) {
		super(aReason);
	}

	public ASSiteDataServiceException(Throwable aCause){
		super(aCause);
	}

	public ASSiteDataServiceException(String aReason, Throwable aCause){
		super(aReason, aCause);
	}
}
