// Stand-in for net.landeza.webutils' file page action (the maker's library is not available): lists the stored files for the upload page.
package net.landeza.webutils.filehandling.actions;

import java.util.Arrays;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

public class ShowFile extends BaseFileAction {

	@Override
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String[] names = getFolder().list();
		if (names == null)
			names = new String[0];
		Arrays.sort(names);
		addBeanToRequest(req, "files", Arrays.asList(names));
		return mapping.success();
	}
}
