// Stand-in for net.landeza.anodoc's ContainsStringQuery (the maker's library is not available): finds text properties containing the criteria, ignoring case.
package net.landeza.anodoc.query2.string;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.landeza.anodoc.data.DataHolder;
import net.landeza.anodoc.data.Document;
import net.landeza.anodoc.data.ListProperty;
import net.landeza.anodoc.data.Property;
import net.landeza.anodoc.data.StringProperty;
import net.landeza.anodoc.query2.DocumentQuery;
import net.landeza.anodoc.query2.MatchInfo;
import net.landeza.anodoc.query2.QueryResultEntry;

public class ContainsStringQuery implements DocumentQuery {

	private final String criteria;

	public ContainsStringQuery(String criteria) {
		this.criteria = criteria;
	}

	@Override
	public List<QueryResultEntry> match(DataHolder object) {
		List<QueryResultEntry> ret = new ArrayList<>();
		if (criteria == null || criteria.isEmpty())
			return ret;
		for (StringProperty p : textsOf(object)) {
			String value = p.getString();
			for (int start = 0; value != null && start + criteria.length() <= value.length(); start++)
				if (value.regionMatches(true, start, criteria, 0, criteria.length())) {
					ret.add(new QueryResultEntry(object, p, new MatchInfo(value, start, start + criteria.length())));
					break;
				}
		}
		return ret;
	}

	/** A document's text properties, list elements under their list's name; for other objects their own text fields except the id. */
	private static List<StringProperty> textsOf(DataHolder object) {
		List<StringProperty> texts = new ArrayList<>();
		if (object instanceof Document) {
			for (Property p : ((Document) object).getProperties()) {
				if (p instanceof StringProperty)
					texts.add((StringProperty) p);
				if (p instanceof ListProperty)
					for (Property e : ((ListProperty) p).getList())
						if (e instanceof StringProperty)
							texts.add(new StringProperty(p.getId(), ((StringProperty) e).getString()));
			}
			return texts;
		}
		for (Class<?> c = object.getClass(); c != Object.class; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (f.getType() == String.class && !Modifier.isStatic(f.getModifiers()) && !f.getName().equals("id")) {
					try {
						f.setAccessible(true);
						texts.add(new StringProperty(f.getName(), (String) f.get(object)));
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
		return texts;
	}
}
