// Stand-in for net.landeza.webutils' download action (the maker's library is not available): delivers a stored file as an attachment.
package net.landeza.webutils.filehandling.actions;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

public class GetFile extends BaseFileAction {

	@Override
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		writeFile(getRequestedFile(req), res, true);
		return null;
	}
}
