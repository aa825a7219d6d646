package net.landeza.anosite.photoserver.service.storage.generated;

import java.rmi.server.UnicastRemoteObject;

import net.landeza.anoprise.metafactory.Extension;
import net.landeza.anoprise.metafactory.MetaFactory;
import net.landeza.anosite.photoserver.service.storage.StorageService;

import org.distributeme.core.RMIRegistryUtil;
import org.distributeme.core.conventions.SystemProperties;

/**
 * Starts the storage service: wraps it in its remote skeleton and binds it in the local rmi registry.
 */
public class StorageServer {

	/**
	 * The exported skeleton, kept for as long as the server runs.
	 */
	private static RemoteStorageServiceSkeleton skeleton;

	/**
	 * Runs the local storage implementation as a remote service on this JVM and keeps running
	 * after main returns.
	 */
	public static void main(String[] args) throws Exception {
		skeleton = new RemoteStorageServiceSkeleton(MetaFactory.get(StorageService.class, Extension.LOCAL));
		// Exported on the port named by the service binding system property. The cast holds
		// because exportObject returns a stub with the skeleton's remote interfaces.
		RemoteStorageService rmiServant = (RemoteStorageService) UnicastRemoteObject.exportObject(skeleton, SystemProperties.SERVICE_BINDING_PORT.getAsInt());
		// rebind replaces any object already bound under this id, so starting again into the same
		// registry does not fail.
		RMIRegistryUtil.findOrCreateRegistry(-1).rebind(StorageServiceConstants.getServiceId(), rmiServant);
		System.out.println("Server " + StorageServiceConstants.getServiceId() + " is up and ready.");
	}
}
