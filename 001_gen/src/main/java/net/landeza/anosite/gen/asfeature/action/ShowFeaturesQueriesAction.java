/*
 * Builds id/name pairs for all access operations, stores them in the request as "accessoperations"
 * for the feature queries page, and returns the mapping's success command.
 */
package net.landeza.anosite.gen.asfeature.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.landeza.anosite.gen.anoaccessconfiguration.data.AccessOperation;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.webutils.bean.LabelValueBean;

public class ShowFeaturesQueriesAction extends BaseFeatureAction { 

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping,
			HttpServletRequest req, HttpServletResponse res) throws Exception {
		
    	List<AccessOperation> accessoperations = getAnoAccessConfigurationService().getAccessOperations();
    	// No blank placeholder is added, so there is exactly one bean per access operation, in the
    	// service's order; an empty operation list yields an empty bean list.
    	List<LabelValueBean> accessoperationsBeans = new ArrayList<LabelValueBean>(accessoperations.size());
    	for (Iterator<AccessOperation> it = accessoperations.iterator(); it.hasNext(); ){	
    		AccessOperation accessoperation = it.next();
			// The id becomes the bean's value and the name its label.
			accessoperationsBeans.add(new LabelValueBean(accessoperation.getId(), accessoperation.getName()));
    	}
    	addBeanToRequest(req, "accessoperations", accessoperationsBeans);
		return mapping.success();
	}

}
