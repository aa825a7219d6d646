// Stand-in for net.landeza.anodoc's IntProperty (the maker's library is not available): a named int value.
package net.landeza.anodoc.data;

public class IntProperty extends Property {

	private int value;

	private IntProperty() {
		super(null);
	}

	public IntProperty(String id, int value) {
		super(id);
		this.value = value;
	}

	@Override
	public Object getValue() {
		return value;
	}

	@Override
	public Property copy() {
		return new IntProperty(getId(), value);
	}
}
