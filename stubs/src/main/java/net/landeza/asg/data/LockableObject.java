// Stand-in for net.landeza.asg's LockableObject (the maker's library is not available): the lock state of an editable object.
package net.landeza.asg.data;

public interface LockableObject {

	boolean isLocked();

	String getLockerId();

	long getLockingTime();
}
