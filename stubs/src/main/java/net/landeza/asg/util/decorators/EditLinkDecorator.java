// Stand-in for net.landeza.asg's EditLinkDecorator (the maker's library is not available): a field's value as an HTML link to the object's edit action.
package net.landeza.asg.util.decorators;

import net.landeza.asg.data.DataObject;
import net.landeza.asg.util.bean.PopulateUtility;

public class EditLinkDecorator implements IAttributeDecorator {

	/** For example {@code <a href="aswebdataBoxEdit?pId=3">Header</a>}; the argument is not used. */
	@Override
	public String decorate(DataObject doc, String attributeName, String arg) {
		Object value;
		try {
			value = PopulateUtility.readProperty(doc, attributeName);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot read " + attributeName + " of " + doc, e);
		}
		String text = String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		return "<a href=\"" + doc.getDefinedParentName().toLowerCase() + doc.getDefinedName() + "Edit?pId=" + doc.getId() + "\">" + text + "</a>";
	}
}
