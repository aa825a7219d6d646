/*
 * Serves the version-info view of one WizardDef. The path is checked against the single known
 * action, and any other path throws IllegalArgumentException. The handler loads the entity, runs
 * checkWizardDefs on it, and puts its name, runtime class and last-update time into request
 * attributes for the success view.
 */
package net.landeza.anosite.gen.aswizarddata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.aswizarddata.data.WizardDef;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

/**
 * Action to handle multi operation requests.
 */
public class MultiOpWizardDefsAction extends BaseWizardDefAction{


	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		String path = stripPath(mapping.getPath());
        if ( path.equals ( "aswizarddataWizardDefVersioninfo" ) ){
            return aswizarddataWizardDefVersioninfo ( mapping, req, res );
        }
        throw new IllegalArgumentException("Unknown path: "+path);
	}

    /**
     * The last-update timestamp is formatted twice, once as a long date and once as a time, joined
     * by a single space. documentType holds the runtime Class object, not its name.
     */
    public ActionCommand aswizarddataWizardDefVersioninfo ( ActionMapping mapping, HttpServletRequest req, HttpServletResponse res ) throws Exception{
        String id = getStringParameter(req,"pId");
        WizardDef wizarddef = getASWizardDataService().getWizardDef(id);
        checkWizardDefs(wizarddef,req);
        long timestamp = wizarddef.getLastUpdateTimestamp();
        String lastUpdateDate = NumberUtils.makeDigitalDateStringLong(timestamp);
        lastUpdateDate += " "+ NumberUtils.makeTimeString(timestamp);
        req.setAttribute("documentName", wizarddef.getName());
        req.setAttribute("documentType", wizarddef.getClass());
        req.setAttribute("lastUpdate", lastUpdateDate);
        return mapping.success();
    }
}
