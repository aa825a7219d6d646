// Stand-in for net.landeza.asg's DocumentLockingHelper (the maker's library is not available): who may update, delete, lock or unlock a locked document.
package net.landeza.asg.util.locking.helper;

import net.landeza.asg.data.LockableObject;
import net.landeza.asg.util.locking.exeption.LockingException;

/**
 * An unlocked document allows every operation. A locked one allows them to the lock owner; an
 * admin may also unlock another user's lock, but not update, delete or lock over it.
 */
public enum DocumentLockingHelper {
	update(false), delete(false), lock(false), unLock(true);

	private final boolean adminOverrides;

	DocumentLockingHelper(boolean adminOverrides) {
		this.adminOverrides = adminOverrides;
	}

	public void checkExecutionPermission(LockableObject doc, boolean isAdmin, String userId) throws LockingException {
		if (!doc.isLocked() || doc.getLockerId() != null && doc.getLockerId().equals(userId) || adminOverrides && isAdmin)
			return;
		throw new LockingException(userId + " may not " + name() + " the document: it is locked by " + doc.getLockerId());
	}
}
