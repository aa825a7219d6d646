package net.landeza.anosite.gen.asresourcedata.data;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/** 
* FileLink ResourceType.<br/> 
*<br/><br/> 
* This interface contains generated propertynames as constants. Property-values list:<br/> 
*<br/>
* <ul>
* <li>PROP_ID = "id";</li>
* <li>PROP_NAME = "name";</li>
* <li>PROP_TITLE = "title";</li>
* <li>PROP_FILE = "file";</li>
* <li>PROP_SIZE = "size";</li>
* </ul>
* <br/><br/>
*/

public interface FileLink extends DataObject, IComparable{
	
	/**
	 * These are the keys under which FileLinkDocument stores each value.
	 * FileLinkSortType.name2method accepts the same strings.
	 */
	public static final String PROP_ID = "id";
	public static final String PROP_NAME = "name";
	public static final String PROP_TITLE = "title";
	public static final String PROP_FILE = "file";
	public static final String PROP_SIZE = "size";
	public String getName();
	public void setName(String value);
	public String getTitle();
	public void setTitle(String value);
	public String getFile();
	public void setFile(String value);
	/**
	 * Size is a string, so it compares as text.
	 */
	public String getSize();
	public void setSize(String value);
}
