// Stand-in for net.landeza.anodoc's DocumentQuery (the maker's library is not available): a query that reports where an object matches.
package net.landeza.anodoc.query2;

import java.util.List;

import net.landeza.anodoc.data.DataHolder;

public interface DocumentQuery {
	/** One entry per matching property of the object, empty when it does not match. */
	List<QueryResultEntry> match(DataHolder object);
}
