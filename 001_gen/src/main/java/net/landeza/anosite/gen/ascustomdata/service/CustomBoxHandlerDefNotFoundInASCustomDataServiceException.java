package net.landeza.anosite.gen.ascustomdata.service;

/**
 * Not found for CustomBoxHandlerDef.
 */
public class CustomBoxHandlerDefNotFoundInASCustomDataServiceException extends ASCustomDataServiceException {

    /**
     * Creates a new CustomBoxHandlerDefNotFoundInASCustomDataServiceException.
	 *
     * @param oid caused object id
     */
    public CustomBoxHandlerDefNotFoundInASCustomDataServiceException(final String oid) {
        // A null oid is concatenated as the text "null", so the message is always built.
        super("No CustomBoxHandlerDef found with id: " + oid);
    }

}
