/*
 * Serves album and photo reads, plus album creation, update and removal, for one calling user over
 * StorageService and BlurSettingsService. Stored albums become AlbumAO carrying the ids of the
 * photos a PhotosFiltering keeps, and stored photos become PhotoAO scaled to a 200x150 preview and
 * flagged as blurred or not for that user. Each entry point boxes its arguments, builds an AspectJ
 * join point from a static part prepared at class load, and runs a PhotoAPIImpl$AjcClosure with
 * them, while the static _aroundBody methods hold the lookups and conversions. Those bodies call
 * back through the public overloads, so a delegated call gets its own join point. init() fills
 * both service fields and has to run first, and checked service failures surface as
 * IllegalStateException.
 */
package net.landeza.anosite.photoserver.api.photo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.landeza.anoprise.metafactory.Extension;
import net.landeza.anoprise.metafactory.MetaFactory;
import net.landeza.anosite.photoserver.presentation.shared.PhotoUtil;
import net.landeza.anosite.photoserver.service.blur.BlurSettingsService;
import net.landeza.anosite.photoserver.service.blur.BlurSettingsServiceException;
import net.landeza.anosite.photoserver.service.storage.AlbumBO;
import net.landeza.anosite.photoserver.service.storage.PhotoBO;
import net.landeza.anosite.photoserver.service.storage.StorageService;
import net.landeza.anosite.photoserver.service.storage.StorageServiceException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The photo API of one calling user, in its woven form: each advised method builds its join point and runs its
 * around-closure PhotoAPIImpl$AjcClosureN, whose static xxx_aroundBodyN holds the method's logic. The methods without
 * a user id act for the calling user; call init() before anything else.
 */
@SuppressWarnings("unchecked")
public class PhotoAPIImpl {

	/**
	 * The boundary prepared photos are scaled along.
	 */
	private static final int PREVIEW_WIDTH = 200;
	/**
	 * With PREVIEW_WIDTH this gives the factor min(200/w, 150/h): a 4000x3000 photo scales by 0.05
	 * to 200x150, and a 3000x3000 one by min(0.067, 0.05) to 150x150, so the result fits the box
	 * and touches at least one side.
	 */
	private static final int PREVIEW_HEIGHT = 150;

