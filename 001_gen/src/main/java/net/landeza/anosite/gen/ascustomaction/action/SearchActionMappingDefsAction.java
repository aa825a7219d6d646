/*
 * Runs a full-text "contains" query over action mapping definitions using the criteria request
 * parameter. It turns each hit into a bean holding an edit link, the document id, the id of the
 * property that matched and HTML match info. The view gets either the bean list as "result" or the
 * message "Nothing found."; both outcomes forward to the success view.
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
 * SearchActionMappingDefsAction.java
 */
public class SearchActionMappingDefsAction extends BaseActionMappingDefAction {
    @Override
    public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
        String criteria = req.getParameter("criteria");
        DocumentQuery query = new ContainsStringQuery(criteria);
        // The query runs on action mapping definitions only, not on custom action definitions.
        QueryResult result = getASCustomActionService().executeQueryOnActionMappingDefs(query);
        // On no hits the "result" attribute is never set, so the view gets only srMessage.
        if (result.getEntries().size() != 0){
            List<ResultEntryBean> beans = new ArrayList<ResultEntryBean>(result.getEntries().size());
            for (int i = 0; i < result.getEntries().size(); i++){
                QueryResultEntry entry = (QueryResultEntry) result.getEntries().get(i);
                ResultEntryBean bean = new ResultEntryBean();
                // The link opens the action mapping editor for the matched document; ts makes each
                // generated link unique.
                bean.setEditLink("ascustomactionActionMappingDefEdit?pId="+entry.getMatchedDocument().getId()+"&ts="+ System.currentTimeMillis());
                bean.setDocumentId(entry.getMatchedDocument().getId());
                // Records which property matched, so one document can appear several times, once
                // per matching property.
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
