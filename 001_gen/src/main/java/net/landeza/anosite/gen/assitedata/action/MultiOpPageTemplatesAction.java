/*
 * Builds the version-info view for one page template. anoDocExecute accepts only the
 * assitedataPageTemplateVersioninfo path and throws IllegalArgumentException for any other. The
 * handler loads the template by the pId parameter, runs checkPageTemplates, puts its name, runtime
 * class and formatted last-update time into the request, and returns the mapping's success result.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.assitedata.data.PageTemplate;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

/**
 * Type: MultiOp
 * CrossPrefereneProperty: -notset-
 */
public class MultiOpPageTemplatesAction extends BasePageTemplateAction{

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {
		String path = stripPath(mapping.getPath());

		if (path.equals("assitedataPageTemplateVersioninfo"))
			return assitedataPageTemplateVersioninfo(mapping,req,res);
			throw new IllegalArgumentException("Unknown path: "+path);
	}
	/**
	 * VersioninfoAction for PageTemplate.
	 * CrossPrefereneProperty: -none-
	 * @param mapping
	 * @param req
	 * @param res
	 * @return
	 * @throws Exception
	 */
	public ActionCommand assitedataPageTemplateVersioninfo(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {

		String id = getStringParameter(req, "pId");
		PageTemplate pagetemplate = getASSiteDataService().getPageTemplate(id);
		checkPageTemplates(pagetemplate, req);
		// The one stored timestamp is formatted twice, as a date and as a time, and the two parts
		// are joined by a single space into lastUpdate.
		long timestamp = pagetemplate.getLastUpdateTimestamp();
		String lastUpdateDate = NumberUtils.makeDigitalDateStringLong(timestamp);
		lastUpdateDate += " "+NumberUtils.makeTimeString(timestamp);

		req.setAttribute("documentName", pagetemplate.getName());
		req.setAttribute("documentType", pagetemplate.getClass());
		req.setAttribute("lastUpdate", lastUpdateDate);
		return mapping.success();
	}

}
