// Stand-in for net.landeza.anodoc's QueryResult (the maker's library is not available): the collected entries of a query run.
package net.landeza.anodoc.query2;

import java.util.ArrayList;
import java.util.List;

public class QueryResult {

	private final List<QueryResultEntry> entries = new ArrayList<>();

	public void add(List<QueryResultEntry> moreEntries) {
		entries.addAll(moreEntries);
	}

	public List<QueryResultEntry> getEntries() {
		return entries;
	}
}
