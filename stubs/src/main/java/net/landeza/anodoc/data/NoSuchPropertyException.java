// Stand-in for net.landeza.anodoc's NoSuchPropertyException (the maker's library is not available): a property name not in a document.
package net.landeza.anodoc.data;

public class NoSuchPropertyException extends RuntimeException {
	public NoSuchPropertyException(String name) {
		super("No such property: " + name);
	}
}
