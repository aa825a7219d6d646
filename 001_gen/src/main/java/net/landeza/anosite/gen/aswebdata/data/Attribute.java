/*
 * Declares the contract for an attribute record: a name, key and value string plus two ordered
 * string lists, subattributes and guards. Each list can be handled as a whole or element by
 * element by index. It extends DataObject and IComparable so records can be identified and sorted.
 */
package net.landeza.anosite.gen.aswebdata.data;

import java.util.List;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/**
 * Attribute data object interface.
 */
public interface Attribute extends DataObject, IComparable{
	/**
	 * Property names as AttributeDocument stores them; subattributes and guards hold lists, the
	 * rest hold single strings.
	 */
	public static final String PROP_ID = "id";
	public static final String PROP_NAME = "name";
	public static final String PROP_KEY = "key";
	public static final String PROP_VALUE = "value";
	public static final String PROP_SUBATTRIBUTES = "subattributes";
	public static final String PROP_GUARDS = "guards";
	
    public String getName();
    public void setName(String name);
    public String getKey();
    public void setKey(String key);
    public String getValue();
    public void setValue(String value);
    public List<String> getSubattributes(); 
    public void setSubattributes(List<String> subattributes);
    public List<String> getGuards(); 
    public void setGuards(List<String> guards);
    
    /**
     * Index-based list operations work on positions in the stored list, and swap exchanges the
     * values at two positions.
     */
    public int getSubattributesSize();
    public void addSubattributesElement(String subattribute);
    public void removeSubattributesElement(int index);
    public void swapSubattributesElement(int index1, int index2);
    public String getSubattributesElement(int index);
    
    public int getGuardsSize();
    public void addGuardsElement(String guard);
    public void removeGuardsElement(int index);
    public void swapGuardsElement(int index1, int index2);
    public String getGuardsElement(int index);
}
