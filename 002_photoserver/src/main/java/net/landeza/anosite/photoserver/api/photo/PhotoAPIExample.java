/*
 * Runnable walk-through of the photo API for one user. It creates an album through the API, adds
 * two photos through the storage service, approves and blurs one of them, then prints the album's
 * photos with and without filtering, followed by the user's default album and album count.
 */
package net.landeza.anosite.photoserver.api.photo;

import java.util.Map;

import net.landeza.anoprise.metafactory.Extension;
import net.landeza.anoprise.metafactory.MetaFactory;
import net.landeza.anosite.photoserver.service.blur.BlurSettingsService;
import net.landeza.anosite.photoserver.service.storage.PhotoBO;
import net.landeza.anosite.photoserver.service.storage.StorageService;
import net.landeza.anosite.photoserver.shared.ApprovalStatus;

/**
 * Example use of the photo API: an album with two photos, one approved and blurred, one still waiting for approval.
 */
public class PhotoAPIExample {

	public static void main(String[] args) throws Exception {
		PhotoAPIImpl api = new PhotoAPIImpl("alice");
		// init is called before any other API method.
		api.init();

		AlbumAO album = new AlbumAO();
		album.setName("Holidays");
		album = api.createAlbum(album);
		System.out.println("created album " + album.getId() + " '" + album.getName() + "' of " + album.getUserId());

		// The API adds no photos; they come from the storage service, where an approver approves them.
		StorageService storage = MetaFactory.get(StorageService.class, Extension.LOCAL);
		PhotoBO beach = storage.createPhoto(new PhotoBO(album.getId(), "beach", 1600, 1200));
		storage.createPhoto(new PhotoBO(album.getId(), "party", 600, 900));
		// Only beach is approved; party keeps whatever status a new photo gets.
		storage.updatePhotoApprovalStatuses(Map.of(beach.getId(), ApprovalStatus.APPROVED));
		MetaFactory.get(BlurSettingsService.class, Extension.LOCAL).blurPicture(album.getId(), beach.getId());

		print("all photos", api.getPhotos(album.getId()));
		// The same album, this time with the ENABLED filter passed in.
		print("approved photos", api.getPhotos(album.getId(), PhotosFiltering.ENABLED));
		System.out.println("default album of alice: '" + api.getMyDefaultAlbum().getName() + "', albums of alice: " + api.getMyAlbums().size());
	}

	private static void print(String title, Iterable<PhotoAO> photos) {
		System.out.println(title + ":");
		for (PhotoAO photo : photos)
			System.out.println("  photo " + photo.getId() + " '" + photo.getName() + "' " + photo.getWidth() + "x" + photo.getHeight() + (photo.isBlurred() ? " blurred" : ""));
	}
}
