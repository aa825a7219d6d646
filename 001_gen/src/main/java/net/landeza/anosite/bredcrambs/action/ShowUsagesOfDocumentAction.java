package net.landeza.anosite.bredcrambs.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import net.landeza.anosite.gen.shared.action.BaseAdminapiAction;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

/**
 * Shows the documents that link to the document pId of the module "api" and type "document" (as
 * getCurrentModuleDefName and getCurrentDocumentDefName name them): redirects to that document's
 * LinksToMe page ("<api lower><document>LinksToMe"), which lists them with their edit links.
 */
public class ShowUsagesOfDocumentAction extends BaseAdminapiAction {

	@Override
	protected String getTitle() {
		return "Usages";
	}

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		String api = req.getParameter("api");
		String document = req.getParameter("document");
		String id = req.getParameter("pId");
		if (api == null || document == null || id == null){
			res.sendError(HttpServletResponse.SC_BAD_REQUEST);
			return null;
		}
		res.sendRedirect(URLEncoder.encode(api.toLowerCase() + document, StandardCharsets.UTF_8) + "LinksToMe?pId=" + URLEncoder.encode(id, StandardCharsets.UTF_8));
		return null;
	}
}
