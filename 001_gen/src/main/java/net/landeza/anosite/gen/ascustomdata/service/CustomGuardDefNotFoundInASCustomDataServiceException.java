package net.landeza.anosite.gen.ascustomdata.service;

/**
 * Not found for CustomGuardDef.
 */
public class CustomGuardDefNotFoundInASCustomDataServiceException extends ASCustomDataServiceException {

    /**
     * Creates a new CustomGuardDefNotFoundInASCustomDataServiceException.
	 *
     * @param oid caused object id
     */
    public CustomGuardDefNotFoundInASCustomDataServiceException(final String oid) {
        // The message names the document type and the id that was looked up.
        super("No CustomGuardDef found with id: " + oid);
    }

}
