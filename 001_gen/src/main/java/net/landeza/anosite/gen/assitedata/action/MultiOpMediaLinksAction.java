/*
 * Serves the version-info view for a single media link. The stripped request path selects the
 * operation. The media link named by the pId parameter is loaded from the site-data service and
 * passed to checkMediaLinks. Its name, class and last-update time are then set as request
 * attributes.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.assitedata.data.MediaLink;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

public class MultiOpMediaLinksAction extends BaseMediaLinkAction{
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String path = stripPath(mapping.getPath());
		// Only this one path is handled; every other ends in an IllegalArgumentException.
		if (path.equals("assitedataMediaLinkVersioninfo")) return assitedataMediaLinkVersioninfo(mapping, req, res); 
		throw new IllegalArgumentException("Unknown path: "+path);
	}	
	
    public ActionCommand assitedataMediaLinkVersioninfo(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
    	String id = getStringParameter(req, "pId");

		MediaLink medialink = getASSiteDataService().getMediaLink(id);
		// The check is made on the loaded media link before any of its fields are read.
		checkMediaLinks(medialink, req);

		long timestamp = medialink.getLastUpdateTimestamp();
		// The long digital date and the time string come from the same timestamp and are joined by
		// one space.
		String lastUpdateDate = NumberUtils.makeDigitalDateStringLong(timestamp);
		lastUpdateDate = lastUpdateDate + " "+NumberUtils.makeTimeString(timestamp);
		
		req.setAttribute("documentName", medialink.getName());
		// The Class object is stored as is, not its name.
		req.setAttribute("documentType", medialink.getClass());
		req.setAttribute("lastUpdate", lastUpdateDate);
		
		return mapping.success();
	}



}
