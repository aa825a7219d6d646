package net.landeza.anosite.cms.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asresourcedata.data.LocalizationBundle;
import net.landeza.anosite.gen.asresourcedata.data.LocalizationBundleSortType;
import net.landeza.anosite.gen.asresourcedata.data.LocalizationBundleXMLHelper;
import net.landeza.anosite.gen.shared.action.BaseToolsAction;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Copies the messages of the one localization bundle pId from the language pSrcLang to pDestLang, for translation.
 */
public class LocalizationBundleSpecificTranslationMafAction extends BaseToolsAction {

	@Override
	protected String getTitle() {
		return "LocalizationBundleSpecificTranslation";
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String id = req.getParameter("pId");
		String sourceLanguage = req.getParameter("pSrcLang");
		String destLanguage = req.getParameter("pDestLang");
		if (id != null && sourceLanguage != null && destLanguage != null){
			LocalizationBundle bundle = getASResourceDataService().getLocalizationBundle(id);
			bundle.copyLANG2LANG(sourceLanguage, destLanguage);
			getASResourceDataService().updateLocalizationBundle(bundle);
			addBeanToRequest(req, "message", "Messages of " + bundle.getName() + " copied from " + sourceLanguage + " to " + destLanguage + ".");
		}
		addBeanToRequest(req, "localizationBundles", getASResourceDataService().getLocalizationBundles(new LocalizationBundleSortType(LocalizationBundleSortType.SORT_BY_NAME)));
		addBeanToRequest(req, "languages", LocalizationBundleXMLHelper.LANGUAGES);
		return mapping.success();
	}
}
