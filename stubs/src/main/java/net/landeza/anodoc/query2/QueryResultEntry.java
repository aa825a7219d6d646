// Stand-in for net.landeza.anodoc's QueryResultEntry (the maker's library is not available): a matched object, the matched property and how it matched.
package net.landeza.anodoc.query2;

import net.landeza.anodoc.data.DataHolder;
import net.landeza.anodoc.data.Property;

public class QueryResultEntry {

	private final DataHolder matchedDocument;
	private final Property matchedProperty;
	private final MatchInfo info;

	public QueryResultEntry(DataHolder matchedDocument, Property matchedProperty, MatchInfo info) {
		this.matchedDocument = matchedDocument;
		this.matchedProperty = matchedProperty;
		this.info = info;
	}

	public DataHolder getMatchedDocument() {
		return matchedDocument;
	}

	public Property getMatchedProperty() {
		return matchedProperty;
	}

	public MatchInfo getInfo() {
		return info;
	}
}
