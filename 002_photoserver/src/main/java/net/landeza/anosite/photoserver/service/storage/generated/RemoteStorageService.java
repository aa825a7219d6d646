/*
 * Declares the RMI view of the storage service, with one method for each StorageService method.
 * Each takes the same arguments plus a trailing call-context map and also throws RemoteException.
 * Every method returns a raw List instead of the local return type, so callers cast the element at
 * index 0, as the tests do for albums, photos and photo lists. Arguments and results cross by RMI
 * serialization, so a client works on copies. Fields the service sets, such as ids, are seen only
 * in the returned element.
 */
package net.landeza.anosite.photoserver.service.storage.generated;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import net.landeza.anosite.photoserver.service.storage.AlbumBO;
import net.landeza.anosite.photoserver.service.storage.PhotoBO;
import net.landeza.anosite.photoserver.service.storage.StorageServiceException;
import net.landeza.anosite.photoserver.shared.ApprovalStatus;

/**
 * Remote interface of the storage service; each call returns [result, transportable call context].
 */
public interface RemoteStorageService extends Remote {

	/**
	 * The context map is handed over as given; the tests pass null.
	 */
	List getAlbum(long albumId, Map<?, ?> __transportableCallContext) throws StorageServiceException, RemoteException;

	List getAlbumOwnerId(long albumId, Map<?, ?> __transportableCallContext) throws StorageServiceException, RemoteException;

	List getAlbums(String userId, Map<?, ?> __transportableCallContext) throws StorageServiceException, RemoteException;

	/**
	 * Declares no StorageServiceException, matching the local hasPhotos.
	 */
	List hasPhotos(String userId, Map<?, ?> __transportableCallContext) throws RemoteException;

	List getDefaultAlbum(String userId, Map<?, ?> __transportableCallContext) throws StorageServiceException, RemoteException;

	/**
	 * The album arrives on the server as a copy, so the id that createAlbum sets reaches the
	 * client only in the returned element.
	 */
	List createAlbum(AlbumBO album, Map<?, ?> __transportableCallContext) throws StorageServiceException, RemoteException;

	List updateAlbum(AlbumBO album, Map<?, ?> __transportableCallContext) throws StorageServiceException, RemoteException;

	List removeAlbum(long albumId, Map<?, ?> __transportableCallContext) throws StorageServiceException, RemoteException;

	List getPhoto(long photoId, Map<?, ?> __transportableCallContext) throws StorageServiceException, RemoteException;

	List getDefaultPhoto(String userId, Map<?, ?> __transportableCallContext) throws StorageServiceException, RemoteException;

	List getDefaultPhoto(String userId, long albumId, Map<?, ?> __transportableCallContext) throws StorageServiceException, RemoteException;

	List getPhotos(String userId, long albumId, Map<?, ?> __transportableCallContext) throws StorageServiceException, RemoteException;

	List getPhotos(String userId, List<Long> photoIDs, Map<?, ?> __transportableCallContext) throws StorageServiceException, RemoteException;

	List getWaitingApprovalPhotos(int photosAmount, Map<?, ?> __transportableCallContext) throws StorageServiceException, RemoteException;

	List getWaitingApprovalPhotosCount(Map<?, ?> __transportableCallContext) throws StorageServiceException, RemoteException;

	/**
	 * The photo's album id must name an album stored on the server. The owner and id filled in
	 * there appear only in the returned copy.
	 */
	List createPhoto(PhotoBO photo, Map<?, ?> __transportableCallContext) throws StorageServiceException, RemoteException;

	List updatePhoto(PhotoBO photo, Map<?, ?> __transportableCallContext) throws StorageServiceException, RemoteException;

	/**
	 * The status map is serialized whole, and on the server its entries are applied in that map's
	 * iteration order.
	 */
	List updatePhotoApprovalStatuses(Map<Long, ApprovalStatus> statuses, Map<?, ?> __transportableCallContext) throws StorageServiceException, RemoteException;

	List getAlbumPhotosApprovalStatus(long albumId, Map<?, ?> __transportableCallContext) throws StorageServiceException, RemoteException;

	List removePhoto(long photoId, Map<?, ?> __transportableCallContext) throws StorageServiceException, RemoteException;

	List movePhoto(long photoId, long newAlbumId, Map<?, ?> __transportableCallContext) throws StorageServiceException, RemoteException;
}
