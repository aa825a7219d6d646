/*
 * Keeps every album and photo in two TreeMaps keyed by ids from two counters that only ever grow.
 * Iterating either map therefore yields creation order, which is the order of getPhotos,
 * getDefaultPhoto and the waiting-approval queue. Every public method except getAlbumOwnerId is
 * synchronized on the instance, and getAlbumOwnerId only calls the synchronized getAlbum. All
 * album writes go through store, which leaves at most one default album per user. A photo takes
 * its owner from its album when it is created. Lookups of an unknown id throw
 * StorageServiceException, while searches by user or album return empty results.
 */
package net.landeza.anosite.photoserver.service.storage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.stream.Collectors;

import net.landeza.anosite.photoserver.shared.ApprovalStatus;

/**
 * Keeps albums and photos in memory, in the order they were created.
 */
public class StorageServiceImpl implements StorageService {

	/**
	 * Name of the default album made for a user who has none.
	 */
	static final String DEFAULT_ALBUM_NAME = "Default";

	/**
	 * The maps hold the caller's own instances and lookups return them as they are, so changing a
	 * returned album or photo changes the store.
	 */
	private final Map<Long, AlbumBO> albums = new TreeMap<>();
	private final Map<Long, PhotoBO> photos = new TreeMap<>();
	/**
	 * Last ids handed out; both start at 0, so the first album and the first photo each get id 1.
	 */
	private long lastAlbumId;
	private long lastPhotoId;

	@Override
	public synchronized AlbumBO getAlbum(long albumId) throws StorageServiceException {
		AlbumBO album = albums.get(albumId);
		if (album == null)
			throw new StorageServiceException("No album " + albumId);
		return album;
	}

	@Override
	public String getAlbumOwnerId(long albumId) throws StorageServiceException {
		return getAlbum(albumId).getUserId();
	}

	@Override
	public synchronized List<AlbumBO> getAlbums(String userId) {
		// Objects.equals lets a null userId match albums stored with a null owner instead of
		// throwing.
		return albums.values().stream().filter(a -> Objects.equals(a.getUserId(), userId)).collect(Collectors.toCollection(ArrayList::new));
	}

	@Override
	public synchronized boolean hasPhotos(String userId) {
		return photos.values().stream().anyMatch(p -> Objects.equals(p.getUserId(), userId));
	}

	@Override
	public synchronized AlbumBO getDefaultAlbum(String userId) {
		// The album is created inside the same lock as the search, so two concurrent first calls
		// for one user cannot both make a default album.
		for (AlbumBO album : getAlbums(userId))
			if (album.isDefault())
				return album;
		return createAlbum(new AlbumBO(userId, DEFAULT_ALBUM_NAME, true));
	}

	@Override
	public synchronized AlbumBO createAlbum(AlbumBO album) {
		// Any id already on the album is overwritten by the next counter value.
		album.setId(++lastAlbumId);
		return store(album);
	}

	@Override
	public synchronized AlbumBO updateAlbum(AlbumBO album) throws StorageServiceException {
		// Only checks that the id exists, throwing for an unknown one; the passed object then
		// replaces the stored one.
		getAlbum(album.getId());
		return store(album);
	}

	private AlbumBO store(AlbumBO album) {
		// The flag is cleared by identity, so an update that passes a new instance for a stored id
		// also unflags the instance it replaces. Example: user u has albums 1 (default) and 2;
		// creating a default album 3 clears the flag on album 1.
		if (album.isDefault())
			for (AlbumBO other : getAlbums(album.getUserId()))
				if (other != album)
					other.setDefault(false);
		albums.put(album.getId(), album);
		return album;
	}

	@Override
	public synchronized AlbumBO removeAlbum(long albumId) throws StorageServiceException {
		AlbumBO album = getAlbum(albumId);
		albums.remove(albumId);
		// The album's photos are dropped whoever owns them, matched only by albumId.
		photos.values().removeIf(p -> p.getAlbumId() == albumId);
		return album;
	}

	@Override
	public synchronized PhotoBO getPhoto(long photoId) throws StorageServiceException {
		PhotoBO photo = photos.get(photoId);
		if (photo == null)
			throw new StorageServiceException("No photo " + photoId);
		return photo;
	}

