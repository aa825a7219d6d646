package net.landeza.anosite.cms.listener;

import net.landeza.anosite.gen.shared.service.IServiceListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logs each document created, updated, deleted and imported.
 */
public class CRUDLogListener implements IServiceListener {

	private static final Logger log = LoggerFactory.getLogger(CRUDLogListener.class);

	@Override public void documentCreated(Object doc) {
		log.info("created: " + doc);
	}

	@Override public void documentUpdated(Object oldDoc, Object newDoc) {
		log.info("updated: " + oldDoc + " -> " + newDoc);
	}

	@Override public void documentDeleted(Object doc) {
		log.info("deleted: " + doc);
	}

	@Override public void documentImported(Object doc) {
		log.info("imported: " + doc);
	}

	@Override public void persistenceChanged() {
	}
}
