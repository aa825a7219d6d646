package net.landeza.anosite.gen.asfederateddata.data;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/**
 * Provides the base interface of the BoxType.
 */
public interface BoxType extends DataObject , IComparable {

	/**
	 * the ID property placeholder
 	 */
	public static final String PROP_ID = "id";

	/**
	 * the NAME property placeholder
 	 */
	public static final String PROP_NAME = "name";

	/**
	 * the RENDERERPAGE property placeholder
 	 */
	public static final String PROP_RENDERERPAGE = "rendererpage";




	 /**
	  * Each property declared here has a PROP_ constant above. Keep the two in step when a
	  * property is added or renamed.
	  */
	 public String getName();

	 public void setName(String name);




	 public String getRendererpage();

	 public void setRendererpage(String rendererpage);


}
