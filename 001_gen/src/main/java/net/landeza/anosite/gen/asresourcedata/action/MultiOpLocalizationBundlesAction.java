/*
 * Serves the localization bundle version info page. It loads the bundle named by pId and runs
 * checkLocalizationBundles on it. It then puts the bundle's name, runtime class and formatted last
 * update time on the request as request attributes.
 */
package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asresourcedata.data.LocalizationBundle;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

/**
 * Implementation of MultiOpLocalizationBundlesAction.
 *
 *
 * @see BaseLocalizationBundleAction
 */

public class MultiOpLocalizationBundlesAction extends BaseLocalizationBundleAction{


	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		//strip action-path
		String path = stripPath(mapping.getPath());

		// A single path is supported; every other path raises IllegalArgumentException.
		if (path.equals("asresourcedataLocalizationBundleVersioninfo")){
			return asresourcedataLocalizationBundleVersioninfo(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: "+path);

	}

	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataLocalizationBundleVersioninfo(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		LocalizationBundle localizationbundle = getASResourceDataService().getLocalizationBundle(id);
		checkLocalizationBundles(localizationbundle, req);
		// Date and time are formatted separately from the same timestamp and joined with a space
		// to form the "lastUpdate" attribute.
		long timestamp = localizationbundle.getLastUpdateTimestamp();
		String lastUpdateDate = NumberUtils.makeDigitalDateStringLong(timestamp);
		lastUpdateDate+=" "+NumberUtils.makeTimeString(timestamp);
		req.setAttribute("documentName", localizationbundle.getName());
		// documentType holds the bundle's Class object itself, not a string name.
		req.setAttribute("documentType", localizationbundle.getClass());
		req.setAttribute("lastUpdate", lastUpdateDate);

		return mapping.success();
	}

}
