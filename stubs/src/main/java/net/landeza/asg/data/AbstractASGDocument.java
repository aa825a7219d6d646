// Stand-in for net.landeza.asg's AbstractASGDocument (the maker's library is not available): base of the CMS documents, adding update, author and lock data to the property store.
package net.landeza.asg.data;

import java.time.Instant;

import net.landeza.anodoc.data.Document;
import net.landeza.anodoc.util.context.ContextManager;

public abstract class AbstractASGDocument extends Document implements DataObject, LockableObject {

	private long lastUpdateTimestamp;
	private String author;
	private boolean locked;
	private String lockerId;
	private long lockingTime;

	public AbstractASGDocument(String id) {
		super(id);
	}

	public AbstractASGDocument(AbstractASGDocument toClone) {
		super(toClone);
		lastUpdateTimestamp = toClone.lastUpdateTimestamp;
		author = toClone.author;
		locked = toClone.locked;
		lockerId = toClone.lockerId;
		lockingTime = toClone.lockingTime;
	}

	/** A copy made by the document class's copy constructor. */
	@Override
	public AbstractASGDocument clone() {
		try {
			return getClass().getConstructor(getClass()).newInstance(this);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("No copy constructor in " + getClass(), e);
		}
	}

	@Override
	public long getLastUpdateTimestamp() {
		return lastUpdateTimestamp;
	}

	public void setLastUpdateNow() {
		lastUpdateTimestamp = System.currentTimeMillis();
	}

	public void setCallContextAuthor() {
		author = ContextManager.getCallContext().getCurrentUserId();
	}

	@Override
	public Object getObjectInfo() {
		return getDefinedName() + " " + getId() + ", last update " + Instant.ofEpochMilli(lastUpdateTimestamp) + " by " + author;
	}

	@Override
	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	@Override
	public String getLockerId() {
		return lockerId;
	}

	public void setLockerId(String lockerId) {
		this.lockerId = lockerId;
	}

	@Override
	public long getLockingTime() {
		return lockingTime;
	}

	public void setLockingTime(long lockingTime) {
		this.lockingTime = lockingTime;
	}
}
