/*
 * Prepares the edit dialog for one Script. It loads the record named by the pId request parameter,
 * releases an expired lock or takes a new one, and copies the record's fields and lock state into
 * an EditScriptFB. It also builds the option list for the file field from all FileLinks. The form
 * and the label prefixes are then stored as request beans, and the method returns the mapping's
 * success command.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.asresourcedata.data.FileLink;
import net.landeza.anosite.gen.assitedata.bean.EditScriptFB;
import net.landeza.anosite.gen.assitedata.data.Script;
import net.landeza.asg.data.LockableObject;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * Action for editing Script.
 */
public class EditScriptAction  extends ShowScriptsAction{

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		EditScriptFB form = new EditScriptFB();


		// The record is loaded before any lock handling because checkScripts and lockScripts both
		// act on this instance.
		Script script = getASSiteDataService().getScript(id);
		//----------------------------------------------------------------------------
		//check anyway, maybe auto-Unlock is needed(document will be unlocked if timeout reached)
		checkScripts(script, req);
		//check if document is LOCKABLE and is not locked
		if (script instanceof LockableObject) {
			// if not locked and if it is autolock is enabled
			if (!((LockableObject)script).isLocked() && isAutoLockingEnabled()) {
//---->	        lock   document	
				lockScripts(script, req); 
			}
		}
		//----------------------------------------------------------------------------
		form.setId(script.getId());
        form.setName(script.getName());
        form.setFile(script.getFile());
        form.setLink(script.getLink());
        form.setContent(script.getContent());
        form.setBrowserFiltering(script.getBrowserFiltering());
        // Guards are passed to the form as a count, not as the items themselves.
        form.setGuards(script.getGuardsSize());
        
		//CMS FIELD LOCKING 
        form.setLocked(((LockableObject) script).isLocked());
        form.setLockerId(((LockableObject) script).getLockerId());
        
		// The text shows when the lock was taken and when it runs out. A locking time t and
		// timeout d render as t in ISO 8601 form, then the fixed phrase, then t plus d in the same
		// form.
		form.setLockingTime( (NumberUtils.makeISO8601TimestampString(((LockableObject) script).getLockingTime()))
								+ " automatic unlock expected AT : " 
									+ (NumberUtils.makeISO8601TimestampString(((LockableObject) script).getLockingTime() + getLockingTimeout())));
				
		List<FileLink> filelinks = getASResourceDataService().getFileLinks();
        // The capacity is one more than the link count to hold the blank entry. With three file
        // links the list holds four beans, and the first has an empty value and the label -----.
        List<LabelValueBean> filelinksValues = new ArrayList<LabelValueBean>(filelinks.size()+1);
		filelinksValues.add(new LabelValueBean("", "-----"));
        for (FileLink filelinkTemp : filelinks) {
            // Each option uses the link id as its value and a label of the form name [id], so
            // links with equal names can still be told apart.
            LabelValueBean bean = new LabelValueBean(filelinkTemp.getId(), filelinkTemp.getName() + " [" + filelinkTemp.getId() + "]");
            filelinksValues.add(bean);
        }
        form.setFileCollection(filelinksValues);
		try{
			// If looking up the script's current file link throws for any reason, the form shows
			// none instead of failing the request.
			form. setFileCurrentValue(getASResourceDataService().getFileLink(script.getFile()).getName());
		}catch(Exception ignoredByDesign){
			form. setFileCurrentValue("none");
			form.setFileIdOfCurrentValue("none");
		}		
		addBeanToRequest(req, "objectId", script.getId());
		addBeanToRequest(req, "EditASSiteDataScriptForm", form);
		addBeanToRequest(req, "objectInfoString", script.getObjectInfo().toString());
		
		//CMS FIELD LOCKING
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		
		addFieldExplanations(req, script);
		
		return mapping.success();
	}
}
