/*
 * Serves the version-info page for one role. The dispatcher accepts one path, and its handler
 * loads the role given by pId, runs the inherited check, then exposes the name, class and a
 * date-and-time string of the last update.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.anoaccessconfiguration.data.Role;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

/**
 * Action that can contain multiple operation actions for Role.
 */
public class MultiOpRolesAction extends BaseRoleAction {

	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String path = stripPath(mapping.getPath());

		// Unmatched paths are not ignored but raise IllegalArgumentException.
		if (path.equals("anoaccessconfigurationRoleVersioninfo"))
			return anoaccessconfigurationRoleVersioninfo(mapping,req,res);
		else
			throw new IllegalArgumentException("Unknown path: "+path);
	}

	/**
	 * Fetches information and sends it as admin's response.
	  <p>String pId required: Parameter to select document.</p>
	 */
	public ActionCommand anoaccessconfigurationRoleVersioninfo(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception{

		String id = getStringParameter(req, "pId");
		Role role = getAnoAccessConfigurationService().getRole(id);
		// The check runs before the timestamp is read, so attributes are set only after it returns
		// normally.
		checkRoles(role,req);
		long timestamp    = role.getLastUpdateTimestamp();
		String lastUpdateDate = NumberUtils.makeDigitalDateStringLong(timestamp);
		lastUpdateDate += " " + NumberUtils.makeTimeString(timestamp);
		
		req.setAttribute("documentName",role.getName());
		req.setAttribute("documentType",role.getClass());
		req.setAttribute("lastUpdate",lastUpdateDate);

		return mapping.success();
	}

	
}
