package net.landeza.anosite.gen.assitedata.data;

/**
 * Factory class for documents of the type PageTemplate.
 */
public class PageTemplateFactory
{
	/**
	 * Only PageTemplateDocument instances can be duplicated; other PageTemplate implementations
	 * throw a ClassCastException.
	 */
	public static PageTemplate createPageTemplate(PageTemplate template){
		return new PageTemplateDocument((PageTemplateDocument)template);
	}
	public static PageTemplate createPageTemplate(){
		return new PageTemplateDocument("");
	}
	/**
	 * Creates a new PageTemplate instance using a builder.
	 */
	static PageTemplate createPageTemplate(PageTemplateBuilder builder){
		return new PageTemplateDocument(builder);
	}
	
	/**
	 * Creates a new PageTemplate instance for the import from the persistence layer.
	 */
	public static PageTemplate createPageTemplateForImport(String anId){
		// Same result as createPageTemplate(String); kept separate so import callers have their
		// own entry point.
		return new PageTemplateDocument(anId);
	}
	
	
	public static PageTemplate createPageTemplate(String anId){
		return new PageTemplateDocument(anId);
	}
}
