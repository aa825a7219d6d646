/*
 * Lets the signed-in user replace their own password. The old password must match, by
 * PasswordUtil, the stored hash of a UserDef whose login is the session's user id. The new
 * password is then stored as a fresh hash. Each outcome shows the same page, with the result text
 * in the request attribute "message".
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
 * Changes the logged-in user's own password once the old one is given right.
 */
public class ChangePassAction extends BaseAdminapiAction {

	@Override
	protected String getTitle() {
		return "Change password";
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String oldPassword = req.getParameter("oldPassword");
		String newPassword = req.getParameter("newPassword");
		// A missing oldPassword means the page is only being opened, so no message is set. An
		// empty one goes on and is checked like any other.
		if (oldPassword == null)
			return mapping.success();
		if (newPassword == null || newPassword.isEmpty()){
			addBeanToRequest(req, "message", "Please enter a new password.");
			return mapping.success();
		}
		// Several documents may carry the login. The first whose hash matches is changed and ends
		// the loop. With no match the loop falls through to the wrong-password message.
		for (UserDef user : getASUserDataService().getUserDefsByProperty(UserDef.PROP_LOGIN, getUserId(req))){
			if (PasswordUtil.matches(oldPassword, user.getPassword())){
				user.setPassword(PasswordUtil.getHash(newPassword));
				getASUserDataService().updateUserDef(user);
				addBeanToRequest(req, "message", "Password changed.");
				return mapping.success();
			}
		}
		addBeanToRequest(req, "message", "Wrong password.");
		return mapping.success();
	}
}
