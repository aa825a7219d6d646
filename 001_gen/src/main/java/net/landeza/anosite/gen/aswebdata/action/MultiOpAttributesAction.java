/*
 * Shows version information for one attribute. The dispatcher accepts only the path
 * aswebdataAttributeVersioninfo after stripPath and throws for anything else. The handler loads
 * the attribute named by the pId parameter and passes it to checkAttributes. It then exposes the
 * attribute's name, runtime class and formatted last-update time as request attributes for the
 * success view.
 */
package net.landeza.anosite.gen.aswebdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.aswebdata.data.Attribute;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

public class MultiOpAttributesAction extends BaseAttributeAction{

	@Override public ActionCommand anoDocExecute(ActionMapping mapping,
			HttpServletRequest req, HttpServletResponse res) throws Exception {
		
		String path = stripPath(mapping.getPath());
		
		if (path.equals("aswebdataAttributeVersioninfo"))
			return aswebdataAttributeVersioninfo(mapping, req, res);
		throw new IllegalArgumentException("Unknown path: "+path);
	}

	public ActionCommand aswebdataAttributeVersioninfo(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		
		Attribute attribute = getASWebDataService().getAttribute(id);
		
		checkAttributes(attribute, req);
		
		long timestamp = attribute.getLastUpdateTimestamp();
		
		String lastUpdateDate = NumberUtils.makeDigitalDateStringLong(timestamp);
		// Date and time come from the same timestamp and are joined with a single space into one
		// lastUpdate string.
		lastUpdateDate += " "+NumberUtils.makeTimeString(timestamp);
		req.setAttribute("documentName", attribute.getName());
		req.setAttribute("documentType", attribute.getClass());
		req.setAttribute("lastUpdate", lastUpdateDate);
		return mapping.success();
	}

}
