/*
 * Signals an unmatched LocalizationBundle id; a null id appears as the text "null" in the message.
 */
package net.landeza.anosite.gen.asresourcedata.service;

public class LocalizationBundleNotFoundInASResourceDataServiceException extends ASResourceDataServiceException{

	public LocalizationBundleNotFoundInASResourceDataServiceException(String id){
		super("No LocalizationBundle found with id: " + id);
	}

}
