package net.landeza.anosite.gen.asgenericdata.service;

/**
 * Not found for GenericGuardDef.
 */
public class GenericGuardDefNotFoundInASGenericDataServiceException extends ASGenericDataServiceException {

    /**
     * Creates a new GenericGuardDefNotFoundInASGenericDataServiceException.
	 *
     * @param oid caused object id
     */
    public GenericGuardDefNotFoundInASGenericDataServiceException(final String oid) {
        // This is a subclass of ASGenericDataServiceException, so handlers of the base type also
        // catch it.
        super("No GenericGuardDef found with id: " + oid);
    }

}
