// Stand-in for net.landeza.asg's ConstantNotFoundException (the maker's library is not available): a checked failure to find an enum constant by value.
package net.landeza.asg.exception;

public class ConstantNotFoundException extends Exception {

	public ConstantNotFoundException(String message) {
		super(message);
	}
}
