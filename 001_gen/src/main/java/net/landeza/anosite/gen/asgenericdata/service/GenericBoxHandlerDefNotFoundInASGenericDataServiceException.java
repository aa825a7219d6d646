package net.landeza.anosite.gen.asgenericdata.service;

/**
 * Not found for GenericBoxHandlerDef.
 */
public class GenericBoxHandlerDefNotFoundInASGenericDataServiceException extends ASGenericDataServiceException {

    /**
     * Creates a new GenericBoxHandlerDefNotFoundInASGenericDataServiceException.
	 *
     * @param oid caused object id
     */
    public GenericBoxHandlerDefNotFoundInASGenericDataServiceException(final String oid) {
        // A null oid still gives a message, because string concatenation renders null as "null".
        super("No GenericBoxHandlerDef found with id: " + oid);
    }

}
