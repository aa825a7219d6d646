// Stand-in for net.landeza.asg's IDItoADecorator (the maker's library is not available): writes a numeric field (the id) with leading zeros to the width given as argument.
package net.landeza.asg.util.decorators;

import net.landeza.asg.data.DataObject;
import net.landeza.asg.util.bean.PopulateUtility;

public class IDItoADecorator implements IAttributeDecorator {

	/** For example id "7" with argument "3" gives "007"; longer values stay as they are. */
	@Override
	public String decorate(DataObject doc, String attributeName, String arg) {
		String value;
		try {
			value = String.valueOf(PopulateUtility.readProperty(doc, attributeName));
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot read " + attributeName + " of " + doc, e);
		}
		StringBuilder ret = new StringBuilder();
		for (int i = value.length(); i < Integer.parseInt(arg); i++)
			ret.append('0');
		return ret.append(value).toString();
	}
}
