/*
 * Starts the blur settings RMI server in the test JVM, looks it up in the registry, and checks
 * settings made through the remote stub.
 */
package net.landeza.anosite.photoserver.service.blur.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.rmi.registry.LocateRegistry;
import java.util.List;
import java.util.Map;

import org.distributeme.core.RMIRegistryUtil;
import org.junit.jupiter.api.Test;

class BlurSettingsServerTest {

	@Test
	void clientBlursAlbumAndPictureThroughTheStartedServer() throws Exception {
		BlurSettingsServer.main(new String[0]);

		// The lookup uses the registry port that the server bound to.
		RemoteBlurSettingsService service = (RemoteBlurSettingsService) LocateRegistry.getRegistry("localhost", RMIRegistryUtil.getRmiRegistryPort())
				.lookup(BlurSettingsServiceConstants.getServiceId());
		service.blurAlbum(9001L, null);
		service.blurPicture(9002L, 21L, null);

		// The result sits at index 0. Album 9002 is never blurred as a whole, so picture 22 reads
		// false.
		assertEquals(Map.of(11L, true), service.readBlurSettings(9001L, List.of(11L), null).get(0));
		assertEquals(Map.of(21L, true, 22L, false), service.readBlurSettings(9002L, List.of(21L, 22L), null).get(0));
	}
}
