/*
 * Creates Image instances backed by ImageDocument: empty, with an id, from a builder, or copied
 * from a template, which must be an ImageDocument or a ClassCastException follows.
 */
package net.landeza.anosite.gen.asresourcedata.data;

/** 
* Image ResourceType.
*/
public class ImageFactory{
	public static Image createImage(Image template){
		return new ImageDocument((ImageDocument)template);
	}

	public static Image createImage(){
		return new ImageDocument("");
	}

	static Image createImage(ImageBuilder builder){
		return new ImageDocument(builder);
	}

	public static Image createImageForImport(String id){
		return new ImageDocument(id);
	}


	public static Image createImage(String id){
		return new ImageDocument(id);
	}

}
