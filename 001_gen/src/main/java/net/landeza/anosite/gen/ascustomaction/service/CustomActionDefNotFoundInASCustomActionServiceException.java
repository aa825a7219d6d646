package net.landeza.anosite.gen.ascustomaction.service;

/**
 * Exception thrown if no CustomActionDef with given id was found in ASCustomActionService.
 *
 */
public class CustomActionDefNotFoundInASCustomActionServiceException extends ASCustomActionServiceException{

	/**
	 * Creates new CustomActionDefNotFoundInASCustomActionServiceException.
	 *
	 * @param id id
	 */
	public CustomActionDefNotFoundInASCustomActionServiceException(String id) {
		// The id is placed in the message as given. A null id reads as "null".
		super("No CustomActionDef found with id: "+id);
	}

}
