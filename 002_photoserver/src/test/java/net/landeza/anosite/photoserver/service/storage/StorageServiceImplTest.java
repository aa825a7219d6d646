/*
 * Checks default-album handling and photo moves, each test on its own fresh in-memory
 * StorageServiceImpl.
 */
package net.landeza.anosite.photoserver.service.storage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.junit.jupiter.api.Test;

class StorageServiceImplTest {

	private final StorageServiceImpl storage = new StorageServiceImpl();

	@Test
	void userWithoutDefaultAlbumGetsOneAndANewDefaultAlbumTakesTheFlag() throws Exception {
		AlbumBO made = storage.getDefaultAlbum("u");
		assertEquals(StorageServiceImpl.DEFAULT_ALBUM_NAME, made.getName());
		// The second call finds the album made by the first instead of creating another.
		assertSame(made, storage.getDefaultAlbum("u"));

		AlbumBO newDefault = storage.createAlbum(new AlbumBO("u", "New", true));
		// Creating a new default album clears the flag on the earlier one.
		assertFalse(made.isDefault());
		assertSame(newDefault, storage.getDefaultAlbum("u"));

		// Updating the default album with itself keeps it the default, because store skips the
		// album being stored.
		storage.updateAlbum(newDefault);
		assertSame(newDefault, storage.getDefaultAlbum("u"));
	}

	@Test
	void movedPhotoChangesAlbum() throws Exception {
		AlbumBO from = storage.createAlbum(new AlbumBO("u", "From", false));
		AlbumBO to = storage.createAlbum(new AlbumBO("u", "To", false));
		PhotoBO photo = storage.createPhoto(new PhotoBO(from.getId(), "p", 10, 10));

		storage.movePhoto(photo.getId(), to.getId());
		assertEquals(List.of(), storage.getPhotos("u", from.getId()));
		assertEquals(List.of(photo), storage.getPhotos("u", to.getId()));
		// Moving a photo into an unknown album id throws.
		assertThrows(StorageServiceException.class, () -> storage.movePhoto(photo.getId(), 999));
	}
}
