/*
 * Queries GuardDef documents with a contains-string query on the criteria parameter and builds one
 * ResultEntryBean per hit carrying an edit link, document id, matched property id and HTML info.
 * The list is set as "result"; an empty result sets "srMessage" instead.
 */
package net.landeza.anosite.gen.asfederateddata.action;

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
 * Search action for guardDef.
 */
public class SearchGuardDefsAction extends BaseGuardDefAction {
    /**
     * {@inheritDoc}
     */
    public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception{
        // Null when the parameter is absent, per the servlet API; used unchanged in the query.
        String criteria = req.getParameter("criteria");

        DocumentQuery query = new ContainsStringQuery(criteria);
        QueryResult result = getASFederatedDataService().executeQueryOnGuardDefs(query);

        // Zero entries lead to srMessage only; no "result" attribute is set then.
        if (result.getEntries().size() != 0){
            List<ResultEntryBean> beans = new ArrayList<ResultEntryBean>(result.getEntries().size());
            for (int i=0; i<result.getEntries().size(); i++){
                QueryResultEntry entry = (QueryResultEntry)result.getEntries().get(i);
                ResultEntryBean bean = new ResultEntryBean();
                // The millisecond timestamp in ts makes every rendered edit link unique.
                bean.setEditLink("asfederateddataGuardDefEdit?pId="+entry.getMatchedDocument().getId()+"&ts="+System.currentTimeMillis());
                bean.setDocumentId(entry.getMatchedDocument().getId());
                bean.setPropertyName(entry.getMatchedProperty().getId());
                // The matched info is stored as HTML produced by toHtml.
                bean.setInfo(entry.getInfo().toHtml());
                beans.add(bean);
            }
            req.setAttribute("result", beans);
        }else
            req.setAttribute("srMessage", "Nothing found.");

        return mapping.success();
    }
}
