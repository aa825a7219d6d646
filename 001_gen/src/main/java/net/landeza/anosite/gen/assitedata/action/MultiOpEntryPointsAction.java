/*
 * Serves the version-info view for a single entry point. The stripped request path selects the
 * operation. The entry point named by the pId parameter is loaded from the site-data service and
 * passed to checkEntryPoints. Its name, class and last-update time are then set as request
 * attributes.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.assitedata.data.EntryPoint;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

public class MultiOpEntryPointsAction extends BaseEntryPointAction{
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String path = stripPath(mapping.getPath());
		// Only one path is handled; any other ends in an IllegalArgumentException.
		if (path.equals("assitedataEntryPointVersioninfo")) return assitedataEntryPointVersioninfo(mapping, req, res); 
		throw new IllegalArgumentException("Unknown path: "+path);
	}	
	
    public ActionCommand assitedataEntryPointVersioninfo(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
    	String id = getStringParameter(req, "pId");

		EntryPoint entrypoint = getASSiteDataService().getEntryPoint(id);
		// The check runs on the loaded entry point before any of its fields are read.
		checkEntryPoints(entrypoint, req);

		long timestamp = entrypoint.getLastUpdateTimestamp();
		// The shown value is the long digital date, one space, then the time, both built from the
		// same last-update timestamp.
		String lastUpdateDate = NumberUtils.makeDigitalDateStringLong(timestamp);
		lastUpdateDate = lastUpdateDate + " "+NumberUtils.makeTimeString(timestamp);
		
		req.setAttribute("documentName", entrypoint.getName());
		// The Class object itself is stored, not its name.
		req.setAttribute("documentType", entrypoint.getClass());
		req.setAttribute("lastUpdate", lastUpdateDate);
		
		return mapping.success();
	}



}
