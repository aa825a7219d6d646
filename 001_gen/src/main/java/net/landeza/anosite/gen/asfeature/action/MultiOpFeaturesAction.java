/*
 * Dispatches a request by its stripped mapping path to a handler method. The one path handled
 * loads a feature by the pId parameter and runs checkFeatures on it. It then puts the feature's
 * name, runtime class and last-update date and time into request attributes before returning the
 * mapping's success command.
 */
package net.landeza.anosite.gen.asfeature.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asfeature.data.Feature;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

public class MultiOpFeaturesAction extends BaseFeatureAction { 

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping,
			HttpServletRequest req, HttpServletResponse res) throws Exception {
		//paths
		String path = stripPath(mapping.getPath());
		// Matching is exact on the stripped path, and every other path falls through to the
		// exception, so a new operation needs both a handler method and a branch here.
		if (path.equals("asfeatureFeatureVersioninfo"))
		 return asfeatureFeatureVersioninfo(mapping, req, res);
		
		throw new IllegalArgumentException("Unknown path: "+path);
		
		
	}
  
	/**
	 * path: asfeatureFeatureVersioninfo
	 * descr: get version info
	 */  
	public ActionCommand asfeatureFeatureVersioninfo(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{ 
		
	  String id = getStringParameter(req, "pId");
	  
	  Feature feature = getASFeatureService().getFeature(id);
	  checkFeatures(feature, req);

	  // Date and time are formatted separately from the same timestamp and joined with a single
	  // space into the lastUpdate attribute.
	  long timestamp = feature.getLastUpdateTimestamp();
	  String lastUpdateDate = NumberUtils.makeDigitalDateStringLong(timestamp);
	  lastUpdateDate += " " + NumberUtils.makeTimeString(timestamp);
	  
	  req.setAttribute("documentName", feature.getName());
	  // Stores the Class object itself in the attribute, not a class name string.
	  req.setAttribute("documentType", feature.getClass());
	  req.setAttribute("lastUpdate", lastUpdateDate);
      
	  return mapping.success();
	}	
}
