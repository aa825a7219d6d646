package net.landeza.anosite.cms.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asresourcedata.data.LocalizationBundleSortType;
import net.landeza.anosite.gen.shared.action.BaseToolsAction;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Lists the localization bundles for export; the text itself comes from LocalizationBundleExportToTxtAction.
 */
public class LocalizationBundleExportMafAction extends BaseToolsAction {

	@Override
	protected String getTitle() {
		return "LocalizationBundleExport";
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		addBeanToRequest(req, "localizationBundles", getASResourceDataService().getLocalizationBundles(new LocalizationBundleSortType(LocalizationBundleSortType.SORT_BY_NAME)));
		return mapping.success();
	}
}
