// Stand-in for net.landeza.webutils' file view action (the maker's library is not available): writes a stored file inline.
package net.landeza.webutils.filehandling.actions;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

public class ShowTmpFile extends BaseFileAction {

	@Override
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		writeFile(getRequestedFile(req), res, false);
		return null;
	}
}
