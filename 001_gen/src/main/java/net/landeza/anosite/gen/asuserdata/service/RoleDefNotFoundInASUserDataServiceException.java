package net.landeza.anosite.gen.asuserdata.service;

/**
 * Occurs when a RoleDef with the supplied id is not found in the service.
 * 
 * @see net.landeza.anosite.gen.asuserdata.service.ASUserDataServiceException
 * @see net.landeza.anosite.gen.asuserdata.data.RoleDef
 * 
 */
public class RoleDefNotFoundInASUserDataServiceException extends ASUserDataServiceException{
	
	/**
	 * Constructor.
	 * @param id
	 */
	public RoleDefNotFoundInASUserDataServiceException(String id){
		// A null id is concatenated as the text "null", so building the message never fails.
		super("No RoleDef found with id: "+id);
	}

}
