/*
 * Builds one ContainsStringQuery from the request's criteria parameter and runs it over all
 * objects of 16 module services in turn. Each service's entries are added to a single QueryResult,
 * so rows come out grouped in that service order. Each matched document becomes a ResultEntryBean
 * carrying an edit link, the document id, the matched property and the HTML info, and the list is
 * stored in the request as "result". With no entries, only "srMessage" is set; both cases return
 * the success forward.
 */
package net.landeza.anosite.gen.shared.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anodoc.query2.DocumentQuery;
import net.landeza.anodoc.query2.QueryResult;
import net.landeza.anodoc.query2.QueryResultEntry;
import net.landeza.anodoc.query2.ResultEntryBean;
import net.landeza.anodoc.query2.string.ContainsStringQuery;
import net.landeza.asg.data.DataObject;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Runs a contains-string query over the documents of every module and puts either result rows or
 * a message into the request, like the per-document search actions. The federated modules are left
 * out: their entries are the generic and custom documents found in their own modules.
 */
public class CmsSearchAction extends BaseAdminapiAction {

	@Override
	protected String getTitle() {
		return "Search";
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		DocumentQuery query = new ContainsStringQuery(req.getParameter("criteria"));

		// One QueryResult collects the entries, and the same query object is passed to every
		// service.
		QueryResult result = new QueryResult();
		result.add(getASWebDataService().executeQueryOnAllObjects(query).getEntries());
		result.add(getASSiteDataService().executeQueryOnAllObjects(query).getEntries());
		result.add(getASSiteConfigService().executeQueryOnAllObjects(query).getEntries());
		result.add(getASLayoutDataService().executeQueryOnAllObjects(query).getEntries());
		result.add(getASGenericDataService().executeQueryOnAllObjects(query).getEntries());
		result.add(getASCustomDataService().executeQueryOnAllObjects(query).getEntries());
		result.add(getASResourceDataService().executeQueryOnAllObjects(query).getEntries());
		result.add(getASCustomActionService().executeQueryOnAllObjects(query).getEntries());
		result.add(getASGenericActionService().executeQueryOnAllObjects(query).getEntries());
		result.add(getASWizardDataService().executeQueryOnAllObjects(query).getEntries());
		result.add(getASUserDataService().executeQueryOnAllObjects(query).getEntries());
		result.add(getAnoAccessConfigurationService().executeQueryOnAllObjects(query).getEntries());
		result.add(getAnoAccessApplicationDataService().executeQueryOnAllObjects(query).getEntries());
		result.add(getASFeatureService().executeQueryOnAllObjects(query).getEntries());
		result.add(getASExperimentService().executeQueryOnAllObjects(query).getEntries());
		result.add(getASBrandService().executeQueryOnAllObjects(query).getEntries());

		if (result.getEntries().size() != 0){
			List<ResultEntryBean> beans = new ArrayList<ResultEntryBean>(result.getEntries().size());
			for (QueryResultEntry entry : result.getEntries()){
				// Each matched document is cast to DataObject, so every service searched must
				// return such documents.
				DataObject doc = (DataObject) entry.getMatchedDocument();
				ResultEntryBean bean = new ResultEntryBean();
				// For example, a LocalizationBundle of ASResourceData gives
				// "asresourcedataLocalizationBundleEdit?pId=" followed by its id. ts appends the
				// current milliseconds, so the link text changes on every search.
				bean.setEditLink(doc.getDefinedParentName().toLowerCase()+doc.getDefinedName()+"Edit?pId="+doc.getId()+"&ts="+System.currentTimeMillis());
				bean.setDocumentId(doc.getId());
				bean.setPropertyName(entry.getMatchedProperty().getId());
				// The info is stored already rendered as HTML.
				bean.setInfo(entry.getInfo().toHtml());
				beans.add(bean);
			}
			// The list is sized to the entry count. When nothing matches, "result" is left unset
			// and only srMessage is set.
			req.setAttribute("result", beans);
		}else{
			req.setAttribute("srMessage", "Nothing found.");
		}

		return mapping.success();
	}
}
