// Stand-in for net.landeza.webutils' label/value pair (the maker's library is not available): an option of a select list, value first.
package net.landeza.webutils.bean;

public class LabelValueBean {

	private final String value;
	private final String label;

	public LabelValueBean(String value, String label) {
		this.value = value;
		this.label = label;
	}

	public String getValue() {
		return value;
	}

	public String getLabel() {
		return label;
	}
}
