// Stand-in for net.landeza.anoprise's metafactory (the maker's library is not available): no way to create a service was found.
package net.landeza.anoprise.metafactory;

public class FactoryNotFoundException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public FactoryNotFoundException(String message) {
		super(message);
	}
}
