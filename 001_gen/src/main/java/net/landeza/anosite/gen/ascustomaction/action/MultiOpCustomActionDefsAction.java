/*
 * Serves the version-info view for a single CustomActionDef. The only handler loads the definition
 * named by pId and checks access. It then puts the definition's name, its runtime class and a
 * formatted last-update time into request attributes for the page.
 */
package net.landeza.anosite.gen.ascustomaction.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.ascustomaction.data.CustomActionDef;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

public class MultiOpCustomActionDefsAction extends BaseCustomActionDefAction {
	public @Override ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String path = stripPath(mapping.getPath());
		// This is the only path accepted here, and any other path throws IllegalArgumentException.
		if (path.equals("ascustomactionCustomActionDefVersioninfo")) {
			return ascustomactionCustomActionDefVersioninfo(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: " + path);
	}	
	public ActionCommand ascustomactionCustomActionDefVersioninfo(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String httpIdName = "pId";
		String id = getStringParameter(req, httpIdName);
		CustomActionDef customActionDef = getASCustomActionService().getCustomActionDef(id);
		checkCustomActionDefs(customActionDef, req);
		long timestamp = customActionDef.getLastUpdateTimestamp();
		// The stored timestamp is formatted twice, once as a date and once as a time, and the two
		// strings are joined with a single space.
		String lastUpdateDate = NumberUtils.makeDigitalDateStringLong(timestamp);
		lastUpdateDate += " " + NumberUtils.makeTimeString(timestamp);
		req.setAttribute("documentName",customActionDef.getName());
		// The attribute holds the Class object itself, not a string name.
		req.setAttribute("documentType",customActionDef.getClass());
		req.setAttribute("lastUpdate",lastUpdateDate);
		return mapping.success();
	}
}
