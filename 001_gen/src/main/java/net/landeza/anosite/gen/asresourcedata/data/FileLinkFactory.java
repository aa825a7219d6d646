/*
 * Creates FileLink instances backed by FileLinkDocument: empty, with a given id, from a builder,
 * or copied from a template.
 */
package net.landeza.anosite.gen.asresourcedata.data;

/** 
* FileLink ResourceType.
*/
public class FileLinkFactory{
	/**
	 * The template must be a FileLinkDocument; any other FileLink implementation throws
	 * ClassCastException.
	 */
	public static FileLink createFileLink(FileLink template){
		return new FileLinkDocument((FileLinkDocument)template);
	}

	public static FileLink createFileLink(){
		return new FileLinkDocument("");
	}

	static FileLink createFileLink(FileLinkBuilder builder){
		return new FileLinkDocument(builder);
	}

	public static FileLink createFileLinkForImport(String id){
		return new FileLinkDocument(id);
	}


	public static FileLink createFileLink(String id){
		return new FileLinkDocument(id);
	}

}
