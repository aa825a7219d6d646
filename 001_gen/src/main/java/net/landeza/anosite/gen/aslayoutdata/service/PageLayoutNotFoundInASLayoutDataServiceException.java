package net.landeza.anosite.gen.aslayoutdata.service;

/**
 * Not found for PageLayout.
 */
public class PageLayoutNotFoundInASLayoutDataServiceException extends ASLayoutDataServiceException {

    /**
     * Creates a new PageLayoutNotFoundInASLayoutDataServiceException.
	 *
     * @param oid caused object id
     */
    public PageLayoutNotFoundInASLayoutDataServiceException(final String oid) {
        // String concatenation turns a null oid into the text "null" in the message.
        super("No PageLayout found with id: " + oid);
    }

}
