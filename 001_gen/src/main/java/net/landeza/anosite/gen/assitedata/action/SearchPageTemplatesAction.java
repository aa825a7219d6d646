/*
 * Searches page template documents for the "criteria" request parameter through a
 * ContainsStringQuery executed by the site data service. Each hit is mapped to a ResultEntryBean
 * with an edit link, the matched document and property ids, and the hit info as HTML. The list is
 * stored in the request as "result". If nothing matched, only "Nothing found." is stored as
 * "srMessage".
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
 * This action searches in all page templates.
 *
 */
public class SearchPageTemplatesAction extends BasePageTemplateAction {

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
		
		String criteria = req.getParameter("criteria");

		DocumentQuery query = new ContainsStringQuery(criteria);
		QueryResult result = getASSiteDataService().executeQueryOnPageTemplates(query);
		
		if (result.getEntries().size()!=0){
			List<net.landeza.anodoc.query2.ResultEntryBean> beans = new ArrayList<net.landeza.anodoc.query2.ResultEntryBean>(result.getEntries().size());
			
			for (int i=0; i<result.getEntries().size(); i++){
				QueryResultEntry entry = (QueryResultEntry)result.getEntries().get(i);
				
				net.landeza.anodoc.query2.ResultEntryBean bean = new net.landeza.anodoc.query2.ResultEntryBean();
        // pId takes the matched document id and ts the current milliseconds, read per entry, so
        // links built in one request may carry different ts values. Id t3 at time 654 gives
        // assitedataPageTemplateEdit?pId=t3&ts=654.
        bean.setEditLink(
			   new StringBuilder("assitedataPageTemplateEdit?pId=")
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
