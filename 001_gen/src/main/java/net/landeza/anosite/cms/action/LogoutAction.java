package net.landeza.anosite.cms.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import net.landeza.anosite.gen.shared.action.BaseAdminapiAction;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Ends the session and shows the login form again.
 */
public class LogoutAction extends BaseAdminapiAction {

	@Override
	protected String getTitle() {
		return "Login";
	}

	@Override
	protected boolean isAuthorizationRequired() {
		return false;
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		HttpSession session = req.getSession(false);
		if (session != null)
			session.invalidate();
		return mapping.success();
	}
}
