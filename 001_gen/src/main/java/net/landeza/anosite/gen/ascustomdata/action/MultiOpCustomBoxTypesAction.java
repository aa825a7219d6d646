/*
 * Serves version information for one CustomBoxType. The stripped request path selects the handler.
 * The handler fetches the record by pId and runs checkCustomBoxTypes on it before reading it. It
 * then exposes the record's name, class and formatted last-update time as request attributes.
 */
package net.landeza.anosite.gen.ascustomdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.ascustomdata.data.CustomBoxType;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

public class MultiOpCustomBoxTypesAction extends BaseCustomBoxTypeAction {

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		// Dispatch knows a single path; anything else ends in IllegalArgumentException carrying
		// the stripped path.
		String path = stripPath(mapping.getPath());
		if (path.equals("ascustomdataCustomBoxTypeVersioninfo")) {
			return ascustomdataCustomBoxTypeVersioninfo(mapping, req, res);
		} 
		throw new IllegalArgumentException("Unknown path: "+path);
	}
	
	public ActionCommand ascustomdataCustomBoxTypeVersioninfo(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		CustomBoxType customboxtype = getASCustomDataService().getCustomBoxType(id);
		checkCustomBoxTypes(customboxtype,req);
		// Date and time text come from one timestamp: the long digital date, a space, then the
		// time.
		long timestamp = customboxtype.getLastUpdateTimestamp();
		String lastUpdateDate = NumberUtils.makeDigitalDateStringLong(timestamp);
		lastUpdateDate += " "+NumberUtils.makeTimeString(timestamp);
		req.setAttribute("documentName", customboxtype.getName() );
		// documentType is the record's Class object itself.
		req.setAttribute("documentType", customboxtype.getClass());
		req.setAttribute("lastUpdate", lastUpdateDate );
		return mapping.success();
	}
}
