package net.landeza.anosite.cms.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anosite.gen.asresourcedata.data.LocalizationBundle;
import net.landeza.anosite.gen.asresourcedata.data.LocalizationBundleBuilder;
import net.landeza.anosite.gen.shared.action.BaseToolsAction;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Reads the text of LocalizationBundleExportToTxtAction from the parameter "content": each "[name]"
 * section replaces the messages of the bundle of that name, or creates it.
 */
public class LocalizationBundleImportMafAction extends BaseToolsAction {

	@Override
	protected String getTitle() {
		return "LocalizationBundleImport";
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String content = req.getParameter("content");
		if (content == null)
			return mapping.success();
		String name = null;
		List<String> lines = new ArrayList<String>();
		int count = 0;
		for (String line : content.split("\r?\n")){
			if (line.startsWith("[") && line.endsWith("]")){
				if (name != null){
					importBundle(name, lines);
					count++;
				}
				name = line.substring(1, line.length() - 1);
				lines.clear();
			}else{
				lines.add(line);
			}
		}
		if (name != null){
			importBundle(name, lines);
			count++;
		}
		addBeanToRequest(req, "message", "Imported " + count + " localization bundles.");
		return mapping.success();
	}

	private void importBundle(String name, List<String> lines){
		String messages = String.join("\n", lines).stripTrailing();
		List<LocalizationBundle> bundles = getASResourceDataService().getLocalizationBundlesByProperty(LocalizationBundle.PROP_NAME, name);
		if (bundles.isEmpty())
			getASResourceDataService().createLocalizationBundle(new LocalizationBundleBuilder().name(name).messages(messages).build());
		for (LocalizationBundle bundle : bundles){
			bundle.setMessages(messages);
			getASResourceDataService().updateLocalizationBundle(bundle);
		}
	}
}
