package net.landeza.anosite.gen.anoaccessconfiguration.action;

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
import net.landeza.anosite.gen.anoaccessconfiguration.service.AnoAccessConfigurationServiceException;
import net.landeza.anosite.util.staticutil.JerseyClientUtil;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.maf.json.JSONResponse;

import org.codehaus.jettison.json.JSONArray;
import org.configureme.ConfigurationManager;
import org.json.JSONException;

/**
 * Action for transferring constraints to other environments.
 */
public class TransferConstraintAction extends BaseConstraintAction {

    /**
     * The remote endpoint must answer 201 Created; any other code, 200 included, is reported as a
     * failure.
     */
    private static final int STATUS_OK = 201;
    /**
     * This is the key for every error added, whatever step failed.
     */
    private static final String ERROR = "error";

    /**
     * Read once when the action is created, so domain list changes only take effect on a new
     * instance.
     */
    private DocumentTransferConfig config = DocumentTransferConfig.getInstance();

    @Override
    public ActionCommand anoDocExecute(final ActionMapping mapping, final HttpServletRequest req, final HttpServletResponse res) throws Exception {
        JSONResponse response = new JSONResponse();

        // Refuses to run when the default environment's expanded form is exactly "prod", so
        // production never pushes constraints out.
        if (ConfigurationManager.INSTANCE.getDefaultEnvironment().expandedStringForm().equals("prod")) {
            response.addError(ERROR, "Environment is prod");
            writeTextToResponse(res, response);
            // Stops before the id is read or any domain is contacted.
            return null;
        }

        // The "pId" request parameter is passed through to fetchConstraint
        // without being checked here.
        String id = getStringParameter(req, "pId");

        // Same jettison JSONArray as the import; its toString() becomes the POST body.
        org.codehaus.jettison.json.JSONArray data = new JSONArray();
        try {
            // The fresh set is passed empty on each call, and fetchConstraint fills data
            // with the JSON for the constraint.
            getAnoAccessConfigurationService().fetchConstraint(id, new HashSet<String>(), data);
        } catch (AnoAccessConfigurationServiceException e) {
            response.addError(ERROR, "Problem occurred when fetching info about documents -" + e.getMessage());
            writeTextToResponse(res, response);
            // A fetch failure ends the action before any domain is contacted.
            return null;
        }

        // Taken from a shared utility and not closed here.
        Client client = JerseyClientUtil.getClientInstance();
        // Set by any domain failure and decides whether anything is written at the end.
        boolean failed = false;

        // Each configured domain gets the same payload in turn; an empty domain list sends nothing
        // and writes no response body.
        for (String domain : config.getDomains()) {

            // The path is appended to the domain as given, so a domain ending in "/" produces a
            // double slash.
            WebTarget target = client.target(domain + "/api/constraint");

            Response clientResponse;
            try {
                clientResponse = target.request(MediaType.APPLICATION_JSON).post(Entity.entity(data.toString(), MediaType.APPLICATION_JSON));
            } catch (ProcessingException e) {
                // No Response exists on this path, so continue skips the close below.
                response.addError(ERROR, "Couldn't transfer objects to " + domain + " - " + e.getMessage());
                failed = true;
                continue;
            }

            // A failing domain does not stop the loop, so later domains are still posted to and
            // all errors are collected and written once as a single response body.
            if (clientResponse.getStatus() != STATUS_OK) {
                clientResponse.close();
                response.addError(ERROR, "Couldn't save transferred objects, status expected " + STATUS_OK + ", got status - " + clientResponse.getStatus());
                failed = true;
            }

            clientResponse.close();
        }

        // When every domain answered 201 nothing is written and the body stays empty.
        if (failed) {
            writeTextToResponse(res, response);
        }

        return null;
    }

    /**
     * Sets encoding and content type before getWriter so the writer uses UTF-8.
     */
    private void writeTextToResponse(final HttpServletResponse res, final JSONResponse jsonResponse) throws IOException, JSONException {
        res.setCharacterEncoding("UTF-8");
        res.setContentType("application/json");
        final PrintWriter writer = res.getWriter();
        writer.write(jsonResponse.toString());
        // Flushing commits the response, so headers can no longer change afterwards.
        writer.flush();
    }
}
