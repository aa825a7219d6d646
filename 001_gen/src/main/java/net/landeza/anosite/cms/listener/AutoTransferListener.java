package net.landeza.anosite.cms.listener;

import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import net.landeza.anodoc.util.context.ContextManager;
import net.landeza.anosite.config.DocumentTransferConfig;
import net.landeza.anosite.gen.shared.service.IServiceListener;
import net.landeza.anosite.util.staticutil.JerseyClientUtil;

import org.codehaus.jettison.json.JSONArray;
import org.configureme.ConfigurationManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sends each created or updated document, with what it links to, to the configured transfer domains,
 * as the Transfer actions do.
 */
abstract class AutoTransferListener implements IServiceListener {

	private static final Logger log = LoggerFactory.getLogger(AutoTransferListener.class);

	private static final int STATUS_OK = 201;

	/**
	 * Gathers the document for a transfer into data and returns its api name (e.g. "pagex"), or null
	 * for a document this listener does not transfer.
	 */
	protected abstract String fetch(Object doc, JSONArray data) throws Exception;

	@Override public void documentCreated(Object doc) {
		transfer(doc);
	}

	@Override public void documentUpdated(Object oldDoc, Object newDoc) {
		transfer(newDoc);
	}

	@Override public void documentDeleted(Object doc) {
	}

	@Override public void documentImported(Object doc) {
	}

	@Override public void persistenceChanged() {
	}

	private void transfer(Object doc) {
		// a received transfer is applied without a CMS user: only a user's changes are sent on, so domains
		// that point back here don't send a document around forever
		if (ContextManager.getCallContext().getCurrentUserId() == null)
			return;
		String[] domains = DocumentTransferConfig.getInstance().getDomains();
		if (domains.length == 0 || ConfigurationManager.INSTANCE.getDefaultEnvironment().expandedStringForm().equals("prod"))
			return;
		JSONArray data = new JSONArray();
		String api;
		try {
			api = fetch(doc, data);
		} catch (Exception e) {
			log.error("Couldn't fetch " + doc + " for transfer", e);
			return;
		}
		if (api == null)
			return;
		for (String domain : domains) {
			try {
				Response response = JerseyClientUtil.getClientInstance().target(domain + "/api/" + api)
						.request(MediaType.APPLICATION_JSON).post(Entity.entity(data.toString(), MediaType.APPLICATION_JSON));
				if (response.getStatus() != STATUS_OK)
					log.error("Transfer of " + doc + " to " + domain + " failed, status " + response.getStatus());
				response.close();
			} catch (RuntimeException e) {
				log.error("Transfer of " + doc + " to " + domain + " failed", e);
			}
		}
	}
}
