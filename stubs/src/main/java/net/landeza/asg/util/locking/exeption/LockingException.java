// Stand-in for net.landeza.asg's LockingException (the maker's library is not available): an operation refused because of a document lock.
package net.landeza.asg.util.locking.exeption;

public class LockingException extends Exception {

	public LockingException(String message) {
		super(message);
	}
}
