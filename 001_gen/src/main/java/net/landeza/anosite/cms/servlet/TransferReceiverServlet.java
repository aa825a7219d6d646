package net.landeza.anosite.cms.servlet;

import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import net.landeza.anosite.gen.shared.util.ParserUtilService;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONException;

/**
 * The receiving end of a transfer, for POST /api/<document>: the JSON array of documents in the
 * body is queued for ParserUtilService, which applies them; the answer is 201, or 400 for a body
 * that is no JSON array.
 */
public class TransferReceiverServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	@Override
	protected void doPost(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
		JSONArray documents;
		try {
			documents = new JSONArray(new String(req.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
		} catch (JSONException e) {
			res.sendError(HttpServletResponse.SC_BAD_REQUEST, e.getMessage());
			return;
		}
		try {
			ParserUtilService.getInstance().addToQueueParsingDocuments(documents);
		} catch (Exception e) {
			throw new ServletException("Could not queue the transferred documents", e);
		}
		res.setStatus(HttpServletResponse.SC_CREATED);
	}
}
