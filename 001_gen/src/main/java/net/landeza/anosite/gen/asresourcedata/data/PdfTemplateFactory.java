/*
 * Creates PdfTemplate instances, each a new PdfTemplateDocument: empty with an empty ID, with a
 * given ID, as a copy of an existing one, or from a builder.
 */
package net.landeza.anosite.gen.asresourcedata.data;

/**
* Factory for the PdfTemplate DataObject.
*/
public class PdfTemplateFactory{

    /**
     * The argument must be a PdfTemplateDocument, or the cast throws ClassCastException.
     */
    public static PdfTemplate createPdfTemplate(PdfTemplate template){
        return new PdfTemplateDocument((PdfTemplateDocument)template);
    }

    public static PdfTemplate createPdfTemplate(){
        return new PdfTemplateDocument("");
    }
    
    /**
     * Package-private, so only code in this package can build from a builder.
     */
    static PdfTemplate createPdfTemplate(PdfTemplateBuilder builder){
        return new PdfTemplateDocument(builder);
    }

    public static PdfTemplate createPdfTemplateForImport(String anId){
        return new PdfTemplateDocument(anId);
    }
    
    public static PdfTemplate createPdfTemplate(String anId){
          return new PdfTemplateDocument(anId);
      }

	
}
