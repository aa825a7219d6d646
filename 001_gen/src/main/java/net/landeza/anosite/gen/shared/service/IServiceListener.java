package net.landeza.anosite.gen.shared.service;

/**
 * Told by a service about each change of its documents.
 */
public interface IServiceListener {

	/**
	 * Called on the changing thread, in the order listeners were added.
	 */
	void documentCreated(Object doc);

	void documentUpdated(Object oldDoc, Object newDoc);

	void documentDeleted(Object doc);

	void documentImported(Object doc);

	void persistenceChanged();
}
