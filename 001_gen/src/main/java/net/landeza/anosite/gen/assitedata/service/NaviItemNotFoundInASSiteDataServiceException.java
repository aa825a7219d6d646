/*
 * Service exception whose message quotes a NaviItem id that found nothing; a null id appears as
 * "null".
 */
package net.landeza.anosite.gen.assitedata.service;

public class NaviItemNotFoundInASSiteDataServiceException extends ASSiteDataServiceException{

	public NaviItemNotFoundInASSiteDataServiceException(String id) {
		super("No NaviItem found with id: "+id);
	}

}
