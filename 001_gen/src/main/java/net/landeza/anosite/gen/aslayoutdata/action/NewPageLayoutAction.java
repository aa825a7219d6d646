/*
 * Prepares an empty page-layout form for the create view. The form gets a blank id and a list of
 * page-style choices built from every stored page style. The form and the save, apply and transfer
 * label prefixes then go into the request, and the mapping's success result is returned.
 */
package net.landeza.anosite.gen.aslayoutdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.aslayoutdata.bean.EditPageLayoutFB;
import net.landeza.anosite.gen.aslayoutdata.data.PageStyle;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * This action creates an empty EditPageLayoutFB and initializes its value collections
 * and forwards to the view for creating a new PageLayout. 
 */


public class NewPageLayoutAction extends ShowPageLayoutsAction {

    
	@Override
    public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res)
		    throws Exception {
        EditPageLayoutFB form = new EditPageLayoutFB();
		form.setId("");
		
		List<PageStyle> pagestyles = getASLayoutDataService().getPageStyles();
		// The capacity is one more than the style count, to hold the leading placeholder entry
		// whose value is the empty string.
		List<LabelValueBean> pagestylesValues = new ArrayList<LabelValueBean>(pagestyles.size() +1);
		pagestylesValues.add(new LabelValueBean("", "-----"));
		for (PageStyle pagestyleTemp : pagestyles) {
			// Each choice uses the style id as its value and the name followed by the bracketed id
			// as its label. For example, id 7 named Main gives the label "Main [7]".
			LabelValueBean bean = new LabelValueBean(pagestyleTemp.getId(), pagestyleTemp.getName() + " ["+pagestyleTemp.getId()+"]");
			pagestylesValues.add(bean);
		}
	
		form.setStyleCollection(pagestylesValues);

		addBeanToRequest(req, "EditASLayoutDataPageLayoutForm", form);
		addBeanToRequest(req, "save.label.prefix", "Save");
		addBeanToRequest(req, "apply.label.prefix", "Apply");
		addBeanToRequest(req, "transfer.label.prefix", "Transfer");
		addBeanToRequest(req, "objectInfoString", "none");
		addFieldExplanations(req, null);
		return mapping.success();
	}
}
