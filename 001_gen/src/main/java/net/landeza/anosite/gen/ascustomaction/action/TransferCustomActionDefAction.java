/*
 * Sends one custom action def, gathered into a JSON array by the custom action service, to every
 * domain in DocumentTransferConfig. The action is refused when the default configuration
 * environment is prod. The id comes from pId, and the same array is posted to each domain. Errors
 * collected along the way are written as a single JSON response; after full success, nothing is
 * written.
 */
package net.landeza.anosite.gen.ascustomaction.action;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.ws.rs.ProcessingException;
import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.core.Response;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashSet;

import net.landeza.anosite.config.DocumentTransferConfig;
import net.landeza.anosite.gen.ascustomaction.service.ASCustomActionServiceException;
import net.landeza.anosite.util.staticutil.JerseyClientUtil;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.maf.json.JSONResponse;

import org.codehaus.jettison.json.JSONArray;
import org.configureme.ConfigurationManager;
import org.json.JSONException;

public class TransferCustomActionDefAction extends BaseCustomActionDefAction {

    /**
     * Status when transferred doc created
     */
    private static final int STATUS_OK = 201;
    /**
     * Error key, is used as a key for saving error to result map
     */
    private static final String ERROR = "error";
    /**
     * Instance of document transfer config
     */
    private DocumentTransferConfig config;

    /**
     * Holds the transfer config instance. getDomains is called on it anew for each execution.
     */
    public TransferCustomActionDefAction() {
        config = DocumentTransferConfig.getInstance();
    }

    @Override
    public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
        JSONResponse response = new JSONResponse();

        // Only an exact "prod" match is refused. That case writes its own JSON error and contacts
        // no domain.
        if (ConfigurationManager.INSTANCE.getDefaultEnvironment().expandedStringForm().equals("prod")) {
            response.addError(ERROR, "Environment is prod");
            writeTextToResponse(res, response);
            return null;
        }

        String id = getStringParameter(req, "pId");
        JSONArray data = new JSONArray();

        try {
            // Each call gets a new empty set, and the service puts the def's JSON into data for
            // posting. A service exception returns before any domain is contacted.
            getASCustomActionService().fetchCustomActionDef(id, new HashSet<String>(), data);
        } catch (ASCustomActionServiceException e) {
            response.addError(ERROR, "Problem occurred when fetching info about documents -" + e.getMessage());
            writeTextToResponse(res, response);
            return null;
        }

        Client client = JerseyClientUtil.getClientInstance();

        // Each domain gets the same payload. A status other than 201 adds an error, but the loop
        // still goes on; all errors are written once after it.
        boolean failed = false;
        for (String domain : config.getDomains()) {
            Response clientResponse;
            try {
                clientResponse = client.target(domain + "/api/customactiondef")
                        .request("application/json").post(Entity.entity(data.toString(), "application/json"));
            } catch (ProcessingException e) {
                response.addError(ERROR, "Couldn't transfer objects to " + domain + " - " + e.getMessage());
                failed = true;
                continue;
            }
            // Any status other than 201 is a failure here, including other success codes.
            if (clientResponse.getStatus() != STATUS_OK) {
                clientResponse.close();
                response.addError(ERROR, "Couldn't save transferred objects, status expected " + STATUS_OK + ", got status - " + clientResponse.getStatus());
                failed = true;
            }
            clientResponse.close();
        }
        // After every domain answers 201, nothing is written to the response.
        if (failed) {
            writeTextToResponse(res, response);
        }

        // Returns no ActionCommand. Output comes only from writeTextToResponse.
        return null;
    }

    /**
     * Takes errors and writes them to HttpServletResponse
     *
     * @param res           - response
     * @param jsonResponse  - errors
     */
    private void writeTextToResponse(HttpServletResponse res, JSONResponse jsonResponse) throws IOException, JSONException {
        // Set before getWriter, because the writer takes the character encoding in force at that
        // moment.
        res.setCharacterEncoding("UTF-8");
        res.setContentType("application/json");
        PrintWriter writer = res.getWriter();
        writer.write(jsonResponse.toString());
        writer.flush();
    }
}
