/*
 * Lists all file links from the resource data service as LabelValueBeans of id and name for the
 * media link editor, adds them to the request under filelinks and returns success.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.landeza.anosite.gen.asresourcedata.data.FileLink;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * Shows medialink queries needed for medialink editor.
 */
public class ShowMediaLinksQueriesAction extends BaseMediaLinkAction {

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {
List<FileLink> filelinks = getASResourceDataService().getFileLinks();
		// One bean per file link, in the order the service returns them, built into a list
		// pre-sized to that count.
		List<LabelValueBean> filelinksBeans = new ArrayList<LabelValueBean>(filelinks.size());
		Iterator<FileLink> it = filelinks.iterator();
		while (it.hasNext()) {
			FileLink filelink = it.next();
			filelinksBeans.add(new LabelValueBean(filelink.getId(), filelink.getName()));
		}
		addBeanToRequest(req, "filelinks", filelinksBeans);

		return mapping.success();
	}
}
