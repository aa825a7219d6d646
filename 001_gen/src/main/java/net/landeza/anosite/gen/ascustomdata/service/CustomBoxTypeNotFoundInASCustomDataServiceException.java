package net.landeza.anosite.gen.ascustomdata.service;

/**
 * Not found for CustomBoxType.
 */
public class CustomBoxTypeNotFoundInASCustomDataServiceException extends ASCustomDataServiceException {

    /**
     * Creates a new CustomBoxTypeNotFoundInASCustomDataServiceException.
	 *
     * @param oid caused object id
     */
    public CustomBoxTypeNotFoundInASCustomDataServiceException(final String oid) {
        // Only the id goes into the message, and a null id prints as the text "null".
        super("No CustomBoxType found with id: " + oid);
    }

}
