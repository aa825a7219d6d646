/*
 * Signals that no FileLink exists for a given id, with that id in the message.
 */
package net.landeza.anosite.gen.asresourcedata.service;

public class FileLinkNotFoundInASResourceDataServiceException extends ASResourceDataServiceException{

	public FileLinkNotFoundInASResourceDataServiceException(String id){
		super("No FileLink found with id: " + id);
	}

}
