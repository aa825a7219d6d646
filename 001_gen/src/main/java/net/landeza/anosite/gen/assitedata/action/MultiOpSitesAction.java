/*
 * Builds the version-info view for one site. anoDocExecute accepts only the
 * assitedataSiteVersioninfo path and throws IllegalArgumentException for any other. The handler
 * loads the site by the pId parameter, runs checkSites, sets its name, class and last-update time
 * as request attributes and returns the success result.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.assitedata.data.Site;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

/**
 * Type: MultiOp
 * CrossPrefereneProperty: -notset-
 */
public class MultiOpSitesAction extends BaseSiteAction{

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {
		String path = stripPath(mapping.getPath());

		if (path.equals("assitedataSiteVersioninfo"))
			return assitedataSiteVersioninfo(mapping,req,res);
			throw new IllegalArgumentException("Unknown path: "+path);
	}
	/**
	 * VersioninfoAction for Site.
	 * CrossPrefereneProperty: -none-
	 * @param mapping
	 * @param req
	 * @param res
	 * @return
	 * @throws Exception
	 */
	public ActionCommand assitedataSiteVersioninfo(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {

		String id = getStringParameter(req, "pId");
		Site site = getASSiteDataService().getSite(id);
		checkSites(site, req);
		long timestamp = site.getLastUpdateTimestamp();
		String lastUpdateDate = NumberUtils.makeDigitalDateStringLong(timestamp);
		lastUpdateDate += " "+NumberUtils.makeTimeString(timestamp);

		req.setAttribute("documentName", site.getName());
		// documentType holds the Class object itself, not a string, so the view receives the
		// runtime type of the loaded site.
		req.setAttribute("documentType", site.getClass());
		req.setAttribute("lastUpdate", lastUpdateDate);
		return mapping.success();
	}

}
