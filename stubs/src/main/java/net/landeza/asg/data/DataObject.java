// Stand-in for net.landeza.asg's DataObject (the maker's library is not available): what every CMS entity offers, documents and federated value objects alike.
package net.landeza.asg.data;

import net.landeza.anodoc.data.DataHolder;

public interface DataObject extends DataHolder {

	long getLastUpdateTimestamp();

	/** Who changed the object and when, for display. */
	Object getObjectInfo();

	/** An independent copy of the same class. */
	DataObject clone();

	Object getPropertyValue(String name);

	String getDefinedName();

	String getDefinedParentName();
}
