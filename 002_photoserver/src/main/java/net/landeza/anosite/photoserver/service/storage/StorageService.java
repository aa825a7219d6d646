package net.landeza.anosite.photoserver.service.storage;

import java.util.List;
import java.util.Map;

import net.landeza.anoprise.metafactory.Service;
import net.landeza.anosite.photoserver.shared.ApprovalStatus;

/**
 * Albums and their photos. A user has one default album at most.
 */
public interface StorageService extends Service {

	/**
	 * An unknown album id fails with StorageServiceException.
	 */
	AlbumBO getAlbum(long albumId) throws StorageServiceException;

	String getAlbumOwnerId(long albumId) throws StorageServiceException;

	List<AlbumBO> getAlbums(String userId) throws StorageServiceException;

	/**
	 * True if any photo of the user exists, in any album.
	 */
	boolean hasPhotos(String userId);

	/**
	 * Returns the user's default album; a user who has none gets one.
	 */
	AlbumBO getDefaultAlbum(String userId) throws StorageServiceException;

	/**
	 * Stores a new album; a default one takes the default flag from the user's other albums.
	 */
	AlbumBO createAlbum(AlbumBO album) throws StorageServiceException;

	/**
	 * The album must exist already; a default flag here clears it on the user's other albums.
	 */
	AlbumBO updateAlbum(AlbumBO album) throws StorageServiceException;

	/**
	 * Removes the album with its photos and returns it.
	 */
	AlbumBO removeAlbum(long albumId) throws StorageServiceException;

	PhotoBO getPhoto(long photoId) throws StorageServiceException;

	/**
	 * Returns the default photo of the user's default album.
	 */
	PhotoBO getDefaultPhoto(String userId) throws StorageServiceException;

	/**
	 * Returns the first photo of the album, null if it has none.
	 */
	PhotoBO getDefaultPhoto(String userId, long albumId) throws StorageServiceException;

	/**
	 * Only photos of the album that also belong to the user.
	 */
	List<PhotoBO> getPhotos(String userId, long albumId) throws StorageServiceException;

	/**
	 * Returns those of the given photos that belong to the user, in the given order.
	 */
	List<PhotoBO> getPhotos(String userId, List<Long> photoIDs) throws StorageServiceException;

	/**
	 * Returns up to photosAmount photos waiting for approval, oldest first.
	 */
	List<PhotoBO> getWaitingApprovalPhotos(int photosAmount) throws StorageServiceException;

	/**
	 * Counts every photo waiting for approval, with no limit.
	 */
	int getWaitingApprovalPhotosCount() throws StorageServiceException;

	/**
	 * Stores a new photo in its album; it belongs to the album's owner.
	 */
	PhotoBO createPhoto(PhotoBO photo) throws StorageServiceException;

	PhotoBO updatePhoto(PhotoBO photo) throws StorageServiceException;

	/**
	 * Keys are photo ids and values are the new statuses.
	 */
	void updatePhotoApprovalStatuses(Map<Long, ApprovalStatus> statuses) throws StorageServiceException;

	/**
	 * Returns the approval status of each photo of the album.
	 */
	Map<Long, ApprovalStatus> getAlbumPhotosApprovalStatus(long albumId) throws StorageServiceException;

	/**
	 * Fails with StorageServiceException for an unknown photo id.
	 */
	void removePhoto(long photoId) throws StorageServiceException;

	/**
	 * Moves the photo into another album and returns it.
	 */
	PhotoBO movePhoto(long photoId, long newAlbumId) throws StorageServiceException;
}
