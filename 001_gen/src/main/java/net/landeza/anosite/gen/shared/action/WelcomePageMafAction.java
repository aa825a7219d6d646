/*
 * Shows the welcome page: the base class does the login and role check (any CMS role) and sets
 * navigation and the title "Welcome"; anoDocExecute only returns the success forward.
 */
package net.landeza.anosite.gen.shared.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * The welcome page of the CMS, for any logged-in user.
 */
public class WelcomePageMafAction extends BaseAdminapiAction {

	@Override
	protected String getTitle() {
		return "Welcome";
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		return mapping.success();
	}
}
