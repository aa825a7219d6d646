package net.landeza.anosite.gen.anoaccessconfiguration.data;

import java.util.List;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/**
 * This class represents a role in the access configuration.
 *
 */

public interface Role extends DataObject, IComparable{
        /**
         * Name of the property id.
         */
		public static final String PROP_ID = "id";
        /**
         * Name of the property name.
         */
public static final String PROP_NAME = "name";
        /**
         * Name of the property permissions.
         */
public static final String PROP_PERMISSIONS = "permissions";
        /**
         * Name of the property contextInitializers.
         */
public static final String PROP_CONTEXT_INITIALIZERS = "contextInitializers";
        /**
         * Name of the property description.
         */
public static final String PROP_DESCRIPTION = "description";


/**
 * Values are stored under the PROP_* keys above. The same keys name the XML child nodes and the
 * sort type names.
 */
String getName();
void setName(String aName);
List<String> getPermissions();
void setPermissions(List<String> aPermissions);
List<String> getContextInitializers();
void setContextInitializers(List<String> aContextInitializers);
String getDescription();
void setDescription(String aDescription);
/**
 * Index-based access to the permissions list. Indexes follow the list order, and swap exchanges
 * the values at the two positions.
 */
int getPermissionsSize();
void addPermissionsElement(String aPermissionsElement);
void removePermissionsElement(int index);
void swapPermissionsElement(int index1, int index2);
String getPermissionsElement(int index);
/**
 * The same element operations for the context initializers list.
 */
int getContextInitializersSize();
void addContextInitializersElement(String aContextInitializersElement);
void removeContextInitializersElement(int index);
void swapContextInitializersElement(int index1, int index2);
String getContextInitializersElement(int index);
}
