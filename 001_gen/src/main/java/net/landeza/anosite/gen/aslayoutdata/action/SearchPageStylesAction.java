/*
 * Runs a substring search over page styles using the request parameter "criteria" and turns each
 * hit into a ResultEntryBean for the view. Each bean holds an edit link, the matched document id,
 * the matched property id and the entry's info rendered as HTML. When there are hits the list is
 * stored as request attribute "result"; otherwise only "srMessage" is set, so the view gets one or
 * the other. The action returns the mapping's success command in both cases.
 */
package net.landeza.anosite.gen.aslayoutdata.action;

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

public class SearchPageStylesAction extends BasePageStyleAction {


    @Override
    public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
        String criteria = req.getParameter("criteria");
        DocumentQuery query = new ContainsStringQuery(criteria);
        QueryResult result = getASLayoutDataService().executeQueryOnPageStyles(query);
        if (result.getEntries().size()!=0) {
            // Presized to the entry count, since exactly one bean is added per entry.
            List<ResultEntryBean> beans = new ArrayList<ResultEntryBean>( result.getEntries().size() );
            for (int i=0; i<result.getEntries().size(); i++) {
                QueryResultEntry entry = result.getEntries().get(i);
                 ResultEntryBean bean = new ResultEntryBean();
                 // The current time is appended as "ts", so two searches produce different edit
                 // URLs for the same document, e.g. pId=7&ts=1000 versus pId=7&ts=2000.
                 bean.setEditLink("aslayoutdataPageStyleEdit?pId="+entry.getMatchedDocument().getId()+"&ts="+System.currentTimeMillis());
                 bean.setDocumentId(entry.getMatchedDocument().getId());
                 bean.setPropertyName(entry.getMatchedProperty().getId());
                 bean.setInfo(entry.getInfo().toHtml());

                 beans.add(bean);
            }
            req.setAttribute("result", beans);
        }else{
            // Reached only when the query returned zero entries; "result" is left unset here.
            req.setAttribute("srMessage", "Nothing found.");
        }
        return mapping.success();
    }
}
