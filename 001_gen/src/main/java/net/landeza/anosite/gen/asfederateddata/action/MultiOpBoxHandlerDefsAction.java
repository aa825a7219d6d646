/*
 * Serves version information for a single BoxHandlerDef. anoDocExecute routes on the stripped
 * mapping path to the one handler, which loads the document named by pId and puts its name, class
 * and last update time on the request.
 */
package net.landeza.anosite.gen.asfederateddata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asfederateddata.data.BoxHandlerDef;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

/**
 * MultiOp documents actions.
 */
public class MultiOpBoxHandlerDefsAction extends BaseBoxHandlerDefAction {
	
		
		public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
			// Only one path is recognised; any other path raises IllegalArgumentException.
			String path = stripPath(mapping.getPath());
			
			if (path.equals("asfederateddataBoxHandlerDefVersioninfo"))
				return asfederateddataBoxHandlerDefVersioninfo(mapping, req, res);
			else
				throw new IllegalArgumentException("Unknown path: "+path);
		}
	
	
			/**
		 * Version info for the boxhandlerdef.	 
		 */
		public ActionCommand asfederateddataBoxHandlerDefVersioninfo(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
			String id = getStringParameter(req, "pId");
			
			// The document is fetched by the pId value before its timestamp is read.
			BoxHandlerDef boxhandlerdef = getASFederatedDataService().getBoxHandlerDef(id);
			//render the timestamp as date and time
			long timestamp = boxhandlerdef.getLastUpdateTimestamp();
			// The date and time strings are built from the same timestamp and joined with one
			// space.
			String lastUpdateDate = NumberUtils.makeDigitalDateStringLong(timestamp);
			lastUpdateDate = lastUpdateDate+" "+NumberUtils.makeTimeString(timestamp);
			
			req.setAttribute("documentName", boxhandlerdef.getName());
			req.setAttribute("documentType", boxhandlerdef.getClass());
			req.setAttribute("lastUpdate", lastUpdateDate);
			
			return mapping.success();
		}
	
	
		

}
