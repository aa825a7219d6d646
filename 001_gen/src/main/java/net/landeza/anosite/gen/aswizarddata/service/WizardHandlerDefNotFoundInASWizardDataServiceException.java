/*
 * Service error raised for a missing WizardHandlerDef, naming the requested id in its message.
 */
package net.landeza.anosite.gen.aswizarddata.service;

public class WizardHandlerDefNotFoundInASWizardDataServiceException extends ASWizardDataServiceException{
  
  public WizardHandlerDefNotFoundInASWizardDataServiceException(String id){
    super("No WizardHandlerDef found with id: "+id);
  }

}