	/**
	 * Package prefix for the fully qualified type names written into the join-point signatures
	 * below; it is a compile-time constant, so its place among the static fields does not matter.
	 */
	private static final String API = "net.landeza.anosite.photoserver.api.photo.";
	/**
	 * Must stay above the ajc$tjp fields: static initializers run in textual order and execution()
	 * reads this factory, so moving it lower would leave it null during class initialization.
	 */
	private static final Factory ajc$factory = new Factory("PhotoAPIImpl.java", PhotoAPIImpl.class);
	/**
	 * One static part per advised method, made once per class. The modifiers string is the hex bit
	 * set AspectJ's Factory parses, "1" public and "2" private; parameter types and names are
	 * colon-separated and must pair up one to one.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0 = execution("1", "init", "", "", "void");
	private static final JoinPoint.StaticPart ajc$tjp_1 = execution("1", "getAlbum", "long", "albumId", API + "AlbumAO");
	private static final JoinPoint.StaticPart ajc$tjp_2 = execution("1", "getAlbumOwnerId", "long", "albumId", "java.lang.String");
	private static final JoinPoint.StaticPart ajc$tjp_3 = execution("1", "getAlbums", "java.lang.String", "userId", "java.util.List");
	private static final JoinPoint.StaticPart ajc$tjp_4 = execution("1", "hasPhotos", "java.lang.String", "userId", "boolean");
	private static final JoinPoint.StaticPart ajc$tjp_5 = execution("1", "getAlbums", "java.lang.String:" + API + "PhotosFiltering", "userId:filtering", "java.util.List");
	private static final JoinPoint.StaticPart ajc$tjp_6 = execution("1", "getAlbums", "java.lang.String:" + API + "PhotosFiltering:java.lang.String", "userId:filtering:callerId", "java.util.List");
	private static final JoinPoint.StaticPart ajc$tjp_7 = execution("1", "getDefaultAlbum", "java.lang.String", "userId", API + "AlbumAO");
	private static final JoinPoint.StaticPart ajc$tjp_8 = execution("1", "getDefaultAlbum", "java.lang.String:" + API + "PhotosFiltering", "userId:filtering", API + "AlbumAO");
	private static final JoinPoint.StaticPart ajc$tjp_9 = execution("1", "getDefaultAlbumId", "java.lang.String:" + API + "PhotosFiltering", "userId:filtering", "java.lang.Long");
	private static final JoinPoint.StaticPart ajc$tjp_10 = execution("1", "getDefaultAlbum", "java.lang.String:" + API + "PhotosFiltering:java.lang.String", "userId:filtering:callerId", API + "AlbumAO");
	private static final JoinPoint.StaticPart ajc$tjp_11 = execution("1", "createAlbum", API + "AlbumAO", "album", API + "AlbumAO");
	private static final JoinPoint.StaticPart ajc$tjp_12 = execution("1", "createAlbum", API + "AlbumAO:java.lang.String", "album:userId", API + "AlbumAO");
	private static final JoinPoint.StaticPart ajc$tjp_13 = execution("1", "updateAlbum", API + "AlbumAO", "album", API + "AlbumAO");
	private static final JoinPoint.StaticPart ajc$tjp_14 = execution("1", "updateAlbum", API + "AlbumAO:java.lang.String", "album:userId", API + "AlbumAO");
	private static final JoinPoint.StaticPart ajc$tjp_15 = execution("1", "removeAlbum", "long", "albumId", API + "AlbumAO");
	private static final JoinPoint.StaticPart ajc$tjp_16 = execution("1", "removeAlbum", "long:java.lang.String", "albumId:userId", API + "AlbumAO");
	private static final JoinPoint.StaticPart ajc$tjp_17 = execution("1", "getMyAlbums", "", "", "java.util.List");
	private static final JoinPoint.StaticPart ajc$tjp_18 = execution("1", "getMyDefaultAlbum", "", "", API + "AlbumAO");
	private static final JoinPoint.StaticPart ajc$tjp_19 = execution("1", "getMyDefaultPhoto", "", "", API + "PhotoAO");
	private static final JoinPoint.StaticPart ajc$tjp_20 = execution("1", "getDefaultPhoto", "java.lang.String", "userId", API + "PhotoAO");
	private static final JoinPoint.StaticPart ajc$tjp_21 = execution("1", "getDefaultPhoto", "java.lang.String:long", "userId:albumId", API + "PhotoAO");
	private static final JoinPoint.StaticPart ajc$tjp_22 = execution("1", "getPhoto", "long", "photoId", API + "PhotoAO");
	private static final JoinPoint.StaticPart ajc$tjp_23 = execution("1", "getPhotos", "long", "albumId", "java.util.List");
	private static final JoinPoint.StaticPart ajc$tjp_24 = execution("1", "getPhotos", "long:" + API + "PhotosFiltering", "albumId:filtering", "java.util.List");
	private static final JoinPoint.StaticPart ajc$tjp_25 = execution("2", "preparePhotos", "long:java.util.List", "albumId:photos", "java.util.List");
	/**
	 * Unlike the others this describes a method call, to PhotoUtil.scaleAlongBoundary made inside
	 * preparePhotos, so its declaring type is PhotoUtil and it cannot use execution(), which fixes
	 * PhotoAPIImpl as declaring type.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_26 = ajc$factory.makeSJP(JoinPoint.METHOD_CALL, ajc$factory.makeMethodSig("1", "scaleAlongBoundary", PhotoUtil.class.getName(), "int:int:int:int", "width:height:boundaryWidth:boundaryHeight", "", "void"), 0);
	private static final JoinPoint.StaticPart ajc$tjp_27 = execution("2", "filterNotApproved", AlbumBO.class.getName() + ":" + API + "PhotosFiltering", "album:filtering", "java.util.List");
	/**
	 * Describes the static lambda that maps a prepared PhotoAO to its id in preparePhotos; "100a"
	 * adds the static and synthetic bits to private.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_28 = execution("100a", "lambda$4", API + "PhotoAO", "photo", "java.lang.Long");

	/**
	 * The calling user: the overloads without a user id act for this id, and preparePhotos reads
	 * blur settings for it whichever album owner is asked for.
	 */
	private final String myUserId;
	/**
	 * Both service fields stay null until init() runs; every body that reaches a service
	 * dereferences them.
	 */
	private StorageService storageService;
	private BlurSettingsService blurSettingsService;

