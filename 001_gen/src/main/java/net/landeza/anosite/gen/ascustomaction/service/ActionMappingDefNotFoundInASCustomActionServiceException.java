package net.landeza.anosite.gen.ascustomaction.service;

/**
 * Exception thrown if no ActionMappingDef with given id was found in ASCustomActionService.
 *
 */
public class ActionMappingDefNotFoundInASCustomActionServiceException extends ASCustomActionServiceException{

	/**
	 * Creates new ActionMappingDefNotFoundInASCustomActionServiceException.
	 *
	 * @param id id
	 */
	public ActionMappingDefNotFoundInASCustomActionServiceException(String id) {
		// The id is placed in the message as given. A null id reads as "null".
		super("No ActionMappingDef found with id: "+id);
	}

}
