/*
 * Signals an unmatched TextResource id; message reads "No TextResource found with id: " plus that
 * id.
 */
package net.landeza.anosite.gen.asresourcedata.service;

public class TextResourceNotFoundInASResourceDataServiceException extends ASResourceDataServiceException{

	public TextResourceNotFoundInASResourceDataServiceException(String id){
		super("No TextResource found with id: " + id);
	}

}
