package net.landeza.anosite.gen.asgenericdata.data;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/**
 * Definition of a generic box handler: a name and a clazz text, plus the data object id.
 */
public interface GenericBoxHandlerDef extends DataObject, IComparable {
	/**
	 * This is the same text name2method accepts to sort by id.
	 */
	public static final String PROP_ID = "id";
	/**
	 * The PROP_ values are the keys the document stores its fields under and the names accepted as
	 * sort names.
	 */
	public static final String PROP_NAME = "name";
	public static final String PROP_CLAZZ = "clazz";

	/**
	 * Neither field is required; the builder and the document pass null through unchanged.
	 */
	public String getName();
	public void setName(String value);

	public String getClazz();
	public void setClazz(String value);

}
