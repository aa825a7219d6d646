package net.landeza.anosite.gen.asuserdata.service;

/**
 * Occurs when a UserDef with the supplied id is not found in the service.
 * 
 * @see net.landeza.anosite.gen.asuserdata.service.ASUserDataServiceException
 * @see net.landeza.anosite.gen.asuserdata.data.UserDef
 * 
 */
public class UserDefNotFoundInASUserDataServiceException extends ASUserDataServiceException{
	
	/**
	 * Constructor.
	 * @param id
	 */
	public UserDefNotFoundInASUserDataServiceException(String id){
		// A null id is concatenated as the text "null", so building the message never fails.
		super("No UserDef found with id: "+id);
	}

}
