// Stand-in for net.landeza.anodoc's ListProperty (the maker's library is not available): a named, ordered list of properties.
package net.landeza.anodoc.data;

import java.util.ArrayList;
import java.util.List;

public class ListProperty extends Property {

	private List<Property> list;

	private ListProperty() {
		super(null);
	}

	public ListProperty(String id, List<Property> list) {
		super(id);
		this.list = list;
	}

	/** The live list. */
	public List<Property> getList() {
		return list;
	}

	public void add(Property p) {
		list.add(p);
	}

	public void remove(int index) {
		list.remove(index);
	}

	@Override
	public Object getValue() {
		return list;
	}

	@Override
	public Property copy() {
		List<Property> c = new ArrayList<>(list.size());
		for (Property p : list)
			c.add(p.copy());
		return new ListProperty(getId(), c);
	}
}
