/*
 * Serves the version-info page for one context initializer. The dispatcher routes a single path to
 * the handler, which loads the document from pId, runs the inherited check, then sets the name,
 * class and combined date-and-time string as request attributes.
 */
package net.landeza.anosite.gen.anoaccessconfiguration.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.anoaccessconfiguration.data.ContextInitializer;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

/**
 * Action that can contain multiple operation actions for ContextInitializer.
 */
public class MultiOpContextInitializersAction extends BaseContextInitializerAction {

	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception {
		String path = stripPath(mapping.getPath());

		// No other operation is handled here; an unmatched path raises IllegalArgumentException.
		if (path.equals("anoaccessconfigurationContextInitializerVersioninfo"))
			return anoaccessconfigurationContextInitializerVersioninfo(mapping,req,res);
		else
			throw new IllegalArgumentException("Unknown path: "+path);
	}

	/**
	 * Fetches information and sends it as admin's response.
	  <p>String pId required: Parameter to select document.</p>
	 */
	public ActionCommand anoaccessconfigurationContextInitializerVersioninfo(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
			throws Exception{

		String id = getStringParameter(req, "pId");

		ContextInitializer contextinitializer = getAnoAccessConfigurationService().getContextInitializer(id);
		// The check runs before any attribute is set, so the attributes are set only after it
		// returns normally.
		checkContextInitializers(contextinitializer,req);
		long timestamp    = contextinitializer.getLastUpdateTimestamp();
		String lastUpdateDate = NumberUtils.makeDigitalDateStringLong(timestamp);
		lastUpdateDate += " " + NumberUtils.makeTimeString(timestamp);
		
		req.setAttribute("documentName",contextinitializer.getName());
		req.setAttribute("documentType",contextinitializer.getClass());
		req.setAttribute("lastUpdate",lastUpdateDate);

		return mapping.success();
	}

	
}
