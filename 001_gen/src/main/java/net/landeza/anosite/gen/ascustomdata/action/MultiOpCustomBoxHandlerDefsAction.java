/*
 * Serves version information for one CustomBoxHandlerDef. The request path, after stripPath,
 * selects the handler. The handler loads the record named by pId and passes it to
 * checkCustomBoxHandlerDefs before reading it. It then puts the record's name, its class and its
 * formatted last-update time on the request.
 */
package net.landeza.anosite.gen.ascustomdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.ascustomdata.data.CustomBoxHandlerDef;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

public class MultiOpCustomBoxHandlerDefsAction extends BaseCustomBoxHandlerDefAction {

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		// Only one stripped path is handled; any other path raises IllegalArgumentException naming
		// that path.
		String path = stripPath(mapping.getPath());
		if (path.equals("ascustomdataCustomBoxHandlerDefVersioninfo")) {
			return ascustomdataCustomBoxHandlerDefVersioninfo(mapping, req, res);
		} 
		throw new IllegalArgumentException("Unknown path: "+path);
	}
	
	public ActionCommand ascustomdataCustomBoxHandlerDefVersioninfo(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		CustomBoxHandlerDef customboxhandlerdef = getASCustomDataService().getCustomBoxHandlerDef(id);
		checkCustomBoxHandlerDefs(customboxhandlerdef,req);
		// The last-update text is the long digital date, a space, then the time, all from the same
		// timestamp.
		long timestamp = customboxhandlerdef.getLastUpdateTimestamp();
		String lastUpdateDate = NumberUtils.makeDigitalDateStringLong(timestamp);
		lastUpdateDate += " "+NumberUtils.makeTimeString(timestamp);
		req.setAttribute("documentName", customboxhandlerdef.getName() );
		// documentType holds the record's Class object, not a name string.
		req.setAttribute("documentType", customboxhandlerdef.getClass());
		req.setAttribute("lastUpdate", lastUpdateDate );
		return mapping.success();
	}
}
