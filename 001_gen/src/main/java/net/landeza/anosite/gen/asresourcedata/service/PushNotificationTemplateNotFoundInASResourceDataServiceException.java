/*
 * Signals an unmatched PushNotificationTemplate id; its only constructor takes that id and appends
 * it to a fixed message.
 */
package net.landeza.anosite.gen.asresourcedata.service;

public class PushNotificationTemplateNotFoundInASResourceDataServiceException extends ASResourceDataServiceException{

	public PushNotificationTemplateNotFoundInASResourceDataServiceException(String id){
		super("No PushNotificationTemplate found with id: " + id);
	}

}
