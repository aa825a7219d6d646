package net.landeza.anosite.gen.asresourcedata.data;

/**
 * Factory to create new MailTemplate documents.
 */
public class MailTemplateFactory {

	/**
	 * Creates a new MailTemplate as a copy of the given template.
	 * @param template the template to copy
	 * @return the copy
	 */
	public static MailTemplate createMailTemplate(MailTemplate template){
		// The argument must be a MailTemplateDocument, otherwise the cast throws
		// ClassCastException.
		return new MailTemplateDocument((MailTemplateDocument)template);
	}

	/**
	 * Creates a new MailTemplateDocument with an empty id.
	 * @return the new document
	 */
	public static MailTemplate createMailTemplate(){
		// Same as the no-argument document constructor: the id is empty.
		return new MailTemplateDocument("");
	}
	
	/**
	 * Creates a new MailTemplateDocument from builder instance.
	 * @param builder the builder holding the values
	 * @return the new document
	 */
	static MailTemplate createMailTemplate(MailTemplateBuilder builder){
		return new MailTemplateDocument(builder);
	}

	/**
	 * Creates a new MailTemplate VO from the id. Method is used for VO reconstruction from XML.
	 * @param anId the id the vo should have
	 * @return the new document
	 */
	public static MailTemplate createMailTemplateForImport(String anId){
		// Behaves the same as createMailTemplate(String). The separate name only marks the XML
		// import path.
		return new MailTemplateDocument(anId);
	}

	/**
	 * Creates a new MailTemplate VO from the id.
	 * @param anId the id the vo should have
	 * @return the new document
	 */
	public static MailTemplate createMailTemplate(String anId){
		return new MailTemplateDocument(anId);
	}
}
