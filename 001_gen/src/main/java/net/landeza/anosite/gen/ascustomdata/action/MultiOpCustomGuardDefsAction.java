/*
 * Serves version information for one CustomGuardDef. The stripped request path picks the handler.
 * The handler loads the record by pId and calls checkCustomGuardDefs with it before use. It then
 * sets the record's name, class and formatted last-update time on the request.
 */
package net.landeza.anosite.gen.ascustomdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.ascustomdata.data.CustomGuardDef;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

public class MultiOpCustomGuardDefsAction extends BaseCustomGuardDefAction {

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		// Only the version-info path is supported; every other stripped path raises
		// IllegalArgumentException with that path.
		String path = stripPath(mapping.getPath());
		if (path.equals("ascustomdataCustomGuardDefVersioninfo")) {
			return ascustomdataCustomGuardDefVersioninfo(mapping, req, res);
		} 
		throw new IllegalArgumentException("Unknown path: "+path);
	}
	
	public ActionCommand ascustomdataCustomGuardDefVersioninfo(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		CustomGuardDef customguarddef = getASCustomDataService().getCustomGuardDef(id);
		checkCustomGuardDefs(customguarddef,req);
		// The same timestamp supplies both parts: the long digital date, a space, then the time.
		long timestamp = customguarddef.getLastUpdateTimestamp();
		String lastUpdateDate = NumberUtils.makeDigitalDateStringLong(timestamp);
		lastUpdateDate += " "+NumberUtils.makeTimeString(timestamp);
		req.setAttribute("documentName", customguarddef.getName() );
		// documentType is set to the Class object, not its name.
		req.setAttribute("documentType", customguarddef.getClass());
		req.setAttribute("lastUpdate", lastUpdateDate );
		return mapping.success();
	}
}
