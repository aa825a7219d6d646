/*
 * Builds the edit screen for the redirect URL named by the pId parameter. The document passes
 * through checkRedirectUrls and, if lockable, unlocked and isAutoLockingEnabled() is true, through
 * lockRedirectUrls before its in and out values and lock details are copied into the form. There
 * are no reference lists, so the form, id, object info, label prefixes and field explanations go
 * straight onto the request.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.assitedata.bean.EditRedirectUrlFB;
import net.landeza.anosite.gen.assitedata.data.RedirectUrl;
import net.landeza.asg.data.LockableObject;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

/**
 * Action for editing RedirectUrl.
 */
public class EditRedirectUrlAction  extends ShowRedirectUrlsAction{

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = getStringParameter(req, "pId");
		EditRedirectUrlFB form = new EditRedirectUrlFB();


		RedirectUrl redirecturl = getASSiteDataService().getRedirectUrl(id);
		//----------------------------------------------------------------------------
		//check anyway, maybe auto-Unlock is needed(document will be unlocked if timeout reached)
		checkRedirectUrls(redirecturl, req);
		//check if document is LOCKABLE and is not locked
		if (redirecturl instanceof LockableObject) {
			// if not locked and if it is autolock is enabled
			if (!((LockableObject)redirecturl).isLocked() && isAutoLockingEnabled()) {
//---->	        lock   document	
				lockRedirectUrls(redirecturl, req); 
			}
		}
		//----------------------------------------------------------------------------
		form.setId(redirecturl.getId());
        form.setIn(redirecturl.getIn());
        form.setOut(redirecturl.getOut());
        
		//CMS FIELD LOCKING 
        form.setLocked(((LockableObject) redirecturl).isLocked());
        form.setLockerId(((LockableObject) redirecturl).getLockerId());
        
		// Formats the lock as two timestamps: the locking time, and the locking time plus
		// getLockingTimeout(), when auto-unlock is expected. T and a 600000 timeout give T +
		// 600000.
		form.setLockingTime( (NumberUtils.makeISO8601TimestampString(((LockableObject) redirecturl).getLockingTime()))
								+ " automatic unlock expected AT : " 
									+ (NumberUtils.makeISO8601TimestampString(((LockableObject) redirecturl).getLockingTime() + getLockingTimeout())));
				
		// The view reads these request beans by key, so the form must stay under
		// EditASSiteDataRedirectUrlForm.
		addBeanToRequest(req, "objectId", redirecturl.getId());
		addBeanToRequest(req, "EditASSiteDataRedirectUrlForm", form);
		addBeanToRequest(req, "objectInfoString", redirecturl.getObjectInfo().toString());
		
		//CMS FIELD LOCKING
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		
		addFieldExplanations(req, redirecturl);
		
		return mapping.success();
	}
}
