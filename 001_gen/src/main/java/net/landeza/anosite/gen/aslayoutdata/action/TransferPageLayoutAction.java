package net.landeza.anosite.gen.aslayoutdata.action;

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
import net.landeza.anosite.gen.aslayoutdata.service.ASLayoutDataServiceException;
import net.landeza.anosite.util.staticutil.JerseyClientUtil;
import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;
import net.landeza.maf.json.JSONResponse;

import org.codehaus.jettison.json.JSONArray;
import org.configureme.ConfigurationManager;
import org.json.JSONException;

/**
 * Sends a page layout, with everything the service collects for it, as JSON to every configured
 * domain. The answer is written straight to the response, so every path returns null instead of a
 * forward.
 */
public class TransferPageLayoutAction extends BasePageLayoutAction{

    private static final int STATUS_OK = 201;
    private static final String ERROR = "error";
    private DocumentTransferConfig config = DocumentTransferConfig.getInstance();

    @Override
    public ActionCommand anoDocExecute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {

        JSONResponse response = new JSONResponse();

        // Transfers are refused when the default environment's expanded form equals "prod"
        // exactly; the error goes out as JSON and no domain is contacted.
        if (ConfigurationManager.INSTANCE.getDefaultEnvironment().expandedStringForm().equals("prod")) {
            response.addError(ERROR, "Environment is prod");

            writeTextToResponse(res, response);

            return null;
        }

        String id = getStringParameter(req, "pId");

        JSONArray data = new JSONArray();
        try {
            // The service fills data; a fresh empty set is passed on each call. A service failure
            // is reported as a JSON error and ends the action before any request is sent.
            getASLayoutDataService().fetchPageLayout(id, new HashSet<String>(), data);
        } catch (ASLayoutDataServiceException e) {
            response.addError(ERROR, "Problem occurred when fetching info about documents -" + e.getMessage());

            writeTextToResponse(res, response);

            return null;
        }

        final Client client = JerseyClientUtil.getClientInstance();

        boolean failed = false;
        for (String domain : config.getDomains()) {

            final Response clientResponse;
            try {
                clientResponse = client.target(domain + "/api/pagelayout")
                        .request(MediaType.APPLICATION_JSON).post(Entity.entity(data.toString(), MediaType.APPLICATION_JSON));
            } catch (ProcessingException e) {
                response.addError(ERROR, "Couldn't transfer objects to " + domain + " - " + e.getMessage());
                failed = true;
                continue;
            }

            // Only 201 counts as success. Any other status adds an error, the loop still goes on
            // to the next domain, and the errors are written once after it.
            if (clientResponse.getStatus() != STATUS_OK) {
                clientResponse.close();

                response.addError(ERROR, "Couldn't save transferred objects, status expected 201, got status - " +
                        clientResponse.getStatus());

                failed = true;
            }

            clientResponse.close();
        }
        if (failed) {
            writeTextToResponse(res, response);
        }

        return null;
    }

    /**
     * The encoding and content type are set before getWriter, because the servlet API applies the
     * encoding only when it is set before the writer is obtained.
     */
    private void writeTextToResponse(HttpServletResponse res,
                                         JSONResponse jsonResponse) throws IOException, JSONException {
        res.setCharacterEncoding("UTF-8");
        res.setContentType("application/json");

        final PrintWriter writer = res.getWriter();
        writer.write(jsonResponse.toString());
        writer.flush();
    }
}