	public PhotoAPIImpl(String myUserId) {
		this.myUserId = myUserId;
	}

	private static JoinPoint.StaticPart execution(String modifiers, String name, String paramTypes, String paramNames, String returnType) {
		return ajc$factory.makeSJP(JoinPoint.METHOD_EXECUTION, ajc$factory.makeMethodSig(modifiers, name, API + "PhotoAPIImpl", paramTypes, paramNames, "", returnType), 0);
	}

	public void init() {
		// The instance is passed as both this and target of the join point, as in every instance
		// method here.
		new PhotoAPIImpl$AjcClosure1(new Object[] { this, Factory.makeJP(ajc$tjp_0, this, this) }).run(null);
	}

	public AlbumAO getAlbum(long albumId) {
		// Join-point arguments and closure slots are Objects, so the long is boxed once and the
		// same box goes into both.
		Object id = Conversions.longObject(albumId);
		return (AlbumAO) new PhotoAPIImpl$AjcClosure3(new Object[] { this, id, Factory.makeJP(ajc$tjp_1, this, this, id) }).run(null);
	}

	public String getAlbumOwnerId(long albumId) {
		Object id = Conversions.longObject(albumId);
		return (String) new PhotoAPIImpl$AjcClosure5(new Object[] { this, id, Factory.makeJP(ajc$tjp_2, this, this, id) }).run(null);
	}

	public List<AlbumAO> getAlbums(String userId) {
		return (List<AlbumAO>) new PhotoAPIImpl$AjcClosure11(new Object[] { this, userId, Factory.makeJP(ajc$tjp_3, this, this, userId) }).run(null);
	}

	public boolean hasPhotos(String userId) {
		// The closure returns an Object; Conversions.booleanValue unboxes it back to the primitive
		// result.
		return Conversions.booleanValue(new PhotoAPIImpl$AjcClosure13(new Object[] { this, userId, Factory.makeJP(ajc$tjp_4, this, this, userId) }).run(null));
	}

	public List<AlbumAO> getAlbums(String userId, PhotosFiltering filtering) {
		return (List<AlbumAO>) new PhotoAPIImpl$AjcClosure15(new Object[] { this, userId, filtering, Factory.makeJP(ajc$tjp_5, this, this, userId, filtering) }).run(null);
	}

	/**
	 * Like getAlbums(userId, filtering), but an owner calling for his own albums sees all their photos.
	 */
	public List<AlbumAO> getAlbums(String userId, PhotosFiltering filtering, String callerId) {
		// With three arguments the join point takes an explicit Object[], since Factory.makeJP has
		// fixed-arity forms only up to two arguments.
		JoinPoint jp = Factory.makeJP(ajc$tjp_6, this, this, new Object[] { userId, filtering, callerId });
		return (List<AlbumAO>) new PhotoAPIImpl$AjcClosure17(new Object[] { this, userId, filtering, callerId, jp }).run(null);
	}

	public AlbumAO getDefaultAlbum(String userId) {
		return (AlbumAO) new PhotoAPIImpl$AjcClosure19(new Object[] { this, userId, Factory.makeJP(ajc$tjp_7, this, this, userId) }).run(null);
	}

	public AlbumAO getDefaultAlbum(String userId, PhotosFiltering filtering) {
		return (AlbumAO) new PhotoAPIImpl$AjcClosure21(new Object[] { this, userId, filtering, Factory.makeJP(ajc$tjp_8, this, this, userId, filtering) }).run(null);
	}

