/*
 * Serves the file link version info page: loads the link named by pId, runs checkFileLinks on it,
 * and exposes its name, runtime class and last update time to the view.
 */
package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asresourcedata.data.FileLink;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

/**
 * Implementation of MultiOpFileLinksAction.
 *
 *
 * @see BaseFileLinkAction
 */

public class MultiOpFileLinksAction extends BaseFileLinkAction{


	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		//strip action-path
		String path = stripPath(mapping.getPath());

		// The only path this action accepts; anything else raises IllegalArgumentException.
		if (path.equals("asresourcedataFileLinkVersioninfo")){
			return asresourcedataFileLinkVersioninfo(mapping, req, res);
		}
		throw new IllegalArgumentException("Unknown path: "+path);

	}

	/**
	* pId (String)
	*/
	public ActionCommand asresourcedataFileLinkVersioninfo(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String id = getStringParameter(req, "pId");
		FileLink filelink = getASResourceDataService().getFileLink(id);
		checkFileLinks(filelink, req);
		// The timestamp is formatted as the long date string, a space, then the time string,
		// giving one "lastUpdate" value.
		long timestamp = filelink.getLastUpdateTimestamp();
		String lastUpdateDate = NumberUtils.makeDigitalDateStringLong(timestamp);
		lastUpdateDate+=" "+NumberUtils.makeTimeString(timestamp);
		req.setAttribute("documentName", filelink.getName());
		req.setAttribute("documentType", filelink.getClass());
		req.setAttribute("lastUpdate", lastUpdateDate);

		return mapping.success();
	}

}
