// Stand-in for net.landeza.anodoc's ResultEntryBean (the maker's library is not available): one search hit prepared for a view.
package net.landeza.anodoc.query2;

public class ResultEntryBean {

	private String editLink;
	private String documentId;
	private String propertyName;
	private String info;

	public String getEditLink() {
		return editLink;
	}

	public void setEditLink(String editLink) {
		this.editLink = editLink;
	}

	public String getDocumentId() {
		return documentId;
	}

	public void setDocumentId(String documentId) {
		this.documentId = documentId;
	}

	public String getPropertyName() {
		return propertyName;
	}

	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}
}