	public Long getDefaultAlbumId(String userId, PhotosFiltering filtering) {
		return (Long) new PhotoAPIImpl$AjcClosure23(new Object[] { this, userId, filtering, Factory.makeJP(ajc$tjp_9, this, this, userId, filtering) }).run(null);
	}

	/**
	 * Like getDefaultAlbum(userId, filtering), but an owner calling for his own album sees all its photos.
	 */
	public AlbumAO getDefaultAlbum(String userId, PhotosFiltering filtering, String callerId) {
		JoinPoint jp = Factory.makeJP(ajc$tjp_10, this, this, new Object[] { userId, filtering, callerId });
		return (AlbumAO) new PhotoAPIImpl$AjcClosure25(new Object[] { this, userId, filtering, callerId, jp }).run(null);
	}

	public AlbumAO createAlbum(AlbumAO album) {
		return (AlbumAO) new PhotoAPIImpl$AjcClosure27(new Object[] { this, album, Factory.makeJP(ajc$tjp_11, this, this, album) }).run(null);
	}

	/**
	 * Creates the album for the given user.
	 */
	public AlbumAO createAlbum(AlbumAO album, String userId) {
		return (AlbumAO) new PhotoAPIImpl$AjcClosure29(new Object[] { this, album, userId, Factory.makeJP(ajc$tjp_12, this, this, album, userId) }).run(null);
	}

	public AlbumAO updateAlbum(AlbumAO album) {
		return (AlbumAO) new PhotoAPIImpl$AjcClosure31(new Object[] { this, album, Factory.makeJP(ajc$tjp_13, this, this, album) }).run(null);
	}

	/**
	 * Updates the album, which must belong to the given user.
	 */
	public AlbumAO updateAlbum(AlbumAO album, String userId) {
		return (AlbumAO) new PhotoAPIImpl$AjcClosure33(new Object[] { this, album, userId, Factory.makeJP(ajc$tjp_14, this, this, album, userId) }).run(null);
	}

	public AlbumAO removeAlbum(long albumId) {
		Object id = Conversions.longObject(albumId);
		return (AlbumAO) new PhotoAPIImpl$AjcClosure35(new Object[] { this, id, Factory.makeJP(ajc$tjp_15, this, this, id) }).run(null);
	}

	/**
	 * Removes the album, which must belong to the given user, with its photos and blur settings.
	 */
	public AlbumAO removeAlbum(long albumId, String userId) {
		Object id = Conversions.longObject(albumId);
		return (AlbumAO) new PhotoAPIImpl$AjcClosure37(new Object[] { this, id, userId, Factory.makeJP(ajc$tjp_16, this, this, id, userId) }).run(null);
	}

	public List<AlbumAO> getMyAlbums() {
		return (List<AlbumAO>) new PhotoAPIImpl$AjcClosure39(new Object[] { this, Factory.makeJP(ajc$tjp_17, this, this) }).run(null);
	}

	public AlbumAO getMyDefaultAlbum() {
		return (AlbumAO) new PhotoAPIImpl$AjcClosure41(new Object[] { this, Factory.makeJP(ajc$tjp_18, this, this) }).run(null);
	}

	public PhotoAO getMyDefaultPhoto() {
		return (PhotoAO) new PhotoAPIImpl$AjcClosure43(new Object[] { this, Factory.makeJP(ajc$tjp_19, this, this) }).run(null);
	}

	public PhotoAO getDefaultPhoto(String userId) {
		return (PhotoAO) new PhotoAPIImpl$AjcClosure45(new Object[] { this, userId, Factory.makeJP(ajc$tjp_20, this, this, userId) }).run(null);
	}

	public PhotoAO getDefaultPhoto(String userId, long albumId) {
		Object id = Conversions.longObject(albumId);
		return (PhotoAO) new PhotoAPIImpl$AjcClosure47(new Object[] { this, userId, id, Factory.makeJP(ajc$tjp_21, this, this, userId, id) }).run(null);
	}

