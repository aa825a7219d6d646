/*
 * Pushes one navigation item, named by the pId parameter, to every domain configured in
 * DocumentTransferConfig by posting JSON to each domain's /api/naviitem endpoint. The site data
 * service first builds a JSON array of the documents to transfer. In a prod environment, or when
 * that fetch fails, an error is written at once and no domain is contacted. Domain failures
 * accumulate in one JSONResponse, which is written only if at least one domain failed; when all
 * domains succeed nothing is written.
 */
package net.landeza.anosite.gen.assitedata.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.ws.rs.ProcessingException;
import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.client.WebTarget;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashSet;

import net.landeza.anosite.config.DocumentTransferConfig;
import net.landeza.anosite.gen.assitedata.service.ASSiteDataServiceException;
import net.landeza.anosite.util.staticutil.JerseyClientUtil;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.maf.json.JSONResponse;

import org.codehaus.jettison.json.JSONArray;
import org.configureme.ConfigurationManager;
import org.json.JSONException;

public class TransferNaviItemAction extends BaseNaviItemAction {

	/**
	 * Any status other than 201 Created, 200 included, is treated as a failed save.
	 */
	private static final int STATUS_OK = 201;
	private static final String ERROR = "error";

	private DocumentTransferConfig config = DocumentTransferConfig.getInstance();

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req,
			HttpServletResponse res) throws Exception {
		JSONResponse response = new JSONResponse();

		// Only an exact match on prod blocks the transfer; any other expanded environment name
		// lets it proceed.
		if (ConfigurationManager.INSTANCE.getDefaultEnvironment().expandedStringForm().equals("prod")) {
			response.addError(ERROR, "Environment is prod");
			writeTextToResponse(res, response);
			return null;
		}

		String id = getStringParameter(req, "pId");
		JSONArray data = new JSONArray();
		try {
			// Each request passes a new empty set alongside the array that the fetch fills.
			getASSiteDataService().fetchNaviItem(id,
					new HashSet<String>(), data);
		} catch (ASSiteDataServiceException e) {
			response.addError(ERROR, "Problem occurred when fetching info about documents -" + e.getMessage());
			writeTextToResponse(res, response);
			return null;
		}

		Client client = JerseyClientUtil.getClientInstance();

		boolean failed = false;
		for (String domain : config.getDomains()) {
			WebTarget webTarget = client.target(domain + "/api/naviitem");

			Response clientResponse;
			try {
				clientResponse = webTarget.request(MediaType.APPLICATION_JSON).post(Entity.entity(data.toString(), MediaType.APPLICATION_JSON));
			} catch (ProcessingException e) {
				response.addError(ERROR, "Couldn't transfer objects to " + domain + " - " + e.getMessage());
				failed = true;
				continue;
			}
			// On failure an error is added, but the loop goes on; all errors are written once,
			// after the loop.
			if (clientResponse.getStatus() != STATUS_OK) {
				clientResponse.close();
				response.addError(ERROR, "Couldn't save transferred objects, status expected "
						+ STATUS_OK  + ", got status - " + clientResponse.getStatus());
				failed = true;
			}

			clientResponse.close();
		}
		// With a single domain that returns 201, failed stays false and the response body is left
		// untouched.
		if (failed) {
			writeTextToResponse(res, response);
		}
		return null;
	}

	private void writeTextToResponse(HttpServletResponse res, JSONResponse jsonResponse) throws IOException, JSONException {
		// These are set before getWriter, since the writer takes its encoding when it is obtained.
		res.setCharacterEncoding("UTF-8");
		res.setContentType("application/json");
		PrintWriter writer = res.getWriter();
		writer.write(jsonResponse.toString());
		writer.flush();
	}
}
