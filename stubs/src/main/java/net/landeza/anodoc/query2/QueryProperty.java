// Stand-in for net.landeza.anodoc's QueryProperty (the maker's library is not available): a property name with the value it must equal.
package net.landeza.anodoc.query2;

import java.util.Objects;

public class QueryProperty {

	private final String name;
	private final Object value;

	public QueryProperty(String name, Object value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public Object getValue() {
		return value;
	}

	public boolean doesMatch(Object actual) {
		return Objects.equals(value, actual);
	}
}
