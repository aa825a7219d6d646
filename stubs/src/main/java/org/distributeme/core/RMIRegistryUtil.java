// Stand-in for org.distributeme (not on Maven Central here): the one local RMI registry of this JVM.
package org.distributeme.core;

import java.io.IOException;
import java.net.ServerSocket;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

import org.distributeme.core.conventions.SystemProperties;

public final class RMIRegistryUtil {

	private static Registry registry;
	private static int registryPort;

	private RMIRegistryUtil() {
	}

	/** Creates the registry on the first call, on the given port, or for -1 on the configured or any free port. */
	public static synchronized Registry findOrCreateRegistry(int port) throws RemoteException {
		if (registry != null)
			return registry;
		int p = port != -1 ? port : SystemProperties.LOCAL_RMI_REGISTRY_PORT.getAsInt();
		if (p == 0) {
			try (ServerSocket s = new ServerSocket(0)) {
				p = s.getLocalPort();
			} catch (IOException e) {
				throw new RemoteException("No free port for the local rmi registry", e);
			}
		}
		registry = LocateRegistry.createRegistry(p);
		registryPort = p;
		System.out.println("Local rmi registry on port " + p);
		return registry;
	}

	public static synchronized int getRmiRegistryPort() {
		return registryPort;
	}
}
