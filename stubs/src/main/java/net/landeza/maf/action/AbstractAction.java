// Stand-in for net.landeza.maf's action base (the maker's library is not available): the entry point the filter calls and the request helpers actions use.
package net.landeza.maf.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

public abstract class AbstractAction {

	/** Runs the action; a returned forward is followed, null means the response is written. */
	public abstract ActionCommand execute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception;

	/** The parameter's value; throws if the request lacks it. */
	protected String getStringParameter(HttpServletRequest req, String name) {
		String value = req.getParameter(name);
		if (value == null)
			throw new IllegalArgumentException("Parameter " + name + " is missing");
		return value;
	}

	protected int getIntParameter(HttpServletRequest req, String name) {
		return Integer.parseInt(getStringParameter(req, name));
	}

	protected void addBeanToRequest(HttpServletRequest req, String name, Object value) {
		req.setAttribute(name, value);
	}

	protected void addBeanToSession(HttpServletRequest req, String name, Object value) {
		req.getSession().setAttribute(name, value);
	}

	protected Object getBeanFromSession(HttpServletRequest req, String name) {
		HttpSession session = req.getSession(false);
		return session == null ? null : session.getAttribute(name);
	}

	/** The last segment of a mapping path: "/aswebdataBoxShow" gives "aswebdataBoxShow". */
	protected String stripPath(String path) {
		return path.substring(path.lastIndexOf('/') + 1);
	}
}
