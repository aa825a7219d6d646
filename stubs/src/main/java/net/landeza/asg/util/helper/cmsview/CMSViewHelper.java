// Stand-in for net.landeza.asg's CMS view helper (the maker's library is not available): explains a field of an edited object.
package net.landeza.asg.util.helper.cmsview;

import net.landeza.asg.data.DataObject;

public interface CMSViewHelper {
	/** The explanation, or null when there is none. */
	String getFieldExplanation(DataObject doc, String fieldName);
}
