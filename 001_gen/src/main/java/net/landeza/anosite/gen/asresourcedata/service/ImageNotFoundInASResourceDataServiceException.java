/*
 * Signals an unmatched Image id; message reads "No Image found with id: " plus that id.
 */
package net.landeza.anosite.gen.asresourcedata.service;

public class ImageNotFoundInASResourceDataServiceException extends ASResourceDataServiceException{

	public ImageNotFoundInASResourceDataServiceException(String id){
		super("No Image found with id: " + id);
	}

}
