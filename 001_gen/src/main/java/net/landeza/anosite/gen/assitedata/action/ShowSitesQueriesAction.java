/*
 * Gathers what the site editor lets a user pick: every pagex from the web data service and every
 * image from the resource data service, each mapped to a LabelValueBean of id and name. They are
 * added to the request as pagexs and images, and the action returns success.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.landeza.anosite.gen.asresourcedata.data.Image;
import net.landeza.anosite.gen.aswebdata.data.Pagex;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.webutils.bean.LabelValueBean;

/**
 * Shows site queries needed for site editor.
 * field- <field>aswebdataPagex</field>*/
public class ShowSitesQueriesAction extends BaseSiteAction {

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {
		List<Pagex> pagexs = getASWebDataService().getPagexs();
		List<LabelValueBean> pagexsBeans = new ArrayList<LabelValueBean>(pagexs.size());
		Iterator<Pagex> it = pagexs.iterator();
		while (it.hasNext()) {
			Pagex pagex = it.next();
			pagexsBeans.add(new LabelValueBean(pagex.getId(), pagex.getName()));
		}
		addBeanToRequest(req, "pagexs", pagexsBeans);
// Images come from the resource data service while pagexs come from the web data service; neither
// list depends on the other.
List<Image> images = getASResourceDataService().getImages();
		List<LabelValueBean> imagesBeans = new ArrayList<LabelValueBean>(images.size());
		Iterator<Image> imageIt = images.iterator();
		while (imageIt.hasNext()) {
			Image image = imageIt.next();
			imagesBeans.add(new LabelValueBean(image.getId(), image.getName()));
		}
		addBeanToRequest(req, "images", imagesBeans);

		return mapping.success();
	}
}
