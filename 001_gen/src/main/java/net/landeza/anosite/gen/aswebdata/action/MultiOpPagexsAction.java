/*
 * Shows version information for one pagex. The dispatcher routes only the stripped path
 * aswebdataPagexVersioninfo and throws for any other. The handler fetches the pagex by the pId
 * parameter and calls checkPagexs on it. It then sets the documentName, documentType and
 * lastUpdate request attributes before returning the mapping's success command.
 */
package net.landeza.anosite.gen.aswebdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.aswebdata.data.Pagex;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

public class MultiOpPagexsAction extends BasePagexAction{

	@Override public ActionCommand anoDocExecute(ActionMapping mapping,
			HttpServletRequest req, HttpServletResponse res) throws Exception {
		
		String path = stripPath(mapping.getPath());
		
		if (path.equals("aswebdataPagexVersioninfo"))
			return aswebdataPagexVersioninfo(mapping, req, res);
		throw new IllegalArgumentException("Unknown path: "+path);
	}

	public ActionCommand aswebdataPagexVersioninfo(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		
		Pagex pagex = getASWebDataService().getPagex(id);
		
		checkPagexs(pagex, req);
		
		long timestamp = pagex.getLastUpdateTimestamp();
		
		// lastUpdate is built as the long date string, a space, then the time string, all from one
		// timestamp value.
		String lastUpdateDate = NumberUtils.makeDigitalDateStringLong(timestamp);
		lastUpdateDate += " "+NumberUtils.makeTimeString(timestamp);
		req.setAttribute("documentName", pagex.getName());
		req.setAttribute("documentType", pagex.getClass());
		req.setAttribute("lastUpdate", lastUpdateDate);
		return mapping.success();
	}

}
