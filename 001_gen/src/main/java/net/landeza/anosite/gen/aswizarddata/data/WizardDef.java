/*
 * The wizard definition contract: a name, an access operation text, and the property keys that the
 * document class stores them under. It is also sortable through IComparable.
 */
package net.landeza.anosite.gen.aswizarddata.data;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

public interface WizardDef extends DataObject, IComparable {
	public static final String PROP_ID = "id";
	public static final String PROP_NAME = "name";
	public static final String LINK_PROP_ACCESS_OPERATION = "accessOperation";

	public String getName();
	public void setName(String value);

	public String getAccessOperation();
	public void setAccessOperation(String value);

}
