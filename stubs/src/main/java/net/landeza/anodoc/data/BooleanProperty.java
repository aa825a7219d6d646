// Stand-in for net.landeza.anodoc's BooleanProperty (the maker's library is not available): a named flag.
package net.landeza.anodoc.data;

public class BooleanProperty extends Property {

	private boolean value;

	private BooleanProperty() {
		super(null);
	}

	public BooleanProperty(String id, boolean value) {
		super(id);
		this.value = value;
	}

	public boolean getboolean() {
		return value;
	}

	@Override
	public Object getValue() {
		return value;
	}

	@Override
	public Property copy() {
		return new BooleanProperty(getId(), value);
	}
}
