package net.landeza.anosite.gen.ascustomaction.data;

/**
 * Attributes are stored under the PROP_ and LINK_PROP_ names below, and name2method in the sort
 * type accepts the same names. accessOperation is a plain string like the other attributes.
 */
public interface CustomActionDef extends net.landeza.asg.data.DataObject, net.landeza.util.sorter.IComparable{
	/**
	 * Property name for attribute id.
	 */
	public static final String PROP_ID = "id";
	/**
	 * Property name for attribute name.
	 */
	public static final String PROP_NAME = "name";
	/**
	 * Property name for attribute clazz.
	 */
	public static final String PROP_CLAZZ = "clazz";
	/**
	 * Property name for attribute accessOperation.
	 */
	public static final String LINK_PROP_ACCESS_OPERATION = "accessOperation";
	/**
	 * Returns attribute name.
	 * @return attribute name
	 */
	public java.lang.String getName();
	/**
	 * Sets attribute name.
	 * @param value
	 */
	public void setName(java.lang.String value);
	/**
	 * Returns attribute clazz.
	 * @return attribute clazz
	 */
	public java.lang.String getClazz();
	/**
	 * Sets attribute clazz.
	 * @param value
	 */
	public void setClazz(java.lang.String value);
	/**
	 * Returns attribute accessOperation.
	 * @return attribute accessOperation
	 */
	public java.lang.String getAccessOperation();
	/**
	 * Sets attribute accessOperation.
	 * @param value
	 */
	public void setAccessOperation(java.lang.String value);
}