	public PhotoAO getPhoto(long photoId) {
		Object id = Conversions.longObject(photoId);
		return (PhotoAO) new PhotoAPIImpl$AjcClosure49(new Object[] { this, id, Factory.makeJP(ajc$tjp_22, this, this, id) }).run(null);
	}

	public List<PhotoAO> getPhotos(long albumId) {
		Object id = Conversions.longObject(albumId);
		return (List<PhotoAO>) new PhotoAPIImpl$AjcClosure51(new Object[] { this, id, Factory.makeJP(ajc$tjp_23, this, this, id) }).run(null);
	}

	public List<PhotoAO> getPhotos(long albumId, PhotosFiltering filtering) {
		Object id = Conversions.longObject(albumId);
		return (List<PhotoAO>) new PhotoAPIImpl$AjcClosure53(new Object[] { this, id, filtering, Factory.makeJP(ajc$tjp_24, this, this, id, filtering) }).run(null);
	}

	/**
	 * Private, yet still run through its own closure and join point like the public methods.
	 */
	private List<PhotoAO> preparePhotos(long albumId, List<PhotoBO> photos) {
		Object id = Conversions.longObject(albumId);
		return (List<PhotoAO>) new PhotoAPIImpl$AjcClosure55(new Object[] { this, id, photos, Factory.makeJP(ajc$tjp_25, this, this, id, photos) }).run(null);
	}

	private List<Long> filterNotApproved(AlbumBO album, PhotosFiltering filtering) {
		return (List<Long>) new PhotoAPIImpl$AjcClosure103(new Object[] { this, album, filtering, Factory.makeJP(ajc$tjp_27, this, this, album, filtering) }).run(null);
	}

	private static Long lambda$4(PhotoAO photo) {
		// A static method has no instance, so this and target of the join point are null.
		return (Long) new PhotoAPIImpl$AjcClosure105(new Object[] { photo, Factory.makeJP(ajc$tjp_28, null, null, photo) }).run(null);
	}

	static void init_aroundBody0(PhotoAPIImpl self, JoinPoint jp) {
		// Looks both services up through MetaFactory with the LOCAL extension and keeps them for
		// every later call on this instance.
		self.storageService = MetaFactory.get(StorageService.class, Extension.LOCAL);
		self.blurSettingsService = MetaFactory.get(BlurSettingsService.class, Extension.LOCAL);
	}

	static AlbumAO getAlbum_aroundBody2(PhotoAPIImpl self, long albumId, JoinPoint jp) {
		AlbumBO album = call(() -> self.storageService.getAlbum(albumId));
		// Album reads list every photo's id here, approved or not, because filtering is DISABLED.
		return toAlbumAO(album, self.filterNotApproved(album, PhotosFiltering.DISABLED));
	}

	static String getAlbumOwnerId_aroundBody4(PhotoAPIImpl self, long albumId, JoinPoint jp) {
		return call(() -> self.storageService.getAlbumOwnerId(albumId));
	}

	static List<AlbumAO> getAlbums_aroundBody10(PhotoAPIImpl self, String userId, JoinPoint jp) {
		// Goes back through the public overload, so the filtered call builds its own join point.
		return self.getAlbums(userId, PhotosFiltering.DISABLED);
	}

	static boolean hasPhotos_aroundBody12(PhotoAPIImpl self, String userId, JoinPoint jp) {
		return self.storageService.hasPhotos(userId);
	}

	static List<AlbumAO> getAlbums_aroundBody14(PhotoAPIImpl self, String userId, PhotosFiltering filtering, JoinPoint jp) {
		List<AlbumAO> albums = new ArrayList<>();
		// One getAlbumPhotosApprovalStatus call follows per album, so a user with 3 albums costs 4
		// storage calls; albums keep the order storage returns.
		for (AlbumBO album : call(() -> self.storageService.getAlbums(userId)))
			albums.add(toAlbumAO(album, self.filterNotApproved(album, filtering)));
		return albums;
	}

