package net.landeza.anosite.gen.anoaccessapplicationdata.data;

import java.util.List;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/**
 * This class represents the application data of a user. The id is the user name.
 *
 */

public interface UserData extends DataObject, IComparable{
        /**
         * Name of the property id.
         */
		public static final String PROP_ID = "id";
        /**
         * Name of the property roles.
         */
public static final String PROP_ROLES = "roles";


/**
 * Roles form an ordered list of strings; the element methods take zero-based indexes into it.
 */
List<String> getRoles();
void setRoles(List<String> aRoles);
int getRolesSize();
void addRolesElement(String aRolesElement);
void removeRolesElement(int index);
/**
 * The two values change places; the list length stays the same.
 */
void swapRolesElement(int index1, int index2);
String getRolesElement(int index);
}
