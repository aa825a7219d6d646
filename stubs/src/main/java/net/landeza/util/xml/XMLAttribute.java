// Stand-in for net.landeza.util's XML attribute (the maker's library is not available): a name and a text value.
package net.landeza.util.xml;

public class XMLAttribute {

	private final String name;
	private final String value;

	public XMLAttribute(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public XMLAttribute(String name, int value) {
		this(name, String.valueOf(value));
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
