/*
 * Builds the version-info view for one redirect URL. anoDocExecute accepts only the
 * assitedataRedirectUrlVersioninfo path and throws IllegalArgumentException for any other. The
 * handler loads the entry by the pId parameter, runs checkRedirectUrls, fills three request
 * attributes from it and returns the mapping's success result.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.assitedata.data.RedirectUrl;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

/**
 * Type: MultiOp
 * CrossPrefereneProperty: -notset-
 */
public class MultiOpRedirectUrlsAction extends BaseRedirectUrlAction{

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {
		String path = stripPath(mapping.getPath());

		if (path.equals("assitedataRedirectUrlVersioninfo"))
			return assitedataRedirectUrlVersioninfo(mapping,req,res);
			throw new IllegalArgumentException("Unknown path: "+path);
	}
	/**
	 * VersioninfoAction for RedirectUrl.
	 * CrossPrefereneProperty: -none-
	 * @param mapping
	 * @param req
	 * @param res
	 * @return
	 * @throws Exception
	 */
	public ActionCommand assitedataRedirectUrlVersioninfo(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {

		String id = getStringParameter(req, "pId");
		RedirectUrl redirecturl = getASSiteDataService().getRedirectUrl(id);
		checkRedirectUrls(redirecturl, req);
		long timestamp = redirecturl.getLastUpdateTimestamp();
		// Date and time are formatted separately from the same timestamp and joined with one
		// space.
		String lastUpdateDate = NumberUtils.makeDigitalDateStringLong(timestamp);
		lastUpdateDate += " "+NumberUtils.makeTimeString(timestamp);

		// documentName is not a name here but "Id:" followed by the redirect URL's id.
		req.setAttribute("documentName", "Id:"+redirecturl.getId());
		req.setAttribute("documentType", redirecturl.getClass());
		req.setAttribute("lastUpdate", lastUpdateDate);
		return mapping.success();
	}

}
