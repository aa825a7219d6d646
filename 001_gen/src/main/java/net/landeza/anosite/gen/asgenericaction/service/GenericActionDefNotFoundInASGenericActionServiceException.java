package net.landeza.anosite.gen.asgenericaction.service;

/**
 * Exception thrown if no GenericActionDef with given id was found in ASGenericActionService.
 *
 */
public class GenericActionDefNotFoundInASGenericActionServiceException extends ASGenericActionServiceException{

	/**
	 * Creates new GenericActionDefNotFoundInASGenericActionServiceException.
	 *
	 * @param id id
	 */
	public GenericActionDefNotFoundInASGenericActionServiceException(String id) {
		// The id is placed in the message as given. A null id reads as "null".
		super("No GenericActionDef found with id: "+id);
	}

}
