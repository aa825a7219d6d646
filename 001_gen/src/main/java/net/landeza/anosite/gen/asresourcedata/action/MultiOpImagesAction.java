/*
 * Serves the image version info page: loads the image named by pId, runs checkImages on it, and
 * exposes its name, runtime class and formatted last update time.
 */
package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asresourcedata.data.Image;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

/**
 * Implementation of MultiOpImagesAction.
 *
 *
 * @see BaseImageAction
 */

public class MultiOpImagesAction extends BaseImageAction{


	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		//strip action-path
		String path = stripPath(mapping.getPath());

		// Only asresourcedataImageVersioninfo is dispatched; any other path raises
		// IllegalArgumentException.
		if (path.equals("asresourcedataImageVersioninfo")){
			return asresourcedataImageVersioninfo(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: "+path);

	}

	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataImageVersioninfo(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		Image image = getASResourceDataService().getImage(id);
		checkImages(image, req);
		// lastUpdate joins the long date string and the time string of the same timestamp with a
		// single space.
		long timestamp = image.getLastUpdateTimestamp();
		String lastUpdateDate = NumberUtils.makeDigitalDateStringLong(timestamp);
		lastUpdateDate+=" "+NumberUtils.makeTimeString(timestamp);
		req.setAttribute("documentName", image.getName());
		req.setAttribute("documentType", image.getClass());
		req.setAttribute("lastUpdate", lastUpdateDate);

		return mapping.success();
	}

}
