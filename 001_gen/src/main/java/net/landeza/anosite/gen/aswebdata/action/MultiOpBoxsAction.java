/*
 * Shows version information for one box. Only the stripped path aswebdataBoxVersioninfo is
 * dispatched, and any other path throws IllegalArgumentException. The handler loads the box by the
 * pId parameter and runs checkBoxs on it before any field is read. It then publishes the box's
 * name, runtime class and last-update time to the request for the success view.
 */
package net.landeza.anosite.gen.aswebdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.aswebdata.data.Box;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

public class MultiOpBoxsAction extends BaseBoxAction{

	@Override public ActionCommand anoDocExecute(ActionMapping mapping,
			HttpServletRequest req, HttpServletResponse res) throws Exception {
		
		String path = stripPath(mapping.getPath());
		
		if (path.equals("aswebdataBoxVersioninfo"))
			return aswebdataBoxVersioninfo(mapping, req, res);
		throw new IllegalArgumentException("Unknown path: "+path);
	}

	public ActionCommand aswebdataBoxVersioninfo(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		
		Box box = getASWebDataService().getBox(id);
		
		checkBoxs(box, req);
		
		long timestamp = box.getLastUpdateTimestamp();
		
		String lastUpdateDate = NumberUtils.makeDigitalDateStringLong(timestamp);
		lastUpdateDate += " "+NumberUtils.makeTimeString(timestamp);
		req.setAttribute("documentName", box.getName());
		// The Class object itself is stored, not its name.
		req.setAttribute("documentType", box.getClass());
		req.setAttribute("lastUpdate", lastUpdateDate);
		return mapping.success();
	}

}
