/*
 * Prepares the edit page for one push notification template chosen by the pId request parameter.
 * It loads the template through the resource data service, runs the inherited check and may
 * auto-lock it. It then copies the name, the English message, the localization count and the lock
 * state into a form bean. The form and related values are stored as request attributes for the
 * view, and the method ends with mapping.success().
 */
package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asresourcedata.bean.EditPushNotificationTemplateFB;
import net.landeza.anosite.gen.asresourcedata.data.PushNotificationTemplate;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.data.MultilingualObject;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

/**
 * Action for edit the PushNotificationTemplate.
 * 
 */
public class EditPushNotificationTemplateAction extends ShowPushNotificationTemplatesAction {	
	
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping,
			HttpServletRequest req, HttpServletResponse res) throws Exception {
		
		// Get parameters from request by calling getXyzParameter of super class
        String id = getStringParameter(req, "pId");
		
		// Create FormBean and fill it with object
		EditPushNotificationTemplateFB form = new EditPushNotificationTemplateFB();
		PushNotificationTemplate pushnotificationtemplate = getASResourceDataService().getPushNotificationTemplate(id);
		checkPushNotificationTemplates(pushnotificationtemplate, req);
		 // Locking is attempted only for a lockable template that is not yet locked and only with
		 // auto-locking enabled; it precedes the lock fields below, so they reflect any lock just
		 // taken.
		 if(pushnotificationtemplate instanceof LockableObject){
			 if(!((LockableObject)pushnotificationtemplate).isLocked() && isAutoLockingEnabled()){
				       lockPushNotificationTemplates(pushnotificationtemplate, req);
			       }
		 }
		
		form.setId(pushnotificationtemplate.getId());
		form.setName(pushnotificationtemplate.getName());
		form.setMessageEN(pushnotificationtemplate.getMessageEN());
		// Only the number of localizations is passed to the form, not the localized texts.
		form.setLocalizations(pushnotificationtemplate.getLocalizationsSize());

		form.setMultilingualInstanceDisabled(((MultilingualObject)pushnotificationtemplate).isMultilingualDisabledInstance());

		form.setLocked(((LockableObject)pushnotificationtemplate).isLocked());
		form.setLockerId(((LockableObject)pushnotificationtemplate).getLockerId());
		// The unlock stamp adds getLockingTimeout() to the locking time, e.g. 1000 plus 500 gives
		// a stamp for 1500.
		form.setLockingTime(new StringBuilder().append(NumberUtils.makeISO8601TimestampString(((LockableObject)pushnotificationtemplate).getLockingTime())).append(" automatic unlock expected AT : ").append(NumberUtils.makeISO8601TimestampString(((LockableObject)pushnotificationtemplate).getLockingTime()+getLockingTimeout())).toString());
		
		addBeanToRequest(req, "objectId", pushnotificationtemplate.getId());
		addBeanToRequest(req, "EditASResourceDataPushNotificationTemplateForm", form);
		addBeanToRequest(req, "objectInfoString", pushnotificationtemplate.getObjectInfo().toString());
		
		// Fixed English prefixes stored under the three label-prefix keys for the view.
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");

		addFieldExplanations(req, pushnotificationtemplate);

		return mapping.success();
	}
	
}
