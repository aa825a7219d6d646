package net.landeza.anosite.gen.anoaccessconfiguration.data;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/**
 * This class represents a context initializer in the access configuration.
 *
 */

public interface ContextInitializer extends DataObject, IComparable{
        /**
         * Name of the property id.
         */
		public static final String PROP_ID = "id";
        /**
         * Name of the property name.
         */
public static final String PROP_NAME = "name";
        /**
         * Name of the property className.
         */
public static final String PROP_CLASS_NAME = "className";
        /**
         * Name of the property description.
         */
public static final String PROP_DESCRIPTION = "description";


/**
 * Holds name, className and description besides the id. className is a plain string, and nothing
 * here checks it.
 */
String getName();
void setName(String aName);
String getClassName();
void setClassName(String aClassName);
String getDescription();
void setDescription(String aDescription);
}
