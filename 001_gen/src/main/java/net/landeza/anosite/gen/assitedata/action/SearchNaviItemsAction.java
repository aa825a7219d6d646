/*
 * Looks up navi item documents containing the "criteria" request parameter, via a
 * ContainsStringQuery executed by the site data service. For each hit a ResultEntryBean is filled
 * with an edit link, the matched document and property ids, and the hit info as HTML. The
 * collected list is set as "result". When the query returns no entries, "srMessage" is set to
 * "Nothing found." instead.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anodoc.query2.DocumentQuery;
import net.landeza.anodoc.query2.QueryResult;
import net.landeza.anodoc.query2.QueryResultEntry;
import net.landeza.anodoc.query2.string.ContainsStringQuery;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * This action searches in all navi items.
 *
 */
public class SearchNaviItemsAction extends BaseNaviItemAction {

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		
		String criteria = req.getParameter("criteria");

		DocumentQuery query = new ContainsStringQuery(criteria);
		QueryResult result = getASSiteDataService().executeQueryOnNaviItems(query);
		
		if (result.getEntries().size()!=0){
			List<net.landeza.anodoc.query2.ResultEntryBean> beans = new ArrayList<net.landeza.anodoc.query2.ResultEntryBean>(result.getEntries().size());
			
			for (int i=0; i<result.getEntries().size(); i++){
				QueryResultEntry entry = (QueryResultEntry)result.getEntries().get(i);
				
				net.landeza.anodoc.query2.ResultEntryBean bean = new net.landeza.anodoc.query2.ResultEntryBean();
        // pId is the matched document id and ts the current time in milliseconds, read for each
        // entry separately. Id n4 at time 789 yields assitedataNaviItemEdit?pId=n4&ts=789.
        bean.setEditLink(
			   new StringBuilder("assitedataNaviItemEdit?pId=")
				.append(entry.getMatchedDocument().getId())
				.append("&ts=")
				.append(System.currentTimeMillis()).toString()
		    );
		  	
        bean.setDocumentId(entry.getMatchedDocument().getId());
        bean.setPropertyName(entry.getMatchedProperty().getId());
        bean.setInfo(entry.getInfo().toHtml());
        beans.add(bean);
			}
			req.setAttribute("result", beans);
		}else{
			req.setAttribute("srMessage", "Nothing found.");
		}
		
		return mapping.success();
	}
}
