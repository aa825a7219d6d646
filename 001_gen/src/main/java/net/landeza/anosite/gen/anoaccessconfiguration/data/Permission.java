package net.landeza.anosite.gen.anoaccessconfiguration.data;

import java.util.List;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/**
 * This class represents a permission in the access configuration.
 *
 */

public interface Permission extends DataObject, IComparable{
        /**
         * Name of the property id.
         */
		public static final String PROP_ID = "id";
        /**
         * Name of the property name.
         */
public static final String PROP_NAME = "name";
        /**
         * Name of the link property accessOperation.
         */
public static final String LINK_PROP_ACCESS_OPERATION = "accessOperation";
        /**
         * Name of the property priority.
         */
public static final String PROP_PRIORITY = "priority";
        /**
         * Name of the property deny.
         */
public static final String PROP_DENY = "deny";
        /**
         * Name of the property constraints.
         */
public static final String PROP_CONSTRAINTS = "constraints";
        /**
         * Name of the property description.
         */
public static final String PROP_DESCRIPTION = "description";


String getName();
void setName(String aName);
/**
 * Stored under LINK_PROP_ACCESS_OPERATION as a plain string.
 */
String getAccessOperation();
void setAccessOperation(String anAccessOperation);
int getPriority();
void setPriority(int aPriority);
boolean getDeny();
void setDeny(boolean aDeny);
/**
 * The whole list is read or replaced at once. The element methods below work on single entries by
 * index.
 */
List<String> getConstraints();
void setConstraints(List<String> aConstraints);
String getDescription();
void setDescription(String aDescription);
int getConstraintsSize();
void addConstraintsElement(String aConstraintsElement);
/**
 * Indices are zero-based positions in the constraints list.
 */
void removeConstraintsElement(int index);
/**
 * Swaps the two values in place. The list keeps its length.
 */
void swapConstraintsElement(int index1, int index2);
String getConstraintsElement(int index);
}
