/*
 * Pushes one generic action definition, chosen by the pId request parameter, to each domain in
 * DocumentTransferConfig by posting a JSON array to that domain's /api/genericactiondef endpoint.
 * The service fills the array through fetchGenericActionDef. Errors gather in one JSONResponse.
 * That response is written to the servlet response when the environment is prod, when the fetch
 * fails, or when any domain fails. A full success writes nothing and returns null.
 */
package net.landeza.anosite.gen.asgenericaction.action;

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
import net.landeza.anosite.gen.asgenericaction.service.ASGenericActionServiceException;
import net.landeza.anosite.util.staticutil.JerseyClientUtil;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.maf.json.JSONResponse;

import org.codehaus.jettison.json.JSONArray;
import org.configureme.ConfigurationManager;
import org.json.JSONException;

/**
 * Sends a GenericActionDef and the documents gathered with it as one JSON array to every
 * configured domain.
 */
public class TransferGenericActionDefAction extends BaseGenericActionDefAction {
    /**
     * Only HTTP 201 Created counts as success; any other status, including 200, is recorded as a
     * failure for that domain.
     */
    private static final int STATUS_OK = 201; // HttpStatus.SC_CREATED
    private static final String ERROR = "error";

    private DocumentTransferConfig config = DocumentTransferConfig.getInstance();

    @Override
    public ActionCommand anoDocExecute(ActionMapping actionMapping, HttpServletRequest request, HttpServletResponse response) throws Exception {
        JSONResponse jsonResponse = new JSONResponse();

        // The transfer is refused when the configuration's default environment expands to exactly
        // "prod"; the comparison is case-sensitive, so "PROD" is not refused here.
        if (ConfigurationManager.INSTANCE.getDefaultEnvironment().expandedStringForm().equals("prod")) {
            jsonResponse.addError(ERROR, "Environment is prod");
            writeTextToResponse(response, jsonResponse);
            return null;
        }

        String id = getStringParameter(request, "pId");

        JSONArray array = new JSONArray();

        try {
            // The fresh set records which documents are already in the array, so the fetch adds
            // each one at most once; the same array is then sent unchanged to every domain.
            getASGenericActionService().fetchGenericActionDef(id, new HashSet<>(), array);
        } catch (ASGenericActionServiceException e) {
            jsonResponse.addError(ERROR, "Problem occurred when fetching info about documents -" + e.getMessage());
            writeTextToResponse(response, jsonResponse);
            return null;
        }

        Client client = JerseyClientUtil.getClientInstance();

        // A failing domain does not stop the loop: later domains are still tried, and each error
        // is added to the same response.
        boolean failed = false;
        for (String domain : config.getDomains()) {
            Response resp;
            try {
                resp = client.target(domain + "/api/genericactiondef")
                        .request("application/json")
                        .post(Entity.entity(array.toString(), "application/json"));
            } catch (ProcessingException e) {
                jsonResponse.addError(ERROR, "Couldn't transfer objects to " + domain + " - " + e.getMessage());
                failed = true;
                continue;
            }

            if (resp.getStatus() != STATUS_OK) {
                resp.close();
                jsonResponse.addError(ERROR, "Couldn't save transferred objects, status expected 201, got status - " + resp.getStatus());
                failed = true;
            }
            resp.close();
        }
        // When every domain returned 201, nothing is written, so the client gets an empty body.
        if (failed) {
            writeTextToResponse(response, jsonResponse);
        }

        return null;
    }

    private void writeTextToResponse(HttpServletResponse res, JSONResponse jsonResponse) throws IOException, JSONException {
        res.setCharacterEncoding("UTF-8");
        res.setContentType("application/json");

        PrintWriter out = res.getWriter();
        out.write(jsonResponse.toString());
        out.flush();
    }
}
