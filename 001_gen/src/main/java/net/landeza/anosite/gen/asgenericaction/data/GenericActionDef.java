package net.landeza.anosite.gen.asgenericaction.data;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/**
 * GenericActionDef interface.
 *
 */
public interface GenericActionDef extends DataObject, IComparable {
/**
 * Keys under which the document stores its fields; GenericActionDefDocument reads and writes name
 * and clazz through these same keys.
 */
public static final String PROP_ID = "id";
public static final String PROP_NAME = "name";
public static final String PROP_CLAZZ = "clazz";

    /**
     * Returns the Name.
     * @return String
     */
 	public String getName();
    /**
     * Sets the Name.
     *
     * @param aValue
     */
 	public void setName(String aValue); 
    /**
     * Returns the Clazz.
     * @return String
     */
 	public String getClazz();
    /**
     * Sets the Clazz.
     *
     * @param aValue
     */
 	public void setClazz(String aValue); 
}
