/*
 * Serves the version-info page for one permission. A single accepted path dispatches to the
 * handler, which loads the permission from pId, runs the inherited check, and sets its name, class
 * and formatted last-update time on the request.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.anoaccessconfiguration.data.Permission;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

/**
 * Action that can contain multiple operation actions for Permission.
 */
public class MultiOpPermissionsAction extends BasePermissionAction {

	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String path = stripPath(mapping.getPath());

		// Only this exact stripped path is served; others raise IllegalArgumentException.
		if (path.equals("anoaccessconfigurationPermissionVersioninfo"))
			return anoaccessconfigurationPermissionVersioninfo(mapping,req,res);
		else
			throw new IllegalArgumentException("Unknown path: "+path);
	}

	/**
	 * Fetches information and sends it as admin's response.
	  <p>String pId required: Parameter to select document.</p>
	 */
	public ActionCommand anoaccessconfigurationPermissionVersioninfo(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception{

		String id = getStringParameter(req, "pId");
		Permission permission = getAnoAccessConfigurationService().getPermission(id);
		checkPermissions(permission,req);
		long timestamp    = permission.getLastUpdateTimestamp();
		// Date and time of the last update are rendered separately from one timestamp and joined
		// with a space.
		String lastUpdateDate = NumberUtils.makeDigitalDateStringLong(timestamp);
		lastUpdateDate += " " + NumberUtils.makeTimeString(timestamp);
		
		req.setAttribute("documentName",permission.getName());
		req.setAttribute("documentType",permission.getClass());
		req.setAttribute("lastUpdate",lastUpdateDate); 

		return mapping.success();
	}

	
}