	static List<AlbumAO> getAlbums_aroundBody16(PhotoAPIImpl self, String userId, PhotosFiltering filtering, String callerId, JoinPoint jp) {
		// An owner reading his own albums gets DISABLED whatever was asked: userId "a" with
		// callerId "a" and ENABLED yields every photo id, while callerId "b" keeps ENABLED. A null
		// callerId only falls through to filtering, but userId must not be null here.
		return self.getAlbums(userId, userId.equals(callerId) ? PhotosFiltering.DISABLED : filtering);
	}

	static AlbumAO getDefaultAlbum_aroundBody18(PhotoAPIImpl self, String userId, JoinPoint jp) {
		// Same unfiltered view as getAlbum.
		return self.getDefaultAlbum(userId, PhotosFiltering.DISABLED);
	}

	static AlbumAO getDefaultAlbum_aroundBody20(PhotoAPIImpl self, String userId, PhotosFiltering filtering, JoinPoint jp) {
		AlbumBO album = call(() -> self.storageService.getDefaultAlbum(userId));
		return toAlbumAO(album, self.filterNotApproved(album, filtering));
	}

	static Long getDefaultAlbumId_aroundBody22(PhotoAPIImpl self, String userId, PhotosFiltering filtering, JoinPoint jp) {
		// Builds the whole AlbumAO, approval lookup included, and returns its id boxed as Long.
		return self.getDefaultAlbum(userId, filtering).getId();
	}

	static AlbumAO getDefaultAlbum_aroundBody24(PhotoAPIImpl self, String userId, PhotosFiltering filtering, String callerId, JoinPoint jp) {
		// Same owner rule as the three-argument getAlbums.
		return self.getDefaultAlbum(userId, userId.equals(callerId) ? PhotosFiltering.DISABLED : filtering);
	}

	static AlbumAO createAlbum_aroundBody26(PhotoAPIImpl self, AlbumAO album, JoinPoint jp) {
		// Creates the album under myUserId through the two-argument overload.
		return self.createAlbum(album, self.myUserId);
	}

	static AlbumAO createAlbum_aroundBody28(PhotoAPIImpl self, AlbumAO album, String userId, JoinPoint jp) {
		// Only owner, name and default flag go to storage; the id comes back on the created album.
		// A new album has no photos, so the id list is empty and no approval lookup is made.
		AlbumBO created = call(() -> self.storageService.createAlbum(new AlbumBO(userId, album.getName(), album.isDefault())));
		return toAlbumAO(created, new ArrayList<>());
	}

	static AlbumAO updateAlbum_aroundBody30(PhotoAPIImpl self, AlbumAO album, JoinPoint jp) {
		return self.updateAlbum(album, self.myUserId);
	}

	static AlbumAO updateAlbum_aroundBody32(PhotoAPIImpl self, AlbumAO album, String userId, JoinPoint jp) {
		// Ownership is checked first, so an album of another user throws IllegalArgumentException
		// before anything is written.
		self.checkOwner(album.getId(), userId);
		// The owner is taken from the argument, not from album.getUserId(), so the stored album
		// stays with the checked user.
		AlbumBO changed = new AlbumBO(userId, album.getName(), album.isDefault());
		changed.setId(album.getId());
		AlbumBO updated = call(() -> self.storageService.updateAlbum(changed));
		// The returned album lists every photo id, as filtering is DISABLED.
		return toAlbumAO(updated, self.filterNotApproved(updated, PhotosFiltering.DISABLED));
	}

	static AlbumAO removeAlbum_aroundBody34(PhotoAPIImpl self, long albumId, JoinPoint jp) {
		return self.removeAlbum(albumId, self.myUserId);
	}

	static AlbumAO removeAlbum_aroundBody36(PhotoAPIImpl self, long albumId, String userId, JoinPoint jp) {
		// Order matters: ownership check, then storage removal, then blur settings. A storage
		// failure leaves the blur settings in place; a blur failure comes after the album is
		// already gone.
		self.checkOwner(albumId, userId);
		AlbumBO removed = call(() -> self.storageService.removeAlbum(albumId));
		call(() -> {
			self.blurSettingsService.removeBlurSettings(albumId);
			// ServiceCall needs a value, so the void removal is wrapped to return null.
			return null;
		});
		// The removed album is returned with an empty photo id list.
		return toAlbumAO(removed, new ArrayList<>());
	}

