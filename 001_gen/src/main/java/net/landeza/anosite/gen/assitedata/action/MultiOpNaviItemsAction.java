package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.assitedata.data.NaviItem;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

/**
 * Serves the version-info view for a single navigation item. The stripped request path selects the
 * operation. The item named by the pId parameter is loaded from the site-data service and passed
 * to checkNaviItems. Its name, class and last-update time are then set as request attributes.
 */
public class MultiOpNaviItemsAction extends BaseNaviItemAction{
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String path = stripPath(mapping.getPath());
		// Only this path is handled; any other ends in an IllegalArgumentException.
		if (path.equals("assitedataNaviItemVersioninfo")) return assitedataNaviItemVersioninfo(mapping, req, res); 
		throw new IllegalArgumentException("Unknown path: "+path);
	}	
	
    public ActionCommand assitedataNaviItemVersioninfo(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
    	String id = getStringParameter(req, "pId");

		NaviItem naviitem = getASSiteDataService().getNaviItem(id);
		// The check is applied to the loaded item before any of its fields are read.
		checkNaviItems(naviitem, req);

		long timestamp = naviitem.getLastUpdateTimestamp();
		// Date and time are both built from one last-update timestamp, so they always agree, and
		// are joined by one space.
		String lastUpdateDate = NumberUtils.makeDigitalDateStringLong(timestamp);
		lastUpdateDate = lastUpdateDate + " "+NumberUtils.makeTimeString(timestamp);
		
		req.setAttribute("documentName", naviitem.getName());
		// The Class object itself is stored, not its name.
		req.setAttribute("documentType", naviitem.getClass());
		req.setAttribute("lastUpdate", lastUpdateDate);
		
		return mapping.success();
	}



}
