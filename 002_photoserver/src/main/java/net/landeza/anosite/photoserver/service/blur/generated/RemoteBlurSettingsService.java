/*
 * Declares the RMI interface of the blur settings service. It carries the same eleven operations
 * as BlurSettingsService, each taking a trailing call-context map and returning a raw List. Each
 * can fail with RemoteException as well as BlurSettingsServiceException.
 */
package net.landeza.anosite.photoserver.service.blur.generated;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import net.landeza.anosite.photoserver.service.blur.BlurSettingsServiceException;

/**
 * Remote interface of the blur settings service; each call returns [result, transportable call context].
 */
public interface RemoteBlurSettingsService extends Remote {

	/**
	 * The Map result of the local interface travels inside the raw List, so callers cast its
	 * elements themselves.
	 */
	List readBlurSettings(long albumId, List<Long> pictureIds, String userId, Map<?, ?> __transportableCallContext) throws BlurSettingsServiceException, RemoteException;

	List readBlurSettings(long albumId, List<Long> pictureIds, Map<?, ?> __transportableCallContext) throws BlurSettingsServiceException, RemoteException;

	/**
	 * Operations that are void locally still return a List here, so the call context can come back
	 * to the caller.
	 */
	List blurAlbum(long albumId, Map<?, ?> __transportableCallContext) throws BlurSettingsServiceException, RemoteException;

	List blurAlbum(long albumId, String userId, Map<?, ?> __transportableCallContext) throws BlurSettingsServiceException, RemoteException;

	List blurPicture(long albumId, long pictureId, String userId, Map<?, ?> __transportableCallContext) throws BlurSettingsServiceException, RemoteException;

	List blurPicture(long albumId, long pictureId, Map<?, ?> __transportableCallContext) throws BlurSettingsServiceException, RemoteException;

	List unBlurAlbum(long albumId, Map<?, ?> __transportableCallContext) throws BlurSettingsServiceException, RemoteException;

	List unBlurAlbum(long albumId, String userId, Map<?, ?> __transportableCallContext) throws BlurSettingsServiceException, RemoteException;

	List unBlurPicture(long albumId, long pictureId, String userId, Map<?, ?> __transportableCallContext) throws BlurSettingsServiceException, RemoteException;

	List unBlurPicture(long albumId, long pictureId, Map<?, ?> __transportableCallContext) throws BlurSettingsServiceException, RemoteException;

	List removeBlurSettings(long albumId, Map<?, ?> __transportableCallContext) throws BlurSettingsServiceException, RemoteException;
}
