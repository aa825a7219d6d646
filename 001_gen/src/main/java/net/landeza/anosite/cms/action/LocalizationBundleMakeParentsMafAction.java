package net.landeza.anosite.cms.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asresourcedata.data.LocalizationBundle;
import net.landeza.anosite.gen.asresourcedata.data.LocalizationBundleSortType;
import net.landeza.anosite.gen.shared.action.BaseToolsAction;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Makes the bundle given by "parentBundle" the parent of the bundles given by "pId".
 */
public class LocalizationBundleMakeParentsMafAction extends BaseToolsAction {

	@Override
	protected String getTitle() {
		return "LocalizationBundleMakeParents";
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String parentId = req.getParameter("parentBundle");
		String[] ids = req.getParameterValues("pId");
		if (parentId != null && ids != null){
			for (String id : ids){
				if (id.equals(parentId))
					continue;
				LocalizationBundle bundle = getASResourceDataService().getLocalizationBundle(id);
				bundle.setParentBundle(parentId);
				getASResourceDataService().updateLocalizationBundle(bundle);
			}
			addBeanToRequest(req, "message", "Parent bundle set.");
		}
		addBeanToRequest(req, "localizationBundles", getASResourceDataService().getLocalizationBundles(new LocalizationBundleSortType(LocalizationBundleSortType.SORT_BY_NAME)));
		return mapping.success();
	}
}
