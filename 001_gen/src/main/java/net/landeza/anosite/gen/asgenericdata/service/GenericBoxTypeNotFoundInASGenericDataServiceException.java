package net.landeza.anosite.gen.asgenericdata.service;

/**
 * Not found for GenericBoxType.
 */
public class GenericBoxTypeNotFoundInASGenericDataServiceException extends ASGenericDataServiceException {

    /**
     * Creates a new GenericBoxTypeNotFoundInASGenericDataServiceException.
	 *
     * @param oid caused object id
     */
    public GenericBoxTypeNotFoundInASGenericDataServiceException(final String oid) {
        // This follows the same message pattern as the other not-found exceptions, and a null oid
        // prints as "null".
        super("No GenericBoxType found with id: " + oid);
    }

}
