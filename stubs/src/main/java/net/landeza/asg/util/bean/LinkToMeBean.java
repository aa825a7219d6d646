// Stand-in for net.landeza.asg's LinkToMeBean (the maker's library is not available): a document that refers to the edited one, and by which field, for a view.
package net.landeza.asg.util.bean;

import net.landeza.asg.data.DataObject;

public class LinkToMeBean {

	private final String documentId;
	private final String documentName;
	private final String moduleName;
	private final String fieldName;

	public LinkToMeBean(DataObject doc, String fieldName) {
		this.documentId = doc.getId();
		this.documentName = doc.getDefinedName();
		this.moduleName = doc.getDefinedParentName();
		this.fieldName = fieldName;
	}

	public String getDocumentId() {
		return documentId;
	}

	public String getDocumentName() {
		return documentName;
	}

	public String getModuleName() {
		return moduleName;
	}

	public String getFieldName() {
		return fieldName;
	}

	/** The referring document's edit action, e.g. {@code aswebdataBoxEdit?pId=3}. */
	public String getEditLink() {
		return moduleName.toLowerCase() + documentName + "Edit?pId=" + documentId;
	}
}
