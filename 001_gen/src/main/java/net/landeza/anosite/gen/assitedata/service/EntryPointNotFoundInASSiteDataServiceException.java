/*
 * Service exception for an EntryPoint id with no match; string concatenation turns a null id into
 * "null" in the message.
 */
package net.landeza.anosite.gen.assitedata.service;

public class EntryPointNotFoundInASSiteDataServiceException extends ASSiteDataServiceException{

	public EntryPointNotFoundInASSiteDataServiceException(String id) {
		super("No EntryPoint found with id: "+id);
	}

}
