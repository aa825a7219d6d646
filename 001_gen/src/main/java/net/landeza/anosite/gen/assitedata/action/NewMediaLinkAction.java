/*
 * Prepares a blank media-link edit form: it gets an empty id, a file drop-down built from the
 * resource data service and enum-based media and link-type lists. The form is then put into the
 * request with the Save, Apply and Transfer label prefixes, an objectInfoString of "none" and the
 * field explanations, and the success result is returned. The services and request helpers come
 * from the inherited class.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.asresourcedata.data.FileLink;
import net.landeza.anosite.gen.assitedata.bean.EditMediaLinkFB;
import net.landeza.anosite.gen.shared.data.LinkTypesEnum;
import net.landeza.anosite.gen.shared.data.MediaDescEnum;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.webutils.bean.LabelValueBean;

public class NewMediaLinkAction extends ShowMediaLinksAction{
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {
		EditMediaLinkFB form = new EditMediaLinkFB();
		form.setId("");//should be set like that.
		List<FileLink> filelinks = getASResourceDataService().getFileLinks();
		// The extra capacity slot holds the leading option with an empty value and the label
		// "-----"; each file link then adds its id as value and its name as label.
		List<LabelValueBean> filelinksValues = new ArrayList<LabelValueBean>(filelinks.size()+1);
		filelinksValues.add(new LabelValueBean("", "-----"));
		for (FileLink filelink : filelinks){
			LabelValueBean bean = new LabelValueBean(filelink.getId(), filelink.getName());
			filelinksValues.add(bean);
		}
		form.setFileCollection(filelinksValues);

			// Enum options carry getValue as a string for the value and the constant name for the
			// label, in declaration order, with no blank entry.
			MediaDescEnum[] MediaDesc_values = MediaDescEnum.values();
			List<LabelValueBean> MediaDesc_valuesListValues = new ArrayList<LabelValueBean>(MediaDesc_values.length);
			for (MediaDescEnum mde : MediaDesc_values){
				LabelValueBean bean = new LabelValueBean(""+mde.getValue(), mde.name());
				MediaDesc_valuesListValues.add(bean);
			}		
			form.setMediaCollection(MediaDesc_valuesListValues);

			LinkTypesEnum[] LinkTypes_values = LinkTypesEnum.values();
			List<LabelValueBean> LinkTypes_valuesListValues = new ArrayList<LabelValueBean>(LinkTypes_values.length);
			for (LinkTypesEnum lte : LinkTypes_values){
				LabelValueBean bean = new LabelValueBean(""+lte.getValue(), lte.name());
				LinkTypes_valuesListValues.add(bean);
			}		
			form.setRelCollection(LinkTypes_valuesListValues);

			// rev receives the very same list object as rel, so both drop-downs offer identical
			// link-type options, and any later change to one list would show in both.
			form.setRevCollection(LinkTypes_valuesListValues);

		addBeanToRequest(req, "EditASSiteDataMediaLinkForm", form);
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		addBeanToRequest(req, "objectInfoString", "none");
		addFieldExplanations(req, null);		
		return mapping.success();
	}
}
