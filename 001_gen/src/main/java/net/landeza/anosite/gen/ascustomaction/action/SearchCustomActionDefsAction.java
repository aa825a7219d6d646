/*
 * Runs a full-text "contains" query over custom action definitions using the criteria request
 * parameter. It turns each hit into a bean holding an edit link, the document id, the matched
 * property's id and HTML match info. The view receives either that list as "result" or the message
 * "Nothing found."; both paths forward to the success view.
 */
package net.landeza.anosite.gen.ascustomaction.action;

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

/**
 * SearchCustomActionDefsAction.java
 */
public class SearchCustomActionDefsAction extends BaseCustomActionDefAction {
    @Override
    public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
        String criteria = req.getParameter("criteria");
        DocumentQuery query = new ContainsStringQuery(criteria);
        // The query runs on custom action definitions only, not on action mapping definitions.
        QueryResult result = getASCustomActionService().executeQueryOnCustomActionDefs(query);
        // When nothing matches, only srMessage is set and the "result" attribute stays absent.
        if (result.getEntries().size() != 0){
            List<ResultEntryBean> beans = new ArrayList<ResultEntryBean>(result.getEntries().size());
            for (int i = 0; i < result.getEntries().size(); i++){
                QueryResultEntry entry = (QueryResultEntry) result.getEntries().get(i);
                ResultEntryBean bean = new ResultEntryBean();
                // The edit link targets the custom action definition editor with the matched
                // document's id as pId and the current time as ts.
                bean.setEditLink("ascustomactionCustomActionDefEdit?pId="+entry.getMatchedDocument().getId()+"&ts="+ System.currentTimeMillis());
                bean.setDocumentId(entry.getMatchedDocument().getId());
                // A document matching in several properties yields one entry per property, each
                // naming its property.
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
