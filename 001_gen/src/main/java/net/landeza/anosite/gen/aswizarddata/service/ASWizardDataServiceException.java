/*
 * Unchecked service error carrying a message, a cause or both, each passed straight to
 * ASGRuntimeException.
 */
package net.landeza.anosite.gen.aswizarddata.service;

import net.landeza.asg.exception.ASGRuntimeException;

public class ASWizardDataServiceException extends ASGRuntimeException{

  public ASWizardDataServiceException(String message){
    super(message);
  }

  public ASWizardDataServiceException(Throwable cause){
    super(cause);
  }

  public ASWizardDataServiceException(String message, Throwable cause){
    super(message, cause);
  }

}
