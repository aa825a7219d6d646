// Stand-in for net.landeza.maf's JSON response (the maker's library is not available): errors gathered by key, written with org.json.
package net.landeza.maf.json;

import org.json.JSONObject;

public class JSONResponse {

	private final JSONObject errors = new JSONObject();

	/** Adds a message under the key; repeated keys collect their messages in an array. */
	public void addError(String key, String message) {
		errors.accumulate(key, message);
	}

	private boolean hasErrors() {
		return !errors.isEmpty();
	}

	@Override
	public String toString() {
		JSONObject o = new JSONObject();
		o.put("success", !hasErrors());
		o.put("errors", errors);
		return o.toString();
	}
}
