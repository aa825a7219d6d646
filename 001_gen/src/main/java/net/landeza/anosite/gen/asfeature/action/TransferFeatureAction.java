/*
 * Sends a feature to every configured remote domain as one JSON array. The call is refused in the
 * "prod" environment. Otherwise the service fills the array for the pId parameter, the array is
 * posted to each domain's /api/feature endpoint, and errors are collected in a JSONResponse. The
 * response body is written only when something failed. On full success nothing is written, and the
 * method returns null rather than a mapping command.
 */
package net.landeza.anosite.gen.asfeature.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.ws.rs.ProcessingException;
import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashSet;

import net.landeza.anosite.config.DocumentTransferConfig;
import net.landeza.anosite.gen.asfeature.service.ASFeatureServiceException;
import net.landeza.anosite.util.staticutil.JerseyClientUtil;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.maf.json.JSONResponse;

import org.codehaus.jettison.json.JSONArray;
import org.configureme.ConfigurationManager;
import org.json.JSONException;

public class TransferFeatureAction extends BaseFeatureAction {
	/**
	 * Only HTTP 201 counts as success; a 200 or any other status is reported as an error.
	 */
	private static final int STATUS_OK = 201;
	private static final String ERROR = "error";

	/**
	 * Obtained once when the action is created; the domain list is read from it on each request.
	 */
	private DocumentTransferConfig config = DocumentTransferConfig.getInstance();

	@Override
	public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {

		JSONResponse response = new JSONResponse();

		// The expanded default environment must equal "prod" exactly to be blocked, so any other
		// string passes this check.
		if (ConfigurationManager.INSTANCE.getDefaultEnvironment().expandedStringForm().equals("prod")){
			response.addError(ERROR, "Environment is prod");
			writeTextToResponse(res, response);
			return null;
		}

		String id = getStringParameter(req, "pId");
		JSONArray data = new JSONArray();

		try {
			// A fresh empty set is passed for each request, and data is filled in place, then
			// serialized again for each domain.
			getASFeatureService().fetchFeature(id, new HashSet<>(), data);
		} catch (ASFeatureServiceException e) {
			// A fetch failure ends the request before any domain is contacted, and the body holds
			// only this error.
			response.addError(ERROR, "Problem occurred when fetching info about documents -" + e.getMessage());

			writeTextToResponse(res, response);
			return null;
		}


		Client client = JerseyClientUtil.getClientInstance();

		// Every domain gets the same payload; a failing domain does not stop the loop, and one
		// error is recorded for each failure.
		boolean failed = false;
		for (String domain : config.getDomains()) {
			Response clientResponse;
			try {
				clientResponse = client.target(domain + "/api/feature").
						request(MediaType.APPLICATION_JSON).post(Entity.entity(data.toString(), MediaType.APPLICATION_JSON));
			} catch (ProcessingException e) {
				// A connection or processing failure skips to the next domain, since there is no
				// response whose status could be read.
				response.addError(ERROR, "Couldn't transfer objects to " + domain + " - " + e.getMessage());
				failed = true;
				continue;
			}
			// A non-201 reply marks the request as failed, but the loop still goes on to the next
			// domain.
			if (clientResponse.getStatus() != STATUS_OK) {
				clientResponse.close();
				response.addError(ERROR, "Couldn't save transferred objects, status expected 201, got status - " + clientResponse.getStatus());
				failed = true;
			}
			clientResponse.close();
		}
		// All collected errors go out together in one JSON body; with two domains that both fail,
		// it carries two errors.
		if (failed) {
			writeTextToResponse(res, response);
		}

		return null;
	}

	/**
	 * Sets UTF-8 and the JSON content type before getWriter, because the servlet API fixes the
	 * writer's encoding when the writer is obtained.
	 */
	private void writeTextToResponse(HttpServletResponse res, JSONResponse jsonResponse) throws IOException, JSONException {
		res.setCharacterEncoding("UTF-8");
		res.setContentType(MediaType.APPLICATION_JSON);
		PrintWriter writer = res.getWriter();
		writer.write(jsonResponse.toString());
		writer.flush();
	}

}
