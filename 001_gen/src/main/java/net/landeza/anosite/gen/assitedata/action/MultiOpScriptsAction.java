/*
 * Builds the version-info view for one script. anoDocExecute accepts only the
 * assitedataScriptVersioninfo path and throws IllegalArgumentException for any other. The handler
 * loads the script by the pId parameter, runs checkScripts, sets its name, class and last-update
 * time as request attributes and returns the success result.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.assitedata.data.Script;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

/**
 * Type: MultiOp
 * CrossPrefereneProperty: -notset-
 */
public class MultiOpScriptsAction extends BaseScriptAction{

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {
		String path = stripPath(mapping.getPath());

		if (path.equals("assitedataScriptVersioninfo"))
			return assitedataScriptVersioninfo(mapping,req,res);
			throw new IllegalArgumentException("Unknown path: "+path);
	}
	/**
	 * VersioninfoAction for Script.
	 * CrossPrefereneProperty: -none-
	 * @param mapping
	 * @param req
	 * @param res
	 * @return
	 * @throws Exception
	 */
	public ActionCommand assitedataScriptVersioninfo(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {

		String id = getStringParameter(req, "pId");
		Script script = getASSiteDataService().getScript(id);
		checkScripts(script, req);
		long timestamp = script.getLastUpdateTimestamp();
		// lastUpdate is the formatted date, a space, then the formatted time, both taken from the
		// one timestamp.
		String lastUpdateDate = NumberUtils.makeDigitalDateStringLong(timestamp);
		lastUpdateDate += " "+NumberUtils.makeTimeString(timestamp);

		req.setAttribute("documentName", script.getName());
		req.setAttribute("documentType", script.getClass());
		req.setAttribute("lastUpdate", lastUpdateDate);
		return mapping.success();
	}

}
