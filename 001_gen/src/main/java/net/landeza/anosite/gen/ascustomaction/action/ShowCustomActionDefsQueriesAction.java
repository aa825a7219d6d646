/*
 * Loads every access operation from the access configuration service and turns each into a
 * LabelValueBean with id and name. The list goes into the request as "accessoperations" before
 * success is returned.
 */
package net.landeza.anosite.gen.ascustomaction.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.landeza.anosite.gen.anoaccessconfiguration.data.AccessOperation;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * AnoSite SA Implementation.
 *
 */
public class ShowCustomActionDefsQueriesAction extends BaseCustomActionDefAction{

	@Override public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		List<AccessOperation> accessoperations = getAnoAccessConfigurationService().getAccessOperations();
		List<LabelValueBean> accessoperationsBeans = new ArrayList<LabelValueBean>(accessoperations.size());
		for (Iterator<AccessOperation> it=accessoperations.iterator(); it.hasNext(); ){
			AccessOperation accessoperation = it.next();
			// The id goes first and the name second. The list keeps the service's order.
			accessoperationsBeans.add(new LabelValueBean(accessoperation.getId(),accessoperation.getName()));
		}
		addBeanToRequest(req, "accessoperations", accessoperationsBeans);

		return mapping.success();

	 }

}
