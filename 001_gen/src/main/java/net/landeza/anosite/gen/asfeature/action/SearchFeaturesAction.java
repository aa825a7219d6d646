/*
 * Runs a substring search over features using the criteria request parameter and turns each
 * matched entry into a ResultEntryBean for the result page. An empty result sets only the
 * srMessage attribute. Otherwise the bean list is stored as the "result" attribute and srMessage
 * stays unset.
 */
package net.landeza.anosite.gen.asfeature.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anodoc.query2.DocumentQuery;
import net.landeza.anodoc.query2.QueryResult;
import net.landeza.anodoc.query2.QueryResultEntry;
import net.landeza.anodoc.query2.ResultEntryBean;
import net.landeza.anodoc.query2.string.ContainsStringQuery;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

public class SearchFeaturesAction extends BaseFeatureAction { 

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping,
			HttpServletRequest req, HttpServletResponse res) throws Exception {
		String criteria = req.getParameter("criteria");
		
		// The raw parameter goes straight into ContainsStringQuery, with no trimming in this
		// method.
		DocumentQuery query = new ContainsStringQuery(criteria);
		QueryResult result = getASFeatureService().executeQueryOnFeatures(query);
		if (result.getEntries().size()==0){
			req.setAttribute("srMessage", "Nothing found.");
		}else{
			
			List<ResultEntryBean> beans = new ArrayList<ResultEntryBean>(result.getEntries().size());
			for (int i=0; i<result.getEntries().size(); i++){
				QueryResultEntry entry = (QueryResultEntry)result.getEntries().get(i);
				ResultEntryBean bean = new ResultEntryBean();
				// The ts parameter carries the current time in milliseconds, so a link looks like
				// asfeatureFeatureEdit?pId=7&ts=<millis> and differs on every request.
				bean.setEditLink("asfeatureFeatureEdit?pId="+entry.getMatchedDocument().getId()+"&ts="+System.currentTimeMillis());
				bean.setDocumentId(entry.getMatchedDocument().getId());
				// propertyName records which property of the document matched, and info holds the
				// match details rendered as HTML.
				bean.setPropertyName(entry.getMatchedProperty().getId());
				bean.setInfo(entry.getInfo().toHtml());
				beans.add(bean);
				
			}
			req.setAttribute("result", beans);
		
		}
		return mapping.success();
	}

}
