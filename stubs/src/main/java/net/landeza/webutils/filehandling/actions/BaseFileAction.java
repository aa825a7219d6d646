// Stand-in for net.landeza.webutils' file handling (the maker's library is not available): the file folder and file delivery shared by the file actions.
package net.landeza.webutils.filehandling.actions;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import net.landeza.maf.action.AbstractAction;

public abstract class BaseFileAction extends AbstractAction {

	/** The folder from the system property webutils.files.dir, by default "webutils-files" under java.io.tmpdir. */
	protected File getFolder() {
		File dir = new File(System.getProperty("webutils.files.dir",
				new File(System.getProperty("java.io.tmpdir"), "webutils-files").getPath()));
		dir.mkdirs();
		return dir;
	}

	/** The file named by the request parameter "name"; any path part of the name is dropped. */
	protected File getRequestedFile(HttpServletRequest req) {
		return new File(getFolder(), new File(getStringParameter(req, "name")).getName());
	}

	protected void writeFile(File file, HttpServletResponse res, boolean attachment) throws IOException {
		if (!file.isFile()) {
			res.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		String type = Files.probeContentType(file.toPath());
		res.setContentType(type == null ? "application/octet-stream" : type);
		res.setContentLengthLong(file.length());
		if (attachment)
			res.setHeader("Content-Disposition", "attachment; filename=\"" + file.getName() + "\"");
		Files.copy(file.toPath(), res.getOutputStream());
		res.getOutputStream().flush();
	}
}