	@Override
	public synchronized PhotoBO getDefaultPhoto(String userId) {
		// This may create an empty default album as a side effect, in which case the result is
		// null.
		return getDefaultPhoto(userId, getDefaultAlbum(userId).getId());
	}

	@Override
	public synchronized PhotoBO getDefaultPhoto(String userId, long albumId) {
		List<PhotoBO> albumPhotos = getPhotos(userId, albumId);
		return albumPhotos.isEmpty() ? null : albumPhotos.get(0);
	}

	@Override
	public synchronized List<PhotoBO> getPhotos(String userId, long albumId) {
		return photos.values().stream().filter(p -> p.getAlbumId() == albumId && Objects.equals(p.getUserId(), userId)).collect(Collectors.toCollection(ArrayList::new));
	}

	@Override
	public synchronized List<PhotoBO> getPhotos(String userId, List<Long> photoIDs) {
		// Keeps the caller's order and drops unknown ids and other users' photos; a repeated id
		// yields the photo twice. Example: ids [5, 99, 5] where only 5 is owned gives [p5, p5].
		return photoIDs.stream().map(photos::get).filter(p -> p != null && Objects.equals(p.getUserId(), userId)).collect(Collectors.toCollection(ArrayList::new));
	}

	@Override
	public synchronized List<PhotoBO> getWaitingApprovalPhotos(int photosAmount) {
		// Stream.limit throws IllegalArgumentException for a negative photosAmount, and 0 gives an
		// empty list.
		return photos.values().stream().filter(p -> p.getApprovalStatus() == ApprovalStatus.WAITING_APPROVAL).limit(photosAmount).collect(Collectors.toCollection(ArrayList::new));
	}

	@Override
	public synchronized int getWaitingApprovalPhotosCount() {
		return getWaitingApprovalPhotos(Integer.MAX_VALUE).size();
	}

	@Override
	public synchronized PhotoBO createPhoto(PhotoBO photo) throws StorageServiceException {
		// Resolving the owner first means an unknown album throws before the photo counter moves;
		// any userId already on the photo is replaced.
		photo.setUserId(getAlbumOwnerId(photo.getAlbumId()));
		photo.setId(++lastPhotoId);
		photos.put(photo.getId(), photo);
		return photo;
	}

	@Override
	public synchronized PhotoBO updatePhoto(PhotoBO photo) throws StorageServiceException {
		getPhoto(photo.getId());
		photos.put(photo.getId(), photo);
		return photo;
	}

	@Override
	public synchronized void updatePhotoApprovalStatuses(Map<Long, ApprovalStatus> statuses) throws StorageServiceException {
		// Entries are applied one at a time, so an unknown id stops the loop after the entries
		// before it have already changed. The map's own iteration order decides which entries
		// those are.
		for (Map.Entry<Long, ApprovalStatus> status : statuses.entrySet())
			getPhoto(status.getKey()).setApprovalStatus(status.getValue());
	}

	@Override
	public synchronized Map<Long, ApprovalStatus> getAlbumPhotosApprovalStatus(long albumId) {
		// LinkedHashMap keeps the ascending photo-id order of the TreeMap; an unknown album gives
		// an empty map, not an exception.
		Map<Long, ApprovalStatus> statuses = new LinkedHashMap<>();
		for (PhotoBO photo : photos.values())
			if (photo.getAlbumId() == albumId)
				statuses.put(photo.getId(), photo.getApprovalStatus());
		return statuses;
	}

	@Override
	public synchronized void removePhoto(long photoId) {
		// An unknown id is ignored without an exception.
		photos.remove(photoId);
	}

	@Override
	public synchronized PhotoBO movePhoto(long photoId, long newAlbumId) throws StorageServiceException {
		// Both ids are checked before anything changes, so a failed move leaves the photo where it
		// was. The photo keeps its userId even when the new album has another owner.
		PhotoBO photo = getPhoto(photoId);
		getAlbum(newAlbumId);
		photo.setAlbumId(newAlbumId);
		return photo;
	}
}