	static List<AlbumAO> getMyAlbums_aroundBody38(PhotoAPIImpl self, JoinPoint jp) {
		// Goes through getAlbums(String), so the user's own albums show every photo.
		return self.getAlbums(self.myUserId);
	}

	static AlbumAO getMyDefaultAlbum_aroundBody40(PhotoAPIImpl self, JoinPoint jp) {
		return self.getDefaultAlbum(self.myUserId);
	}

	static PhotoAO getMyDefaultPhoto_aroundBody42(PhotoAPIImpl self, JoinPoint jp) {
		return self.getDefaultPhoto(self.myUserId);
	}

	static PhotoAO getDefaultPhoto_aroundBody44(PhotoAPIImpl self, String userId, JoinPoint jp) {
		// preparePhoto turns a missing default photo into null rather than failing.
		return self.preparePhoto(call(() -> self.storageService.getDefaultPhoto(userId)));
	}

	static PhotoAO getDefaultPhoto_aroundBody46(PhotoAPIImpl self, String userId, long albumId, JoinPoint jp) {
		return self.preparePhoto(call(() -> self.storageService.getDefaultPhoto(userId, albumId)));
	}

	static PhotoAO getPhoto_aroundBody48(PhotoAPIImpl self, long photoId, JoinPoint jp) {
		return self.preparePhoto(call(() -> self.storageService.getPhoto(photoId)));
	}

	static List<PhotoAO> getPhotos_aroundBody50(PhotoAPIImpl self, long albumId, JoinPoint jp) {
		// The owner comes through the public getAlbumOwnerId, and getPhotos(ownerId, albumId)
		// returns the album's photos with no approval filtering.
		String ownerId = self.getAlbumOwnerId(albumId);
		return self.preparePhotos(albumId, call(() -> self.storageService.getPhotos(ownerId, albumId)));
	}

	static List<PhotoAO> getPhotos_aroundBody52(PhotoAPIImpl self, long albumId, PhotosFiltering filtering, JoinPoint jp) {
		AlbumBO album = call(() -> self.storageService.getAlbum(albumId));
		// Approval statuses are read first; only the kept ids are then fetched, under the album's
		// owner.
		List<Long> photoIds = self.filterNotApproved(album, filtering);
		return self.preparePhotos(albumId, call(() -> self.storageService.getPhotos(album.getUserId(), photoIds)));
	}

	/**
	 * Scales the photos along the preview boundary and blurs those the calling user sees blurred.
	 */
	static List<PhotoAO> preparePhotos_aroundBody54(PhotoAPIImpl self, long albumId, List photos, JoinPoint jp) {
		List<PhotoAO> prepared = new ArrayList<>();
		// One PhotoUtil serves the whole loop and keeps only the last scaled size, so its getters
		// are read right after each scaling and before the next photo.
		PhotoUtil photoUtil = new PhotoUtil();
		for (PhotoBO photo : (List<PhotoBO>) photos) {
			// Boxed in the order width, height, boundaryWidth, boundaryHeight, matching the
			// int:int:int:int signature of ajc$tjp_26.
			Object[] size = { Conversions.intObject(photo.getWidth()), Conversions.intObject(photo.getHeight()), Conversions.intObject(PREVIEW_WIDTH), Conversions.intObject(PREVIEW_HEIGHT) };
			// The call join point has this API as this and photoUtil as target.
			JoinPoint callJp = Factory.makeJP(ajc$tjp_26, self, photoUtil, size);
			new PhotoAPIImpl$AjcClosure101(new Object[] { self, photoUtil, size[0], size[1], size[2], size[3], callJp }).run(null);
			// E.g. an 800x600 photo: factor min(200/800, 150/600) = 0.25, giving a 200x150
			// preview; a 600x800 one gets min(0.333, 0.1875) = 0.1875, so 113x150 after rounding
			// 112.5.
			prepared.add(new PhotoAO(photo.getId(), photo.getName(), photoUtil.getScaledWidth(), photoUtil.getScaledHeight()));
		}
		// Ids keep the order of the prepared list; this one list goes to a single blur lookup for
		// the whole batch.
		List<Long> photoIds = prepared.stream().map(PhotoAPIImpl::lambda$4).collect(Collectors.toList());
		// Blur is read for myUserId, the viewer, not for the album owner; the in-memory service
		// returns an entry for every requested id.
		Map<Long, Boolean> blurred = call(() -> self.blurSettingsService.readBlurSettings(albumId, photoIds, self.myUserId));
		for (PhotoAO photo : prepared)
			photo.setBlurred(blurred.get(photo.getId()));
		return prepared;
	}

