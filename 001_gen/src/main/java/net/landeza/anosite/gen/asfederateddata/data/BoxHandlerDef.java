package net.landeza.anosite.gen.asfederateddata.data;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/**
 * Provides the base interface of the BoxHandlerDef.
 */
public interface BoxHandlerDef extends DataObject , IComparable {

	/**
	 * the ID property placeholder
 	 */
	public static final String PROP_ID = "id";

	/**
	 * the NAME property placeholder
 	 */
	public static final String PROP_NAME = "name";

	/**
	 * the CLAZZ property placeholder
 	 */
	public static final String PROP_CLAZZ = "clazz";




	 /**
	  * Each property declared here has a PROP_ constant above. Keep the two in step when a
	  * property is added or renamed.
	  */
	 public String getName();

	 public void setName(String name);




	 public String getClazz();

	 public void setClazz(String clazz);


}
