/*
 * Service error for a missing WizardDef, with the looked-up id in its message.
 */
package net.landeza.anosite.gen.aswizarddata.service;

public class WizardDefNotFoundInASWizardDataServiceException extends ASWizardDataServiceException{
  
  public WizardDefNotFoundInASWizardDataServiceException(String id){
    super("No WizardDef found with id: "+id);
  }

}
