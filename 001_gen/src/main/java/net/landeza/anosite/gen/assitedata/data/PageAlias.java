/*
 * Declares the data-object contract for a page alias: name, parameters, an integer type, a list of
 * paths and a link to a target page, with index-based operations on the path list and string keys
 * for each property.
 */
package net.landeza.anosite.gen.assitedata.data;

import java.util.List;

import net.landeza.asg.data.DataObject;
import net.landeza.util.sorter.IComparable;

/**
 * PageAlias data object interface.
 */
public interface PageAlias extends DataObject, IComparable{
	public static final String PROP_ID = "id";
	public static final String PROP_NAME = "name";
	public static final String PROP_PARAMETERS = "parameters";
	public static final String PROP_TYPE = "type";
	public static final String PROP_PATHES = "pathes";
	/**
	 * The target page is a link-type property, keyed with the LINK_PROP prefix like the link keys
	 * of NaviItem.
	 */
	public static final String LINK_PROP_TARGET_PAGE = "targetPage";
	
    public String getName();
    public void setName(String name);
    public String getParameters();
    public void setParameters(String parameters);
    public int getType();
    public void setType(int type);
    public List<String> getPathes(); 
    public void setPathes(List<String> pathes);
    public String getTargetPage();
    public void setTargetPage(String targetPage);
    
    public int getPathesSize();
    public void addPathesElement(String pathes);
    public void removePathesElement(int index);
    public void swapPathesElement(int index1, int index2);
    public String getPathesElement(int index);
    
}
