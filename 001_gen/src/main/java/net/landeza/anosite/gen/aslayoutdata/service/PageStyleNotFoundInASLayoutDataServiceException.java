package net.landeza.anosite.gen.aslayoutdata.service;

/**
 * Not found for PageStyle.
 */
public class PageStyleNotFoundInASLayoutDataServiceException extends ASLayoutDataServiceException {

    /**
     * Creates a new PageStyleNotFoundInASLayoutDataServiceException.
	 *
     * @param oid caused object id
     */
    public PageStyleNotFoundInASLayoutDataServiceException(final String oid) {
        // A null oid still yields a message, ending in the text "null".
        super("No PageStyle found with id: " + oid);
    }

}
