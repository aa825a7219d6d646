// Stand-in for net.landeza.anodoc's Document (the maker's library is not available): an id with named properties and separate internal properties.
package net.landeza.anodoc.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Document implements DataHolder {

	private String id;
	private Map<String, Property> properties = new LinkedHashMap<>();
	private Map<String, Property> internalProperties = new LinkedHashMap<>();

	public Document(String id) {
		this.id = id;
	}

	/** Copies the id and deep copies of all properties. */
	public Document(Document toClone) {
		this(toClone.id);
		copyAll(toClone.properties, properties);
		copyAll(toClone.internalProperties, internalProperties);
	}

	private static void copyAll(Map<String, Property> from, Map<String, Property> to) {
		for (Property p : from.values())
			to.put(p.getId(), p.copy());
	}

	@Override
	public String getId() {
		return id;
	}

	public void renameTo(String newId) {
		id = newId;
	}

	public Collection<Property> getProperties() {
		return properties.values();
	}

	public Property getProperty(String name) {
		Property p = properties.get(name);
		if (p == null)
			throw new NoSuchPropertyException(name);
		return p;
	}

	private void putProperty(Property p) {
		properties.put(p.getId(), p);
	}

	public Property getInternalProperty(String name) {
		Property p = internalProperties.get(name);
		if (p == null)
			throw new NoSuchPropertyException(name);
		return p;
	}

	public void setInternalProperty(Property p) {
		internalProperties.put(p.getId(), p);
	}

	/** The stored value, null when the property is absent. */
	public Object getPropertyValue(String name) {
		Property p = properties.get(name);
		return p == null ? null : p.getValue();
	}

	public String getString(String key) {
		Property p = properties.get(key);
		return p == null ? null : ((StringProperty) p).getString();
	}

	public void setString(String key, String value) {
		putProperty(new StringProperty(key, value));
	}

	public int getInt(String key) {
		Property p = properties.get(key);
		return p == null ? 0 : (Integer) p.getValue();
	}

	public void setInt(String key, int value) {
		putProperty(new IntProperty(key, value));
	}

	public boolean getBoolean(String key) {
		Property p = properties.get(key);
		return p != null && ((BooleanProperty) p).getboolean();
	}

	public void setBoolean(String key, boolean value) {
		putProperty(new BooleanProperty(key, value));
	}

	/** The live list stored under the key, or a new empty list when there is none. */
	public List<Property> getList(String key) {
		Property p = properties.get(key);
		return p == null ? new ArrayList<>() : ((ListProperty) p).getList();
	}

	public void setList(String key, List<Property> value) {
		putProperty(new ListProperty(key, value));
	}

	/** The list property under the key, which must exist. */
	public ListProperty getListProperty(String key) {
		return (ListProperty) getProperty(key);
	}

	/** The list property under the key, created empty when missing. */
	public ListProperty getListPropertyAnyCase(String key) {
		Property p = properties.get(key);
		if (p == null) {
			p = new ListProperty(key, new ArrayList<>());
			putProperty(p);
		}
		return (ListProperty) p;
	}

	public List<String> copyToStringList(List<? extends Property> list) {
		List<String> ret = new ArrayList<>(list.size());
		for (Property p : list)
			ret.add(((StringProperty) p).getString());
		return ret;
	}

	public List<Property> copyFromStringList(List<String> list) {
		List<Property> ret = new ArrayList<>();
		if (list != null)
			for (String s : list)
				ret.add(new StringProperty(s + "", s));
		return ret;
	}

	@Override
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}
}
