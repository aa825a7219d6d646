/*
 * Prepares the edit page for one mail template chosen by the pId request parameter. It loads the
 * template through the resource data service, runs the inherited check and may auto-lock it. It
 * then copies the English sender, sender name, subject, message, MJML and plain-text fields, plus
 * the lock state, into a form bean. The form and related values become request attributes for the
 * view, and the method ends with mapping.success().
 */
package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asresourcedata.bean.EditMailTemplateFB;
import net.landeza.anosite.gen.asresourcedata.data.MailTemplate;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.data.MultilingualObject;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

/**
 * Action for edit the MailTemplate.
 * 
 */
public class EditMailTemplateAction extends ShowMailTemplatesAction {	
	
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping,
			HttpServletRequest req, HttpServletResponse res) throws Exception {
		
		// Get parameters from request by calling getXyzParameter of super class
        String id = getStringParameter(req, "pId");
		
		// Create FormBean and fill it with object
		EditMailTemplateFB form = new EditMailTemplateFB();
		MailTemplate mailtemplate = getASResourceDataService().getMailTemplate(id);
		checkMailTemplates(mailtemplate, req);
		 // Locks automatically only when the template is lockable, not yet locked and auto-locking
		 // is on; this comes before the lock fields are copied, so they show the state after any
		 // lock call.
		 if(mailtemplate instanceof LockableObject){
			 if(!((LockableObject)mailtemplate).isLocked() && isAutoLockingEnabled()){
				       lockMailTemplates(mailtemplate, req);
			       }
		 }
		
		form.setId(mailtemplate.getId());
		form.setName(mailtemplate.getName());
		form.setSenderEN(mailtemplate.getSenderEN());
		form.setSenderNameEN(mailtemplate.getSenderNameEN());
		form.setSubjectEN(mailtemplate.getSubjectEN());
		form.setMessageEN(mailtemplate.getMessageEN());
		form.setMjmlEN(mailtemplate.getMjmlEN());
		form.setPlainMessageEN(mailtemplate.getPlainMessageEN());
		// Only the number of localizations goes to the form, not the localizations themselves.
		form.setLocalizations(mailtemplate.getLocalizationsSize());

		form.setMultilingualInstanceDisabled(((MultilingualObject)mailtemplate).isMultilingualDisabledInstance());

		form.setLocked(((LockableObject)mailtemplate).isLocked());
		form.setLockerId(((LockableObject)mailtemplate).getLockerId());
		// Shows the locking time and, after it, the expected unlock time computed as locking time
		// plus getLockingTimeout().
		form.setLockingTime(new StringBuilder().append(NumberUtils.makeISO8601TimestampString(((LockableObject)mailtemplate).getLockingTime())).append(" automatic unlock expected AT : ").append(NumberUtils.makeISO8601TimestampString(((LockableObject)mailtemplate).getLockingTime()+getLockingTimeout())).toString());
		
		addBeanToRequest(req, "objectId", mailtemplate.getId());
		addBeanToRequest(req, "EditASResourceDataMailTemplateForm", form);
		addBeanToRequest(req, "objectInfoString", mailtemplate.getObjectInfo().toString());
		
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");

		addFieldExplanations(req, mailtemplate);

		return mapping.success();
	}
	
}
