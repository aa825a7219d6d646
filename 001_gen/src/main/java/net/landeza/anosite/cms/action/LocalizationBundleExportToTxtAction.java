package net.landeza.anosite.cms.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.PrintWriter;

import net.landeza.anosite.gen.asresourcedata.data.LocalizationBundle;
import net.landeza.anosite.gen.asresourcedata.data.LocalizationBundleSortType;
import net.landeza.anosite.gen.shared.action.BaseToolsAction;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Writes every localization bundle as text: a line "[name]", then its messages. LocalizationBundleImportMafAction reads the same form.
 */
public class LocalizationBundleExportToTxtAction extends BaseToolsAction {

	@Override
	protected String getTitle() {
		return "LocalizationBundleExport";
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		res.setCharacterEncoding("UTF-8");
		res.setContentType("text/plain");
		res.setHeader("Content-Disposition", "attachment; filename=localizationbundles.txt");
		PrintWriter out = res.getWriter();
		for (LocalizationBundle bundle : getASResourceDataService().getLocalizationBundles(new LocalizationBundleSortType(LocalizationBundleSortType.SORT_BY_NAME))){
			out.println("[" + bundle.getName() + "]");
			if (bundle.getMessages() != null)
				out.println(bundle.getMessages());
		}
		out.flush();
		return null;
	}
}
