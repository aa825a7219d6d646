// Stand-in for net.landeza.anodoc's DocumentList (the maker's library is not available): an ordered, named list of documents.
package net.landeza.anodoc.data;

import java.util.ArrayList;
import java.util.List;

public class DocumentList<T extends Document> implements DataHolder {

	private String id;
	private List<T> documents = new ArrayList<>();

	public DocumentList(String id) {
		this.id = id;
	}

	@Override
	public String getId() {
		return id;
	}

	/** The live list of documents. */
	public List<T> getList() {
		return documents;
	}

	public T getDocumentById(String docId) {
		for (T d : documents)
			if (d.getId().equals(docId))
				return d;
		throw new NoSuchDocumentException(docId);
	}

	public void removeDocumentById(String docId) {
		documents.removeIf(d -> d.getId().equals(docId));
	}

	public void addDocument(T doc) {
		documents.add(doc);
	}
}
