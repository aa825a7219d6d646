/*
 * Searches entry point documents for the "criteria" request parameter, using a ContainsStringQuery
 * run by the site data service. Each hit becomes a ResultEntryBean with an edit link, the matched
 * document and property ids, and the hit info rendered as HTML. The list goes into the request
 * attribute "result". With no hits, only "Nothing found." goes into "srMessage".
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
 * This action searches in all entry points.
 *
 */
public class SearchEntryPointsAction extends BaseEntryPointAction {

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		
		String criteria = req.getParameter("criteria");

		DocumentQuery query = new ContainsStringQuery(criteria);
		QueryResult result = getASSiteDataService().executeQueryOnEntryPoints(query);
		
		if (result.getEntries().size()!=0){
			List<net.landeza.anodoc.query2.ResultEntryBean> beans = new ArrayList<net.landeza.anodoc.query2.ResultEntryBean>(result.getEntries().size());
			
			for (int i=0; i<result.getEntries().size(); i++){
				QueryResultEntry entry = (QueryResultEntry)result.getEntries().get(i);
				
				net.landeza.anodoc.query2.ResultEntryBean bean = new net.landeza.anodoc.query2.ResultEntryBean();
        // pId carries the matched document id, and ts carries the current time in milliseconds,
        // read anew for each entry. For example, id x7 at time 123 gives
        // assitedataEntryPointEdit?pId=x7&ts=123.
        bean.setEditLink(
			   new StringBuilder("assitedataEntryPointEdit?pId=")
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
