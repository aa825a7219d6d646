/*
 * Prepares the edit page for one PDF template chosen by the pId request parameter. It loads the
 * template through the resource data service, runs the inherited check and may auto-lock it. It
 * then copies the page-number and background flags, the header and footer margins and templates,
 * and the English content template into a form bean, together with the lock state. The form and
 * related values become request attributes for the view, and the method ends with
 * mapping.success().
 */
package net.landeza.anosite.gen.asresourcedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asresourcedata.bean.EditPdfTemplateFB;
import net.landeza.anosite.gen.asresourcedata.data.PdfTemplate;
import net.landeza.asg.data.LockableObject;
import net.landeza.asg.data.MultilingualObject;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.util.NumberUtils;

/**
 * Action for edit the PdfTemplate.
 * 
 */
public class EditPdfTemplateAction extends ShowPdfTemplatesAction {	
	
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping,
			HttpServletRequest req, HttpServletResponse res) throws Exception {
		
		// Get parameters from request by calling getXyzParameter of super class
        String id = getStringParameter(req, "pId");
		
		// Create FormBean and fill it with object
		EditPdfTemplateFB form = new EditPdfTemplateFB();
		PdfTemplate pdftemplate = getASResourceDataService().getPdfTemplate(id);
		checkPdfTemplates(pdftemplate, req);
		 // Auto-locks only a lockable, not yet locked template, and only when auto-locking is
		 // enabled; this runs before the lock state is read into the form.
		 if(pdftemplate instanceof LockableObject){
			 if(!((LockableObject)pdftemplate).isLocked() && isAutoLockingEnabled()){
				       lockPdfTemplates(pdftemplate, req);
			       }
		 }
		
		form.setId(pdftemplate.getId());
		form.setName(pdftemplate.getName());
		form.setShowPageNumbers(pdftemplate.getShowPageNumbers());
		form.setApplyBackgroundStyles(pdftemplate.getApplyBackgroundStyles());
		form.setHeaderMargin(pdftemplate.getHeaderMargin());
		form.setHeaderTemplateEN(pdftemplate.getHeaderTemplateEN());
		form.setFooterMargin(pdftemplate.getFooterMargin());
		form.setFooterTemplateEN(pdftemplate.getFooterTemplateEN());
		form.setContentTemplateEN(pdftemplate.getContentTemplateEN());
		// The form receives only the count of localizations, not their contents.
		form.setLocalizations(pdftemplate.getLocalizationsSize());

		form.setMultilingualInstanceDisabled(((MultilingualObject)pdftemplate).isMultilingualDisabledInstance());

		form.setLocked(((LockableObject)pdftemplate).isLocked());
		form.setLockerId(((LockableObject)pdftemplate).getLockerId());
		// The second stamp is the locking time plus getLockingTimeout(), i.e. when the lock is
		// expected to lapse on its own.
		form.setLockingTime(new StringBuilder().append(NumberUtils.makeISO8601TimestampString(((LockableObject)pdftemplate).getLockingTime())).append(" automatic unlock expected AT : ").append(NumberUtils.makeISO8601TimestampString(((LockableObject)pdftemplate).getLockingTime()+getLockingTimeout())).toString());
		
		addBeanToRequest(req, "objectId", pdftemplate.getId());
		addBeanToRequest(req, "EditASResourceDataPdfTemplateForm", form);
		// The object info is stored as its string form rather than as the object.
		addBeanToRequest(req, "objectInfoString", pdftemplate.getObjectInfo().toString());
		
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");

		addFieldExplanations(req, pdftemplate);

		return mapping.success();
	}
	
}
