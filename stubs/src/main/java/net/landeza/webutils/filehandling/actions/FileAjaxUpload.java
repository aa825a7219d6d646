// Stand-in for net.landeza.webutils' upload action (the maker's library is not available): stores the multipart part "file" in the file folder and answers in JSON.
package net.landeza.webutils.filehandling.actions;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.Part;

import org.json.JSONObject;

import net.landeza.maf.action.ActionCommand;
import net.landeza.maf.action.ActionMapping;

public class FileAjaxUpload extends BaseFileAction {

	@Override
	public ActionCommand execute(ActionMapping mapping, HttpServletRequest req, HttpServletResponse res) throws Exception {
		Part part = req.getPart("file");
		JSONObject answer = new JSONObject();
		if (part == null || part.getSubmittedFileName() == null || part.getSubmittedFileName().isEmpty()) {
			answer.put("success", false).put("error", "No file uploaded");
		} else {
			String name = new File(part.getSubmittedFileName()).getName();
			try (InputStream in = part.getInputStream()) {
				Files.copy(in, new File(getFolder(), name).toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
			answer.put("success", true).put("name", name).put("size", part.getSize());
		}
		res.setCharacterEncoding("UTF-8");
		res.setContentType("application/json");
		res.getWriter().write(answer.toString());
		res.getWriter().flush();
		return null;
	}
}
