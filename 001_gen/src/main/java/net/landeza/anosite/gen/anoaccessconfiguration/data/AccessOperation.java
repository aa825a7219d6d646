package net.landeza.anosite.gen.anoaccessconfiguration.data;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/**
 * This class represents an access operation in the system.
 *
 */

public interface AccessOperation extends DataObject, IComparable{
        /**
         * Name of the property id.
         */
		public static final String PROP_ID = "id";
        /**
         * Name of the property name.
         */
public static final String PROP_NAME = "name";
        /**
         * Name of the property description.
         */
public static final String PROP_DESCRIPTION = "description";


/**
 * Name and description are the only stored properties besides the id, and each is keyed by the
 * matching PROP_ constant.
 */
String getName();
void setName(String aName);
String getDescription();
void setDescription(String aDescription);
}
