package net.landeza.anosite.gen.asuserdata.data;

import java.util.List;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/**
 * A CMS user: login name, password and the names of its roles (see RoleDef).
 */
public interface UserDef extends DataObject, IComparable {
	public static final String PROP_ID = "id";
	public static final String PROP_LOGIN = "login";
	public static final String PROP_PASSWORD = "password";
	/**
	 * Only PROP_ID and PROP_LOGIN are accepted by UserDefSortType.name2method. Password and roles
	 * cannot be sort keys.
	 */
	public static final String PROP_ROLES = "roles";

	public String getLogin();
	public void setLogin(String value);

	public String getPassword();
	public void setPassword(String value);

	public List<String> getRoles();
	public void setRoles(List<String> value);

}
