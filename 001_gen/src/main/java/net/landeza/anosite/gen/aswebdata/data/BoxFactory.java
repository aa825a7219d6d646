/*
 * Creates every Box as a new BoxDocument, built from a template, a builder or an id.
 */
package net.landeza.anosite.gen.aswebdata.data;

public class BoxFactory {
	
	public static Box createBox(Box template){
		// Throws ClassCastException when the template is a Box that is not a BoxDocument.
		return new BoxDocument((BoxDocument)template);
	}
	
	public static Box createBox(){
		return new BoxDocument("");
	}
	
	static Box createBox(BoxBuilder builder){
		return new BoxDocument(builder);
	}
	
	public static Box createBoxForImport(String anId){
		return new BoxDocument(anId);
	}
	
	public static Box createBox(String anId){
		return new BoxDocument(anId);
	}
}
