package net.landeza.anosite.gen.asresourcedata.data;

/**
 * Factory to create new TextResource documents.
 */
public class TextResourceFactory {

	/**
	 * Creates a new TextResource as a copy of the given template.
	 * @param template the template to copy
	 * @return the copy
	 */
	public static TextResource createTextResource(TextResource template){
		// template must be a TextResourceDocument. Any other TextResource implementation causes
		// ClassCastException.
		return new TextResourceDocument((TextResourceDocument)template);
	}

	/**
	 * Creates a new TextResourceDocument with an empty id.
	 * @return the new document
	 */
	public static TextResource createTextResource(){
		return new TextResourceDocument("");
	}
	
	/**
	 * Creates a new TextResourceDocument from builder instance.
	 * @param builder the builder holding the values
	 * @return the new document
	 */
	static TextResource createTextResource(TextResourceBuilder builder){
		// Package-private. From outside the package, builder values reach it through
		// TextResourceBuilder.build().
		return new TextResourceDocument(builder);
	}

	/**
	 * Creates a new TextResource VO from the id. Method is used for VO reconstruction from XML.
	 * @param anId the id the vo should have
	 * @return the new document
	 */
	public static TextResource createTextResourceForImport(String anId){
		// Builds the same document as createTextResource(String).
		return new TextResourceDocument(anId);
	}

	/**
	 * Creates a new TextResource VO from the id.
	 * @param anId the id the vo should have
	 * @return the new document
	 */
	public static TextResource createTextResource(String anId){
		return new TextResourceDocument(anId);
	}
}
