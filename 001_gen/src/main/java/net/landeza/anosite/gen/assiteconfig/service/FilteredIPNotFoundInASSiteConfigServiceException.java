package net.landeza.anosite.gen.assiteconfig.service;

/**
 * Not found for FilteredIP.
 */
public class FilteredIPNotFoundInASSiteConfigServiceException extends ASSiteConfigServiceException {

    /**
     * Creates a new FilteredIPNotFoundInASSiteConfigServiceException.
	 *
     * @param oid caused object id
     */
    public FilteredIPNotFoundInASSiteConfigServiceException(final String oid) {
        // The message always carries the id, so a null oid shows up as "null" in the text.
        super("No FilteredIP found with id: " + oid);
    }

}
