/*
 * Checks the photo API against the LOCAL storage and blur services obtained from the MetaFactory.
 * Setup makes one album through the API, adds two photos to it directly in storage, and approves
 * only the first. The tests cover filtering of not-approved photos, what the owner sees compared
 * with other viewers, and the size and blur flag of prepared photos.
 */
package net.landeza.anosite.photoserver.api.photo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import net.landeza.anoprise.metafactory.Extension;
import net.landeza.anoprise.metafactory.MetaFactory;
import net.landeza.anosite.photoserver.service.blur.BlurSettingsService;
import net.landeza.anosite.photoserver.service.storage.PhotoBO;
import net.landeza.anosite.photoserver.service.storage.StorageService;
import net.landeza.anosite.photoserver.shared.ApprovalStatus;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PhotoAPIImplTest {

	/**
	 * JUnit builds a new test instance for each test, so every test runs with its own random user.
	 */
	private final String user = UUID.randomUUID().toString();
	private final PhotoAPIImpl api = new PhotoAPIImpl(user);
	private final StorageService storage = MetaFactory.get(StorageService.class, Extension.LOCAL);
	private long albumId;
	private long approved;
	private long waiting;

	@BeforeEach
	void albumWithAnApprovedAndAWaitingPhoto() throws Exception {
		api.init();
		AlbumAO album = new AlbumAO();
		album.setName("Holidays");
		albumId = api.createAlbum(album).getId();
		// createPhoto sets each photo's owner from the album, so both photos belong to the test
		// user.
		approved = storage.createPhoto(new PhotoBO(albumId, "beach", 1600, 1200)).getId();
		waiting = storage.createPhoto(new PhotoBO(albumId, "party", 600, 900)).getId();
		// Only the first photo is set to APPROVED; the second keeps its initial status.
		storage.updatePhotoApprovalStatuses(Map.of(approved, ApprovalStatus.APPROVED));
	}

	@Test
	void filteringLeavesOutTheNotApprovedPhoto() {
		assertEquals(List.of(approved, waiting), ids(api.getPhotos(albumId)));
		assertEquals(List.of(approved), ids(api.getPhotos(albumId, PhotosFiltering.ENABLED)));
	}

	@Test
	void ownerSeesHisNotApprovedPhotosOthersDoNot() {
		// The viewer passed as the last argument is the album's owner, so both photo ids come
		// back; for any other viewer only the approved one does.
		assertEquals(List.of(approved, waiting), api.getAlbums(user, PhotosFiltering.ENABLED, user).get(0).getPhotoIds());
		assertEquals(List.of(approved), api.getAlbums(user, PhotosFiltering.ENABLED, "someone else").get(0).getPhotoIds());
	}

	@Test
	void preparedPhotosAreScaledAndBlurredForTheCallingUser() throws Exception {
		BlurSettingsService blur = MetaFactory.get(BlurSettingsService.class, Extension.LOCAL);
		blur.blurAlbum(albumId);
		blur.unBlurPicture(albumId, waiting, user);

		List<PhotoAO> photos = api.getPhotos(albumId);
		// Both sizes keep their aspect ratio at a height of 150: 1600x1200 shrinks by 8 to
		// 200x150, and 600x900 shrinks by 6 to 100x150. The album is blurred, but the second
		// picture is unblurred for this user.
		assertEquals(List.of("200x150 true", "100x150 false"), photos.stream().map(p -> p.getWidth() + "x" + p.getHeight() + " " + p.isBlurred()).collect(Collectors.toList()));
		PhotoAPIImpl otherUsersApi = new PhotoAPIImpl("someone else");
		otherUsersApi.init();
		// The unblur applied to the test user only, so another user still sees the picture
		// blurred.
		assertTrue(otherUsersApi.getPhoto(waiting).isBlurred());
	}

	private static List<Long> ids(List<PhotoAO> photos) {
		return photos.stream().map(PhotoAO::getId).collect(Collectors.toList());
	}
}
