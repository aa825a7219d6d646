/*
 * Copies one box type, picked by the pId request parameter, to every domain in the document
 * transfer configuration by posting JSON to that domain's /api/boxtype endpoint. The action
 * refuses to run when the default configuration environment is "prod". The service fills one JSON
 * array, which is sent unchanged to each domain, and failures are collected in a single
 * JSONResponse. Only errors are written to the servlet response; a full success leaves the body
 * empty.
 */
package net.landeza.anosite.gen.asfederateddata.action;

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
import net.landeza.anosite.gen.asfederateddata.service.ASFederatedDataServiceException;
import net.landeza.anosite.util.staticutil.JerseyClientUtil;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.maf.json.JSONResponse;

import org.codehaus.jettison.json.JSONArray;
import org.configureme.ConfigurationManager;
import org.json.JSONException;

public class TransferBoxTypeAction extends BaseBoxTypeAction {

    /**
     * Only HTTP 201 is accepted as a successful save; any other remote status is turned into an
     * error entry.
     */
    private static final int STATUS_OK = 201;
    private static final String ERROR = "error";

    private DocumentTransferConfig config = DocumentTransferConfig.getInstance();

    @Override
    public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {

        JSONResponse response = new JSONResponse();

        // This guard runs first, so no data is fetched or sent when the environment is "prod".
        if (ConfigurationManager.INSTANCE.getDefaultEnvironment().expandedStringForm().equals("prod")) {
            response.addError(ERROR, "Environment is prod");
            writeTextToResponse(res, response);
            return null;
        }

        String id = getStringParameter(req, "pId");

        JSONArray data = new JSONArray();
        try {
            // The fresh empty set and the array are both handed to the service; the array is then
            // serialized once per domain.
            getASFederatedDataService().fetchBoxType(id, new HashSet<>(), data);
        } catch (ASFederatedDataServiceException e) {
            response.addError(ERROR, "Problem occurred when fetching info about documents -" + e.getMessage());
            writeTextToResponse(res, response);
            return null;
        }

        Client client = JerseyClientUtil.getClientInstance();
        boolean failed = false;
        // Every domain is tried even after an earlier one fails. An empty domain list means no
        // requests and no output.
        for (String domain : config.getDomains()) {
            Response clientResponse;
            try {
                clientResponse = client.target(domain + "/api/boxtype").request(MediaType.APPLICATION_JSON).post(Entity.entity(data.toString(), MediaType.APPLICATION_JSON));
            } catch (ProcessingException e) {
                response.addError(ERROR, "Couldn't transfer objects to " + domain + " - " + e.getMessage());
                failed = true;
                continue;
            }
            if (clientResponse.getStatus() != STATUS_OK) {
                clientResponse.close();
                response.addError(ERROR, "Couldn't save transferred objects, status expected " + STATUS_OK + ", got status - " + clientResponse.getStatus());
                failed = true;
            }
            clientResponse.close();
        }
        // The collected errors are written once, after the loop, and only if at least one domain
        // failed.
        if (failed) {
            writeTextToResponse(res, response);
        }

        return null;
    }

    /**
     * The content type and encoding are set before getWriter, so the JSON text is written as
     * UTF-8.
     */
    private void writeTextToResponse(final HttpServletResponse res, final JSONResponse jsonResponse) throws IOException, JSONException {
        res.setCharacterEncoding("UTF-8");
        res.setContentType("application/json");
        PrintWriter writer = res.getWriter();
        writer.write(jsonResponse.toString());
        writer.flush();
    }
}
