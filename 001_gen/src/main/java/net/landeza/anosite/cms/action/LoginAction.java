/*
 * Signs a user in. The login selects the UserDef documents, and PasswordUtil checks the password
 * against each stored hash. The first match puts login and roles into the session and redirects to
 * index. Every other outcome shows the login page again, with a message once the form was sent.
 */
package net.landeza.anosite.cms.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.cms.util.PasswordUtil;
import net.landeza.anosite.gen.asuserdata.data.UserDef;
import net.landeza.anosite.gen.shared.action.BaseAdminapiAction;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Checks login and password (kept as a salted hash, see PasswordUtil) against the UserDef documents;
 * a user found keeps login and roles in the session and goes to the welcome page.
 */
public class LoginAction extends BaseAdminapiAction {

	@Override
	protected String getTitle() {
		return "Login";
	}

	@Override
	protected boolean isAuthorizationRequired() {
		// False lets this page run with no user in the session, which it must before anyone is
		// signed in.
		return false;
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String login = req.getParameter("login");
		String password = req.getParameter("password");
		// A missing login means the form was not sent, so the page is only shown.
		if (login == null)
			return mapping.success();
		if (login.isEmpty() || password == null || password.isEmpty()){
			addBeanToRequest(req, "message", "Please enter login and password.");
			return mapping.success();
		}
		for (UserDef user : getASUserDataService().getUserDefsByProperty(UserDef.PROP_LOGIN, login)){
			if (PasswordUtil.matches(password, user.getPassword())){
				// An existing session gets a new id before the user is stored in it, so an id
				// handed out before login does not carry the signed-in state. The test checks that
				// the id changes.
				if (req.getSession(false) != null)
					req.changeSessionId();
				addBeanToSession(req, SESSION_USER_ID, user.getLogin());
				addBeanToSession(req, SESSION_USER_ROLES, user.getRoles());
				// The redirect has already answered, so null is returned in place of a mapping
				// result, as the other redirecting actions do.
				res.sendRedirect("index");
				return null;
			}
		}
		addBeanToRequest(req, "message", "Wrong login or password.");
		return mapping.success();
	}
}
