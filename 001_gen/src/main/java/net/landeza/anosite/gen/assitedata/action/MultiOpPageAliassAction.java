package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.assitedata.data.PageAlias;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

/**
 * Serves the version-info view for a single page alias. The stripped request path selects the
 * operation. The alias named by the pId parameter is loaded from the site-data service and passed
 * to checkPageAliass. Its name, class and last-update time are then set as request attributes.
 */
public class MultiOpPageAliassAction extends BasePageAliasAction{
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String path = stripPath(mapping.getPath());
		// One path is handled here; any other ends in an IllegalArgumentException.
		if (path.equals("assitedataPageAliasVersioninfo")) return assitedataPageAliasVersioninfo(mapping, req, res); 
		throw new IllegalArgumentException("Unknown path: "+path);
	}	
	
    public ActionCommand assitedataPageAliasVersioninfo(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
    	String id = getStringParameter(req, "pId");

		PageAlias pagealias = getASSiteDataService().getPageAlias(id);
		// The check is applied to the loaded alias before any of its fields are read.
		checkPageAliass(pagealias, req);

		long timestamp = pagealias.getLastUpdateTimestamp();
		// The long digital date and the time string both come from the same timestamp and are
		// joined by a single space.
		String lastUpdateDate = NumberUtils.makeDigitalDateStringLong(timestamp);
		lastUpdateDate = lastUpdateDate + " "+NumberUtils.makeTimeString(timestamp);
		
		req.setAttribute("documentName", pagealias.getName());
		// The Class object itself is stored, not its name.
		req.setAttribute("documentType", pagealias.getClass());
		req.setAttribute("lastUpdate", lastUpdateDate);
		
		return mapping.success();
	}



}
