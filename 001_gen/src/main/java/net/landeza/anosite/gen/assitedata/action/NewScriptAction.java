/*
 * Creates a blank script form for the new-script view. Its file selector is filled from every file
 * link of the resource data service, behind a "-----" placeholder with an empty value. The form
 * and the fixed labels are then placed in the request before the success mapping is returned.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.asresourcedata.data.FileLink;
import net.landeza.anosite.gen.assitedata.bean.EditScriptFB;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * This action creates an empty EditScriptFB and initializes its value collections
 * and forwards to the view for creating a new Script. 
 */


public class NewScriptAction extends ShowScriptsAction {

    
	@Override
    public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		    throws Exception {
        EditScriptFB form = new EditScriptFB();
		form.setId("");
		
		// init attribute file

    List<FileLink> filelinks = getASResourceDataService().getFileLinks();
    // One slot beyond the file-link count holds the placeholder. Each following entry uses the
    // link id as value and its name as label, in the order the service returns them.
    List<LabelValueBean> filelinksValues = new ArrayList<LabelValueBean>(filelinks.size()+1);
    filelinksValues.add(new LabelValueBean("","-----"));
    for (FileLink filelink : filelinks){
        LabelValueBean bean = new LabelValueBean(filelink.getId(), filelink.getName());
        filelinksValues.add(bean);
    }
    form.setFileCollection(filelinksValues);
    
    // end init



		addBeanToRequest(req, "EditASSiteDataScriptForm", form);
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		addBeanToRequest(req, "objectInfoString", "none");
		addFieldExplanations(req, null);
		return mapping.success();
	}
}
