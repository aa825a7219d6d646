/*
 * Serves version information for a single BoxType. anoDocExecute dispatches on the stripped
 * mapping path to its single handler, which loads the BoxType named by pId and sets its name,
 * class and last update time as request attributes.
 */
package net.landeza.anosite.gen.asfederateddata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asfederateddata.data.BoxType;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

/**
 * MultiOp documents actions.
 */
public class MultiOpBoxTypesAction extends BaseBoxTypeAction {
	
		
		public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
			// Any path other than the BoxType version-info path raises IllegalArgumentException.
			String path = stripPath(mapping.getPath());
			
			if (path.equals("asfederateddataBoxTypeVersioninfo"))
				return asfederateddataBoxTypeVersioninfo(mapping, req, res);
			else
				throw new IllegalArgumentException("Unknown path: "+path);
		}
	
	
			/**
		 * Version info for the boxtype.	 
		 */
		public ActionCommand asfederateddataBoxTypeVersioninfo(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
			String id = getStringParameter(req, "pId");
			
			// Looked up by the pId value; its timestamp supplies the lastUpdate text.
			BoxType boxtype = getASFederatedDataService().getBoxType(id);
			//render the timestamp as date and time
			long timestamp = boxtype.getLastUpdateTimestamp();
			// Date string, a space, then the time string, both from one timestamp.
			String lastUpdateDate = NumberUtils.makeDigitalDateStringLong(timestamp);
			lastUpdateDate = lastUpdateDate+" "+NumberUtils.makeTimeString(timestamp);
			
			req.setAttribute("documentName", boxtype.getName());
			req.setAttribute("documentType", boxtype.getClass());
			req.setAttribute("lastUpdate", lastUpdateDate);
			
			return mapping.success();
		}
	
	
		

}
