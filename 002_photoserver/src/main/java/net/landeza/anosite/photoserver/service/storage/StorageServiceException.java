/*
 * Checked exception that the storage service throws with a message such as "No album 7" when it
 * gets an album or photo id it does not know.
 */
package net.landeza.anosite.photoserver.service.storage;

/**
 * Failure of the storage service.
 */
public class StorageServiceException extends Exception {

	private static final long serialVersionUID = 1L;

	public StorageServiceException(String message) {
		super(message);
	}
}
