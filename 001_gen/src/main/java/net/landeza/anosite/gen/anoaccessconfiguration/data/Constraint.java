package net.landeza.anosite.gen.anoaccessconfiguration.data;

import java.util.List;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/**
 * This class represents a constraint in the access configuration.
 *
 */

public interface Constraint extends DataObject, IComparable{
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
         * Name of the property contextInitializers.
         */
public static final String PROP_CONTEXT_INITIALIZERS = "contextInitializers";
        /**
         * Name of the property parameter1.
         */
public static final String PROP_PARAMETER1 = "parameter1";
        /**
         * Name of the property parameter2.
         */
public static final String PROP_PARAMETER2 = "parameter2";
        /**
         * Name of the property parameter3.
         */
public static final String PROP_PARAMETER3 = "parameter3";
        /**
         * Name of the property parameter4.
         */
public static final String PROP_PARAMETER4 = "parameter4";
        /**
         * Name of the property parameter5.
         */
public static final String PROP_PARAMETER5 = "parameter5";
        /**
         * Name of the property description.
         */
public static final String PROP_DESCRIPTION = "description";


String getName();
void setName(String aName);
String getClassName();
void setClassName(String aClassName);
/**
 * contextInitializers is the only list-valued property. The element methods below address it by
 * zero-based index.
 */
List<String> getContextInitializers();
void setContextInitializers(List<String> aContextInitializers);
/**
 * parameter1 to parameter5 are five separate string slots, each with its own property name and
 * sort code.
 */
String getParameter1();
void setParameter1(String aParameter1);
String getParameter2();
void setParameter2(String aParameter2);
String getParameter3();
void setParameter3(String aParameter3);
String getParameter4();
void setParameter4(String aParameter4);
String getParameter5();
void setParameter5(String aParameter5);
String getDescription();
void setDescription(String aDescription);
/**
 * These are element helpers for contextInitializers. They act on the stored list directly, not on
 * a list returned by the getter.
 */
int getContextInitializersSize();
void addContextInitializersElement(String aContextInitializersElement);
void removeContextInitializersElement(int index);
void swapContextInitializersElement(int index1, int index2);
String getContextInitializersElement(int index);
}
