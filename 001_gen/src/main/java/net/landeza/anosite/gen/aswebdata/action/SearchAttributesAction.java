/*
 * Runs a contains-string search over attributes using the criteria request parameter. Each match
 * becomes a ResultEntryBean holding an edit link, the matched document id, the matched property id
 * and an HTML rendering of the match info. The beans go into the result request attribute, or
 * srMessage is set when nothing matched.
 */
package net.landeza.anosite.gen.aswebdata.action;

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

public class SearchAttributesAction extends BaseAttributeAction {


	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping,
			HttpServletRequest req, HttpServletResponse res) throws Exception {
		
		String criteria = req.getParameter("criteria");
		
		DocumentQuery query = new ContainsStringQuery(criteria);
		
		QueryResult result = getASWebDataService().executeQueryOnAttributes(query);
		
		if (result.getEntries().size() != 0){
			List<ResultEntryBean> beans = new ArrayList<ResultEntryBean>(result.getEntries().size());
			
			for (int i=0; i<result.getEntries().size(); i++){
				QueryResultEntry entry = (QueryResultEntry)result.getEntries().get(i);
				ResultEntryBean bean = new ResultEntryBean();
				// For document id a1 the link reads aswebdataAttributeEdit?pId=a1&ts= followed by
				// the current milliseconds, so the URL differs on every search.
				bean.setEditLink("aswebdataAttributeEdit?pId="+entry.getMatchedDocument().getId()+"&ts="+System.currentTimeMillis());  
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
