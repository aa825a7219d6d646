// Stand-in for net.landeza.asg's CMSViewHelperUtil (the maker's library is not available): asks the registered view helpers to explain a field.
package net.landeza.asg.util.helper.cmsview;

import net.landeza.asg.data.DataObject;

public final class CMSViewHelperUtil {

	private CMSViewHelperUtil() {
	}

	/** The first non-empty explanation of the key's helpers, in registration order, else null. */
	public static String getFieldExplanation(String key, DataObject doc, String fieldName) {
		for (CMSViewHelper helper : CMSViewHelperRegistry.getCMSViewHelpers(key)) {
			String explanation = helper.getFieldExplanation(doc, fieldName);
			if (explanation != null && !explanation.isEmpty())
				return explanation;
		}
		return null;
	}
}