	static void scaleAlongBoundary_aroundBody100(PhotoAPIImpl self, PhotoUtil target, int width, int height, int boundaryWidth, int boundaryHeight, JoinPoint jp) {
		target.scaleAlongBoundary(width, height, boundaryWidth, boundaryHeight);
	}

	/**
	 * Returns the ids of the album's photos that the filtering keeps.
	 */
	static List<Long> filterNotApproved_aroundBody102(PhotoAPIImpl self, AlbumBO album, PhotosFiltering filtering, JoinPoint jp) {
		List<Long> photoIds = new ArrayList<>();
		// Every photo in the album's approval-status map is checked. With ENABLED only APPROVED
		// stays, e.g. {1: APPROVED, 2: WAITING_APPROVAL} gives [1], while DISABLED gives [1, 2].
		// Ids follow the map's iteration order.
		call(() -> self.storageService.getAlbumPhotosApprovalStatus(album.getId())).forEach((photoId, status) -> {
			if (filtering.keeps(status))
				photoIds.add(photoId);
		});
		return photoIds;
	}

	static Long _lambda$4_aroundBody104(PhotoAO photo, JoinPoint jp) {
		return photo.getId();
	}

	private PhotoAO preparePhoto(PhotoBO photo) {
		// A null photo yields null; otherwise a one-element list with the photo's own album id
		// goes through preparePhotos, which returns one entry per input, so get(0) is that photo.
		return photo == null ? null : preparePhotos(photo.getAlbumId(), List.of(photo)).get(0);
	}

	private void checkOwner(long albumId, String userId) {
		// Equality is tested on the stored owner, so a null owner id from storage throws
		// NullPointerException rather than IllegalArgumentException; service failures of the
		// lookup arrive as IllegalStateException.
		if (!getAlbumOwnerId(albumId).equals(userId))
			throw new IllegalArgumentException("Album " + albumId + " does not belong to " + userId);
	}

	private static AlbumAO toAlbumAO(AlbumBO album, List<Long> photoIds) {
		// Copies id, owner, name and default flag; the photo ids come from the caller, already
		// filtered or empty.
		AlbumAO ao = new AlbumAO();
		ao.setId(album.getId());
		ao.setUserId(album.getUserId());
		ao.setName(album.getName());
		ao.setDefault(album.isDefault());
		ao.setPhotoIds(photoIds);
		return ao;
	}

	/**
	 * A call of the storage or blur service.
	 */
	private interface ServiceCall<T> {
		/**
		 * Declares both checked service exceptions, so one lambda type fits calls on either
		 * service.
		 */
		T call() throws StorageServiceException, BlurSettingsServiceException;
	}

	/**
	 * Runs a service call; the bodies declare no checked exception, so a service failure leaves them unchecked.
	 */
	private static <T> T call(ServiceCall<T> serviceCall) {
		try {
			return serviceCall.call();
		} catch (StorageServiceException | BlurSettingsServiceException e) {
			// Keeps the message and the cause; unchecked exceptions from the call pass through
			// unwrapped.
			throw new IllegalStateException(e.getMessage(), e);
		}
	}
}
