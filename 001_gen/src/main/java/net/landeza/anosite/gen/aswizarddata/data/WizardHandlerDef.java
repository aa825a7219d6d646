/*
 * Contract for a wizard handler definition: a sortable data object with name and clazz strings,
 * whose PROP_ constants name the stored properties.
 */
package net.landeza.anosite.gen.aswizarddata.data;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

public interface WizardHandlerDef extends DataObject, IComparable {
	public static final String PROP_ID = "id";
	public static final String PROP_NAME = "name";
	public static final String PROP_CLAZZ = "clazz";

	public String getName();
	public void setName(String value);

	public String getClazz();
	public void setClazz(String value);

}
