/*
 * Keeps blur flags in memory per album. Each AlbumSettings holds album-wide flags and per-picture
 * flags keyed by user id, with null standing for everyone. A read for a user tries that user's
 * picture flag, then that user's album flag, then the general picture flag and the general album
 * flag, and treats no flag as not blurred. Every method touching the map is synchronized on the
 * instance; the unsynchronized public ones only delegate.
 */
package net.landeza.anosite.photoserver.service.blur;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the blur settings in memory. Blurring or unblurring a whole album replaces the picture settings made for the
 * same user (or for everyone) in that album.
 */
public class BlurSettingsServiceImpl implements BlurSettingsService {

	/**
	 * The settings of one album; the user id null stands for everyone.
	 */
	private static class AlbumSettings {
		private final Map<String, Boolean> album = new HashMap<>();
		private final Map<String, Map<Long, Boolean>> pictures = new HashMap<>();

		private Boolean get(Long pictureId, String userId) {
			Boolean blurred = pictures.getOrDefault(userId, Map.of()).get(pictureId);
			return blurred != null ? blurred : album.get(userId);
		}
	}

	private final Map<Long, AlbumSettings> settings = new HashMap<>();

	@Override
	public synchronized Map<Long, Boolean> readBlurSettings(long albumId, List<Long> pictureIds, String userId) {
		// An unknown album reads through a fresh empty AlbumSettings that is not stored, so every
		// picture comes back false.
		AlbumSettings albumSettings = settings.getOrDefault(albumId, new AlbumSettings());
		// Keeps the requested order; a repeated id yields one entry.
		Map<Long, Boolean> result = new LinkedHashMap<>();
		for (Long pictureId : pictureIds) {
			// A null user skips straight to the general settings.
			Boolean blurred = userId == null ? null : albumSettings.get(pictureId, userId);
			if (blurred == null)
				blurred = albumSettings.get(pictureId, null);
			// No flag at any level counts as false. E.g. if the general album is blurred but this
			// user's album is unblurred, the user's false is found first, so the picture shows
			// unblurred.
			result.put(pictureId, Boolean.TRUE.equals(blurred));
		}
		return result;
	}

	@Override
	public Map<Long, Boolean> readBlurSettings(long albumId, List<Long> pictureIds) {
		return readBlurSettings(albumId, pictureIds, null);
	}

	@Override
	public void blurAlbum(long albumId) {
		setAlbum(albumId, null, true);
	}

	@Override
	public void blurAlbum(long albumId, String userId) {
		setAlbum(albumId, userId, true);
	}

	@Override
	public void blurPicture(long albumId, long pictureId, String userId) {
		setPicture(albumId, pictureId, userId, true);
	}

	@Override
	public void blurPicture(long albumId, long pictureId) {
		setPicture(albumId, pictureId, null, true);
	}

	@Override
	public void unBlurAlbum(long albumId) {
		setAlbum(albumId, null, false);
	}

	@Override
	public void unBlurAlbum(long albumId, String userId) {
		setAlbum(albumId, userId, false);
	}

	@Override
	public void unBlurPicture(long albumId, long pictureId, String userId) {
		setPicture(albumId, pictureId, userId, false);
	}

	@Override
	public void unBlurPicture(long albumId, long pictureId) {
		setPicture(albumId, pictureId, null, false);
	}

	@Override
	public synchronized void removeBlurSettings(long albumId) {
		// Drops the album's flags for every user at once.
		settings.remove(albumId);
	}

	private synchronized void setAlbum(long albumId, String userId, boolean blurred) {
		AlbumSettings albumSettings = settings.computeIfAbsent(albumId, id -> new AlbumSettings());
		albumSettings.album.put(userId, blurred);
		// Dropping this user's picture flags makes the new album flag apply to every picture for
		// that user; other users' flags stay.
		albumSettings.pictures.remove(userId);
	}

	private synchronized void setPicture(long albumId, long pictureId, String userId, boolean blurred) {
		settings.computeIfAbsent(albumId, id -> new AlbumSettings()).pictures.computeIfAbsent(userId, id -> new HashMap<>()).put(pictureId, blurred);
	}
}
