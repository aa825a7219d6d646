// Stand-in for net.landeza.anodoc's NoSuchDocumentListException (the maker's library is not available): a list id not in a module.
package net.landeza.anodoc.data;

public class NoSuchDocumentListException extends RuntimeException {
	public NoSuchDocumentListException(String id) {
		super("No such document list: " + id);
	}
}
