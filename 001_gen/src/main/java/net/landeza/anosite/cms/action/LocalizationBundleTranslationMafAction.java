package net.landeza.anosite.cms.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.anosite.gen.asresourcedata.data.LocalizationBundleXMLHelper;
import net.landeza.anosite.gen.shared.action.BaseToolsAction;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Copies the messages of every localization bundle from the language pSrcLang to pDestLang, for translation.
 */
public class LocalizationBundleTranslationMafAction extends BaseToolsAction {

	@Override
	protected String getTitle() {
		return "LocalizationBundleTranslation";
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String sourceLanguage = req.getParameter("pSrcLang");
		String destLanguage = req.getParameter("pDestLang");
		if (sourceLanguage != null && destLanguage != null){
			getASResourceDataService().copyMultilingualAttributesInAllLocalizationBundles(sourceLanguage, destLanguage);
			addBeanToRequest(req, "message", "Messages copied from " + sourceLanguage + " to " + destLanguage + ".");
		}
		addBeanToRequest(req, "languages", LocalizationBundleXMLHelper.LANGUAGES);
		return mapping.success();
	}
}
