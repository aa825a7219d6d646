// Stand-in for net.landeza.asg's AZDocumentFilter (the maker's library is not available): lets pass objects whose field starts with the given letter.
package net.landeza.asg.util.filter;

import java.util.ArrayList;
import java.util.List;

import net.landeza.asg.data.DataObject;
import net.landeza.asg.util.bean.PopulateUtility;

public class AZDocumentFilter implements DocumentFilter {

	/** Case is ignored; an empty or missing field value passes only the empty parameter. */
	@Override
	public boolean mayPass(DataObject doc, String fieldName, String filterParameter) {
		if (filterParameter == null || filterParameter.isEmpty())
			return true;
		Object value;
		try {
			value = PopulateUtility.readProperty(doc, fieldName);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot read " + fieldName + " of " + doc, e);
		}
		String text = value == null ? "" : value.toString();
		return !text.isEmpty() && Character.toUpperCase(text.charAt(0)) == Character.toUpperCase(filterParameter.charAt(0));
	}

	/** The letters A to Z. */
	@Override
	public Object getTriggerer(String fieldName) {
		List<String> letters = new ArrayList<>();
		for (char c = 'A'; c <= 'Z'; c++)
			letters.add(String.valueOf(c));
		return letters;
	}
}
