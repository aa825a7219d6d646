/*
 * Loads every page style from the service and hands them to the view as LabelValueBean pairs under
 * the request key "pagestyles", then returns success. The list keeps the service's order, and an
 * empty style list yields an empty list rather than no attribute.
 */
package net.landeza.anosite.gen.aslayoutdata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.landeza.anosite.gen.aslayoutdata.data.PageStyle;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.webutils.bean.LabelValueBean;

public class ShowPageLayoutsQueriesAction extends BasePageLayoutAction {

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {

		List<PageStyle> pagestyles = getASLayoutDataService().getPageStyles();
		List<LabelValueBean> pagestylesBeans=new ArrayList<>(pagestyles.size());
		for (Iterator<PageStyle> it = pagestyles.iterator(); it.hasNext();) {
			PageStyle ps = it.next();
			// The bean is built with the style id first and its name second.
			pagestylesBeans.add(new LabelValueBean(ps.getId(), ps.getName()));
		}
		addBeanToRequest(req,"pagestyles",pagestylesBeans);

		return mapping.success();
	}
}
