// Stand-in for net.landeza.asg's AbstractFederatedVO (the maker's library is not available): base of the read-only value objects merged from several services.
package net.landeza.asg.data;

import java.time.Instant;

public abstract class AbstractFederatedVO implements DataObject {

	@Override
	public abstract DataObject clone();

	@Override
	public Object getObjectInfo() {
		return getDefinedName() + " " + getId() + ", last update " + Instant.ofEpochMilli(getLastUpdateTimestamp());
	}
}
