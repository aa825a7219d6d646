/*
 * Serves the edit page for one file link: it loads the link named by the pId request parameter,
 * runs checkFileLinks on it, and, if the link is not locked and auto-locking is on, locks it for
 * the current user. The link's fields and lock state are then copied into a new EditFileLinkFB.
 * That form, the object id, the object info text and three button label prefixes are stored as
 * request beans. The mapping's success command is returned so the edit view can render them.
 */
package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asresourcedata.bean.EditFileLinkFB;
import net.landeza.anosite.gen.asresourcedata.data.FileLink;
import net.landeza.asg.data.LockableObject;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

/**
 * Action for edit the FileLink.
 * 
 */
public class EditFileLinkAction extends ShowFileLinksAction {	
	
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping,
			HttpServletRequest req, HttpServletResponse res) throws Exception {
		
		// Get parameters from request by calling getXyzParameter of super class
        String id = getStringParameter(req, "pId");
		
		// Create FormBean and fill it with object
		EditFileLinkFB form = new EditFileLinkFB();
		FileLink filelink = getASResourceDataService().getFileLink(id);
		checkFileLinks(filelink, req);
		 // A lock is only taken on an unlocked link. If the link is already locked, by this user
		 // or another, it is left as it is and the form shows that lock.
		 if(filelink instanceof LockableObject){
			 if(!((LockableObject)filelink).isLocked() && isAutoLockingEnabled()){
				       lockFileLinks(filelink, req);
			       }
		 }
		
		form.setId(filelink.getId());
		form.setName(filelink.getName());
		form.setTitle(filelink.getTitle());
		form.setFile(filelink.getFile());
		form.setSize(filelink.getSize());

		// The lock fields are read after any lock taken above, so a link locked by this request
		// shows as locked by the current user.
		form.setLocked(((LockableObject)filelink).isLocked());
		form.setLockerId(((LockableObject)filelink).getLockerId());
		// Builds two ISO 8601 stamps: when the lock was taken, and that time plus
		// getLockingTimeout(). For example, a locking time of 1000 ms with a timeout of 600000 ms
		// gives a second stamp at 601000 ms, shown as the expected automatic unlock.
		form.setLockingTime(new StringBuilder().append(NumberUtils.makeISO8601TimestampString(((LockableObject)filelink).getLockingTime())).append(" automatic unlock expected AT : ").append(NumberUtils.makeISO8601TimestampString(((LockableObject)filelink).getLockingTime()+getLockingTimeout())).toString());
		
		addBeanToRequest(req, "objectId", filelink.getId());
		addBeanToRequest(req, "EditASResourceDataFileLinkForm", form);
		addBeanToRequest(req, "objectInfoString", filelink.getObjectInfo().toString());
		
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");

		// Explanations are added last, after all other beans are in the request.
		addFieldExplanations(req, filelink);

		return mapping.success();
	}
	
}
