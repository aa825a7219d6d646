package net.landeza.anosite.gen.asuserdata.data;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/**
 * Role of a CMS user, e.g. admin, developer, editor or producer.
 */
public interface RoleDef extends DataObject, IComparable {
	/**
	 * These names are also the ones RoleDefSortType.name2method accepts.
	 */
	public static final String PROP_ID = "id";
	public static final String PROP_NAME = "name";

	public String getName();
	public void setName(String value);

}
