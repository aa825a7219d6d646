/*
 * Runs a substring search over site documents using the request's criteria parameter and turns
 * each match into a ResultEntryBean for the view. A non-empty result is stored as the result
 * request attribute; an empty one stores only the srMessage text instead, and the action returns
 * success in both cases.
 */
package net.landeza.anosite.gen.assitedata.action;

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

public class SearchSitesAction extends BaseSiteAction {
	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception { 
	String criteria = req.getParameter("criteria");
		DocumentQuery query = new ContainsStringQuery(criteria);
		QueryResult result = getASSiteDataService().executeQueryOnSites(query);
		if (result.getEntries().size() != 0){
			List <ResultEntryBean> beans = new ArrayList <ResultEntryBean> (result.getEntries().size());
			for (int i=0; i<result.getEntries().size(); i++){
				QueryResultEntry entry = result.getEntries().get(i);
				ResultEntryBean bean = new ResultEntryBean(); 
				// The link carries the matched document id and the current time in milliseconds,
				// so a match on document abc yields assitedataSiteEdit?pId=abc&ts= followed by
				// that number, which differs on each search.
				bean.setEditLink("assitedataSiteEdit?pId="+entry.getMatchedDocument().getId()+"&ts="+System.currentTimeMillis());
				bean.setDocumentId(entry.getMatchedDocument().getId());
				bean.setPropertyName(entry.getMatchedProperty().getId());
				bean.setInfo(entry.getInfo().toHtml());
				beans.add(bean);
			}
			req.setAttribute("result", beans);
		}else{
			req.setAttribute("srMessage","Nothing found.");
		}
		return mapping.success(); 
	}
}
