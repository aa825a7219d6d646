package net.landeza.anosite.gen.asfederateddata.data;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/**
 * GuardDef interface representing federated GuardDef and containing following properties:<br>
 * <ul>
 *  <li> name - <code>String</code> </li>
 *  <li> clazz - <code>String</code> </li>
 *  <li> parameter1 - <code>String</code> </li>
 *  <li> parameter2 - <code>String</code> </li>
 *  <li> parameter3 - <code>String</code> </li>
 *  <li> parameter4 - <code>String</code> </li>
 *  <li> parameter5 - <code>String</code> </li>
 *  <li> description - <code>String</code> </li>
 * </ul>
 */
public interface GuardDef extends DataObject, IComparable{
	/**
	 * Property: id.
	 */
	public static final String PROP_ID = "id";
	/**
	 * Property: name.
	 */
	public static final String PROP_NAME = "name";
	/**
	 * Property: clazz.
	 */
	public static final String PROP_CLAZZ = "clazz";
	/**
	 * Property: parameter1.
	 */
	public static final String PROP_PARAMETER1 = "parameter1";
	/**
	 * Property: parameter2.
	 */
	public static final String PROP_PARAMETER2 = "parameter2";
	/**
	 * Property: parameter3.
	 */
	public static final String PROP_PARAMETER3 = "parameter3";
	/**
	 * Property: parameter4.
	 */
	public static final String PROP_PARAMETER4 = "parameter4";
	/**
	 * Property: parameter5.
	 */
	public static final String PROP_PARAMETER5 = "parameter5";
	/**
	 * Property: description.
	 */
	public static final String PROP_DESCRIPTION = "description";
	
	/**
	 * Getter for name.
	 * @return String
	 */
	public String getName();
	
	/**
	 * Setter for name.
	 * @param name String
	 */
	public void setName(String name);
	
	/**
	 * Getter for clazz.
	 * @return String
	 */
	public String getClazz();
	
	/**
	 * Setter for clazz.
	 * @param clazz String
	 */
	public void setClazz(String clazz);
	
	/**
	 * Getter for parameter1.
	 * @return String
	 */
	public String getParameter1();
	
	/**
	 * Setter for parameter1.
	 * @param parameter1 String
	 */
	public void setParameter1(String parameter1);
	
	/**
	 * Getter for parameter2.
	 * @return String
	 */
	public String getParameter2();
	
	/**
	 * Setter for parameter2.
	 * @param parameter2 String
	 */
	public void setParameter2(String parameter2);
	
	/**
	 * Getter for parameter3.
	 * @return String
	 */
	public String getParameter3();
	
	/**
	 * Setter for parameter3.
	 * @param parameter3 String
	 */
	public void setParameter3(String parameter3);
	
	/**
	 * Getter for parameter4.
	 * @return String
	 */
	public String getParameter4();
	
	/**
	 * Setter for parameter4.
	 * @param parameter4 String
	 */
	public void setParameter4(String parameter4);
	
	/**
	 * Getter for parameter5.
	 * @return String
	 */
	public String getParameter5();
	
	/**
	 * Setter for parameter5.
	 * @param parameter5 String
	 */
	public void setParameter5(String parameter5);
	
	/**
	 * Getter for description.
	 * @return String
	 */
	public String getDescription();
	
	/**
	 * Setter for description.
	 * @param description String
	 */
	public void setDescription(String description);
	
}
