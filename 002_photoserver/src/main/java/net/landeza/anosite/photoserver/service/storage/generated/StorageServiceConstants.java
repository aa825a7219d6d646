package net.landeza.anosite.photoserver.service.storage.generated;

/**
 * Constants of the storage service.
 */
public class StorageServiceConstants {

	/**
	 * The id the service is bound under.
	 */
	public static String getServiceId() {
		// Server and clients must use this same id, since clients look the service up in the
		// registry by it.
		return "net_landeza_anosite_photoserver_service_storage_StorageService";
	}
}
