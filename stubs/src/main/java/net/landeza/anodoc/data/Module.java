// Stand-in for net.landeza.anodoc's Module (the maker's library is not available): a named set of document lists and single documents such as id holders.
package net.landeza.anodoc.data;

import java.util.LinkedHashMap;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

public class Module implements DataHolder {

	private String id;
	@SuppressWarnings("rawtypes")
	private Map<String, DocumentList> lists = new LinkedHashMap<>();
	@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS)
	private Map<String, Document> documents = new LinkedHashMap<>();

	public Module(String moduleId) {
		this.id = moduleId;
	}

	@Override
	public String getId() {
		return id;
	}

	@SuppressWarnings("rawtypes")
	public DocumentList getList(String listId) {
		DocumentList list = lists.get(listId);
		if (list == null)
			throw new NoSuchDocumentListException(listId);
		return list;
	}

	@SuppressWarnings("rawtypes")
	public void putList(DocumentList list) {
		lists.put(list.getId(), list);
	}

	public void putDocument(Document d) {
		documents.put(d.getId(), d);
	}

	/** The named id holder; a new one (not yet stored) when the module has none. */
	protected IDHolder _getIdHolder(String holderName) {
		Document d = documents.get(holderName);
		return d == null ? new IDHolder(holderName) : (IDHolder) d;
	}
}
