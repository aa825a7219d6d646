package net.landeza.anosite.util.staticutil;

import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.ClientBuilder;

/**
 * The one Jersey client the transfers share.
 */
public final class JerseyClientUtil {

	/**
	 * Created when the class loads; closing it affects every caller.
	 */
	private static final Client client = ClientBuilder.newClient();

	private JerseyClientUtil() {
	}

	public static Client getClientInstance() {
		return client;
	}
}
