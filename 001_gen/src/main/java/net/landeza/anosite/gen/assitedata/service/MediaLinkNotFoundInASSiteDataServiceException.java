/*
 * Service exception for a MediaLink id with no match; a null id appears as "null" in the message.
 */
package net.landeza.anosite.gen.assitedata.service;

public class MediaLinkNotFoundInASSiteDataServiceException extends ASSiteDataServiceException{

	public MediaLinkNotFoundInASSiteDataServiceException(String id) {
		super("No MediaLink found with id: "+id);
	}

}
