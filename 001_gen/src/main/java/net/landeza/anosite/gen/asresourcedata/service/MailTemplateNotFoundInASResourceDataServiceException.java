/*
 * Signals an unmatched MailTemplate id, catchable as its parent ASResourceDataServiceException
 * like the other not-found types.
 */
package net.landeza.anosite.gen.asresourcedata.service;

public class MailTemplateNotFoundInASResourceDataServiceException extends ASResourceDataServiceException{

	public MailTemplateNotFoundInASResourceDataServiceException(String id){
		super("No MailTemplate found with id: " + id);
	}

}
