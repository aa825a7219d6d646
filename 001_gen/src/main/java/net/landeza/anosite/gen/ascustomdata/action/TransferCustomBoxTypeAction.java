package net.landeza.anosite.gen.ascustomdata.action;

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
import net.landeza.anosite.gen.ascustomdata.service.ASCustomDataServiceException;
import net.landeza.anosite.util.staticutil.JerseyClientUtil;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.maf.json.JSONResponse;

import org.codehaus.jettison.json.JSONArray;
import org.configureme.ConfigurationManager;
import org.json.JSONException;

public class TransferCustomBoxTypeAction extends BaseCustomBoxTypeAction{

    /**
     * Targets must answer 201 Created. Any other status, including 200, is reported as an error.
     */
    private static final int STATUS_OK = 201;
    private static final String ERROR = "error";
    private DocumentTransferConfig config;

    public TransferCustomBoxTypeAction() {
        config = DocumentTransferConfig.getInstance();
    }

    @Override
    public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
        JSONResponse response = new JSONResponse();
        // Transfers are refused when the default configured environment expands to exactly "prod".
        // The error JSON is written and no request is sent to any domain.
        if(ConfigurationManager.INSTANCE.getDefaultEnvironment().expandedStringForm().equals("prod")) {
            response.addError(ERROR, "Environment is prod");
            writeTextToResponse(res, response);
            return null;
        }

        String id = getStringParameter(req, "pId");
        JSONArray data = new JSONArray();
        try {
            // Fills data for the given id, starting from an empty set on each call. A service
            // failure ends the request before any domain is contacted.
            getASCustomDataService().fetchCustomBoxType(id, new HashSet<>(), data);
        } catch (ASCustomDataServiceException e) {
            response.addError(ERROR, "Problem occurred when fetching info about documents -" + e.getMessage());
            writeTextToResponse(res, response);
            return null;
        }
        Client client = JerseyClientUtil.getClientInstance();
        // The same data is posted to every configured domain in turn.
        boolean failed = false;
        for(String domain : config.getDomains()) {
            Response clientResponse;
            try {
                clientResponse = client.target(domain + "/api/customboxtype")
                        .request("application/json")
                        .post(Entity.entity(data.toString(), "application/json"));
            } catch (ProcessingException e) {
                response.addError(ERROR, "Couldn't transfer objects to " + domain + " - " + e.getMessage());
                failed = true;
                continue;
            }
            // The status is read again for the message after close, so the error text carries the
            // code the domain returned.
            if(clientResponse.getStatus() != STATUS_OK) {
                clientResponse.close();
                response.addError(ERROR, "Couldn't save transferred objects, status expected " + STATUS_OK + ", got status - " + clientResponse.getStatus());
                failed = true;
            }
            clientResponse.close();
        }
        if(failed) {
            writeTextToResponse(res, response);
        }
        return null;
    }

    private void writeTextToResponse(HttpServletResponse res, JSONResponse jsonResponse) throws IOException, JSONException {
        // Encoding and content type are set before getWriter, since the writer's charset is fixed
        // when it is obtained.
        res.setCharacterEncoding("UTF-8");
        res.setContentType("application/json");
        PrintWriter writer = res.getWriter();
        writer.write(jsonResponse.toString());
        writer.flush();
    }
}
