// Stand-in for net.landeza.anodoc's call context (the maker's library is not available): the current user and languages of one call.
package net.landeza.anodoc.util.context;

public class CallContext {

	private String currentUserId;
	private final String currentLanguage = "EN";
	private final String defaultLanguage = "EN";

	public String getCurrentUserId() {
		return currentUserId;
	}

	public void setCurrentUserId(String currentUserId) {
		this.currentUserId = currentUserId;
	}

	public String getCurrentLanguage() {
		return currentLanguage;
	}

	public String getDefaultLanguage() {
		return defaultLanguage;
	}
}
