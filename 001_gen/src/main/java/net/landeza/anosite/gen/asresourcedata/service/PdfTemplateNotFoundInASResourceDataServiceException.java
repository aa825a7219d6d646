/*
 * Signals an unmatched PdfTemplate id; message reads "No PdfTemplate found with id: " plus that
 * id.
 */
package net.landeza.anosite.gen.asresourcedata.service;

public class PdfTemplateNotFoundInASResourceDataServiceException extends ASResourceDataServiceException{

	public PdfTemplateNotFoundInASResourceDataServiceException(String id){
		super("No PdfTemplate found with id: " + id);
	}

}
