package net.landeza.anosite.photoserver.service.blur;

import java.util.List;
import java.util.Map;

import net.landeza.anoprise.metafactory.Service;

/**
 * Which pictures of an album are shown blurred. A setting made without a user id holds for everyone, one made with a
 * user id only for that user and before the general one; a picture setting goes before its album's setting.
 */
public interface BlurSettingsService extends Service {

	/**
	 * Tells, for each given picture of the album, whether the user sees it blurred.
	 */
	Map<Long, Boolean> readBlurSettings(long albumId, List<Long> pictureIds, String userId) throws BlurSettingsServiceException;

	/**
	 * Tells, for each given picture of the album, whether it is blurred for everyone.
	 */
	Map<Long, Boolean> readBlurSettings(long albumId, List<Long> pictureIds) throws BlurSettingsServiceException;

	/**
	 * Blurs the whole album for everyone.
	 */
	void blurAlbum(long albumId) throws BlurSettingsServiceException;

	/**
	 * Holds only for this user and goes before the setting for everyone.
	 */
	void blurAlbum(long albumId, String userId) throws BlurSettingsServiceException;

	/**
	 * Holds for this user and goes before the user's setting for the whole album.
	 */
	void blurPicture(long albumId, long pictureId, String userId) throws BlurSettingsServiceException;

	void blurPicture(long albumId, long pictureId) throws BlurSettingsServiceException;

	/**
	 * Unblurring is stored as a setting too, so it outweighs a blur of a lower rank.
	 */
	void unBlurAlbum(long albumId) throws BlurSettingsServiceException;

	void unBlurAlbum(long albumId, String userId) throws BlurSettingsServiceException;

	void unBlurPicture(long albumId, long pictureId, String userId) throws BlurSettingsServiceException;

	void unBlurPicture(long albumId, long pictureId) throws BlurSettingsServiceException;

	/**
	 * Forgets every setting of the album.
	 */
	void removeBlurSettings(long albumId) throws BlurSettingsServiceException;
}
