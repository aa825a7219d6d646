/*
 * Starts the storage RMI server inside the test, then creates an album and a photo through the
 * remote interface and reads them back.
 */
package net.landeza.anosite.photoserver.service.storage.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.rmi.registry.LocateRegistry;
import java.util.List;

import net.landeza.anosite.photoserver.service.storage.AlbumBO;
import net.landeza.anosite.photoserver.service.storage.PhotoBO;

import org.distributeme.core.RMIRegistryUtil;
import org.junit.jupiter.api.Test;

class StorageServerTest {

	@Test
	@SuppressWarnings("unchecked")
	void clientCreatesAlbumAndPhotoThroughTheStartedServer() throws Exception {
		StorageServer.main(new String[0]);

		RemoteStorageService storage = (RemoteStorageService) LocateRegistry.getRegistry("localhost", RMIRegistryUtil.getRmiRegistryPort())
				.lookup(StorageServiceConstants.getServiceId());
		// Ids are set on the server, so the test uses the returned copies at index 0 rather than
		// the objects it passed in.
		AlbumBO album = (AlbumBO) storage.createAlbum(new AlbumBO("carol", "Trips", false), null).get(0);
		PhotoBO photo = (PhotoBO) storage.createPhoto(new PhotoBO(album.getId(), "lake", 800, 600), null).get(0);

		assertEquals("Trips", ((AlbumBO) storage.getAlbum(album.getId(), null).get(0)).getName());
		// getPhotos finds the photo for carol because createPhoto copied the album's owner onto
		// it.
		List<PhotoBO> photos = (List<PhotoBO>) storage.getPhotos("carol", album.getId(), null).get(0);
		assertEquals(photo.getId(), photos.get(0).getId());
		assertEquals("lake", photos.get(0).getName());
	}
}
