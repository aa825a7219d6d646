// Stand-in for net.landeza.anodoc's NoSuchDocumentException (the maker's library is not available): a document id not in a list.
package net.landeza.anodoc.data;

public class NoSuchDocumentException extends RuntimeException {
	public NoSuchDocumentException(String id) {
		super("No such document: " + id);
	}
}
