package net.landeza.anosite.gen.anoaccessapplicationdata.service;

/**
 * Occurs when a UserData with the supplied id is not found in the service.
 * 
 * @see net.landeza.anosite.gen.anoaccessapplicationdata.service.AnoAccessApplicationDataServiceException
 * @see net.landeza.anosite.gen.anoaccessapplicationdata.data.UserData
 * 
 */
public class UserDataNotFoundInAnoAccessApplicationDataServiceException extends AnoAccessApplicationDataServiceException{
	
	/**
	 * Constructor.
	 * @param id
	 */
	public UserDataNotFoundInAnoAccessApplicationDataServiceException(String id){
		super("No UserData found with id: "+id);
	}

}
