package net.landeza.anosite.gen.asresourcedata.action;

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
import net.landeza.anosite.gen.asresourcedata.service.ASResourceDataServiceException;
import net.landeza.anosite.util.staticutil.JerseyClientUtil;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.maf.json.JSONResponse;

import org.codehaus.jettison.json.JSONArray;
import org.configureme.ConfigurationManager;
import org.json.JSONException;

/**
 * TransferLocalizationBundleAction transfers a localization bundle to all configured domains.
 */
public class TransferLocalizationBundleAction extends BaseLocalizationBundleAction {
    /**
     * Expected status from the target domain.
     */
    private static final int STATUS_OK = 201;

    /**
     * Error marker string.
     */
    private static final String ERROR = "error";

    /**
     * Configuration of transfer.
     */
    private DocumentTransferConfig config;

    /**
     * Reads the transfer configuration once, when the action is created. Every request takes its
     * target domains from this instance.
     */
    public TransferLocalizationBundleAction() {
        config = DocumentTransferConfig.getInstance();
    }

    /**
     * Sends the localization bundle named by pId to each configured domain. All output goes
     * straight to the servlet response, and every path returns null.
     */
    @Override
    public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {

        JSONResponse response = new JSONResponse();
        //Active environment. Transfers are not allowed in prod.
        String activeEnvironment = ConfigurationManager.INSTANCE.getDefaultEnvironment().expandedStringForm();

        // This check runs before any fetch or outbound call, so nothing is read or sent in prod.
        if (activeEnvironment.equals("prod")) {
            response.addError(ERROR, "Environment is prod");
            writeTextToResponse(res, response);
            return null;
        }

        String id = getStringParameter(req, "pId");

        JSONArray data = new JSONArray();
        try {
            // A fresh empty set is passed on each call, and data is filled in place.
            getASResourceDataService().fetchLocalizationBundle(id, new HashSet<>(), data);
        } catch (ASResourceDataServiceException e) {
            response.addError(ERROR, "Problem occurred when fetching info about documents -" + e.getMessage());
            writeTextToResponse(res, response);
            return null;
        }
        Client client = JerseyClientUtil.getClientInstance();
        Response clientResponse;
        // With no domains configured, nothing is sent and nothing is written. A failing domain
        // does not end the loop, so later domains still get the payload.
        boolean failed = false;
        for (String domain : config.getDomains()) {
            try {
                clientResponse = client.target(domain + "/api/localizationbundle").request(MediaType.APPLICATION_JSON).post(Entity.entity(data.toString(), MediaType.APPLICATION_JSON));
            } catch (ProcessingException e) {
                response.addError(ERROR, "Couldn't transfer objects to " + domain + " - " + e.getMessage());
                failed = true;
                continue;
            }
            // Only 201 counts as success; any other status, 200 included, is reported as an error.
            if (clientResponse.getStatus() != STATUS_OK){
                clientResponse.close();
                response.addError(ERROR, "Couldn't save transferred objects, status expected " + STATUS_OK + ", got status - " + clientResponse.getStatus());
                failed = true;
            }
            clientResponse.close();
        }
        if (failed) {
            writeTextToResponse(res, response);
        }

        return null;
    }

    private void writeTextToResponse(HttpServletResponse res, JSONResponse jsonResponse) throws IOException, JSONException {
        // Set these before getWriter, since the character encoding no longer changes once the
        // writer is obtained.
        res.setCharacterEncoding("UTF-8");
        res.setContentType("application/json");
        PrintWriter writer = res.getWriter();
        writer.write(jsonResponse.toString());
        writer.flush();
    }

}
