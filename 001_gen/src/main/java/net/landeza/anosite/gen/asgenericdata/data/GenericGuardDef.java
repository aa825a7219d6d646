/*
 * Declares the property keys and accessor pairs that GenericGuardDefDocument implements, so
 * callers can work through the interface while the document stores each value under its PROP_ key.
 */
package net.landeza.anosite.gen.asgenericdata.data;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/**
 * Definition of a generic guard: a name, a clazz, five parameter texts and a description, plus the
 * data object id.
 */
public interface GenericGuardDef extends DataObject, IComparable {
	public static final String PROP_ID = "id";
	public static final String PROP_NAME = "name";
	public static final String PROP_CLAZZ = "clazz";
	/**
	 * The five parameter keys are plain numbered names, and their string values are also names
	 * that GenericGuardDefSortType.name2method accepts.
	 */
	public static final String PROP_PARAMETER1 = "parameter1";
	public static final String PROP_PARAMETER2 = "parameter2";
	public static final String PROP_PARAMETER3 = "parameter3";
	public static final String PROP_PARAMETER4 = "parameter4";
	public static final String PROP_PARAMETER5 = "parameter5";
	public static final String PROP_DESCRIPTION = "description";

	/**
	 * Each property is read and written as a String, with no typed parameters.
	 */
	public String getName();
	public void setName(String value);

	public String getClazz();
	public void setClazz(String value);

	public String getParameter1();
	public void setParameter1(String value);

	public String getParameter2();
	public void setParameter2(String value);

	public String getParameter3();
	public void setParameter3(String value);

	public String getParameter4();
	public void setParameter4(String value);

	public String getParameter5();
	public void setParameter5(String value);

	public String getDescription();
	public void setDescription(String value);

}
