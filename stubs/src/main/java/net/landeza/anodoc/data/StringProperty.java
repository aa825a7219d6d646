// Stand-in for net.landeza.anodoc's StringProperty (the maker's library is not available): a named text value.
package net.landeza.anodoc.data;

public class StringProperty extends Property {

	private String value;

	private StringProperty() {
		super(null);
	}

	public StringProperty(String id, String value) {
		super(id);
		this.value = value;
	}

	public String getString() {
		return value;
	}

	public void setString(String value) {
		this.value = value;
	}

	@Override
	public Object getValue() {
		return value;
	}

	@Override
	public Property copy() {
		return new StringProperty(getId(), value);
	}
}
