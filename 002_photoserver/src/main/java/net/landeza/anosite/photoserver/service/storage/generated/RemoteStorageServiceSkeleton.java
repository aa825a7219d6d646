/*
 * Receives remote calls for a StorageService on the server side and hands each one to a monitoring
 * proxy around the real implementation. Each remote method first records the access time and
 * builds a call context holding the method name, the service id and the boxed arguments. It then
 * runs the registered server-side interceptors before and after it delegates to the proxy. Results
 * go back as a list: index 0 holds the return value or a void marker, and index 1 holds the
 * transport call context. An interceptor can abort the call with an exception, or supply a return
 * value that skips the implementation. Each delegated call is bracketed by started and finished
 * notifications to a concurrency strategy, which by default is one instance shared by all methods.
 */
package net.landeza.anosite.photoserver.service.storage.generated;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.landeza.anoprise.metafactory.Service;
import net.landeza.anosite.photoserver.service.storage.AlbumBO;
import net.landeza.anosite.photoserver.service.storage.PhotoBO;
import net.landeza.anosite.photoserver.service.storage.StorageService;
import net.landeza.anosite.photoserver.service.storage.StorageServiceException;
import net.landeza.anosite.photoserver.shared.ApprovalStatus;
import net.landeza.dalrinor.core.dynamic.DalrinorInvokationProxy;
import net.landeza.dalrinor.core.logging.LoggerUtil;
import net.landeza.dalrinor.core.predefined.ServiceStatsCallHandler;
import net.landeza.dalrinor.core.predefined.ServiceStatsFactory;
import net.landeza.dalrinor.core.producers.IStatsProducer;
import net.landeza.dalrinor.core.registry.IProducerRegistryAPI;
import net.landeza.dalrinor.core.registry.ProducerRegistryAPIFactory;

import org.distributeme.core.Defaults;
import org.distributeme.core.ServerSideCallContext;
import org.distributeme.core.Verbosity;
import org.distributeme.core.concurrencycontrol.ConcurrencyControlStrategy;
import org.distributeme.core.interceptor.InterceptionContext;
import org.distributeme.core.interceptor.InterceptionPhase;
import org.distributeme.core.interceptor.InterceptorRegistry;
import org.distributeme.core.interceptor.InterceptorResponse;
import org.distributeme.core.interceptor.ServerSideRequestInterceptor;
import org.distributeme.core.util.VoidMarker;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each remote method takes the business arguments plus the caller's transport context map, and
 * returns a raw List instead of the business type, so the result and the updated context travel
 * back together. The only mutable per-instance state is lastAccess, which every remote method
 * writes without synchronization; the proxy and the strategy fields are set up once during
 * construction.
 */
public class RemoteStorageServiceSkeleton implements RemoteStorageService{

	/**
	 * Used only to log StorageServiceException failures from the delegated calls, and only when
	 * server-side exception logging is switched on.
	 */
	private static Logger logger;
	
	static{
		// Initialised once per class load, so every skeleton instance writes to the same logger.
		logger = LoggerFactory.getLogger(RemoteStorageServiceSkeleton.class);
	}

	
	
	/**
	 * Holds the monitoring proxy built in the constructor, not the object passed in, so every
	 * delegated call below also goes through the proxy's stats handler.
	 */
	private StorageService implementation;
	/**
	 * Set at the very start of each remote method, before any interceptor runs, so a call that an
	 * interceptor aborts or answers early still counts as an access.
	 */
	private long lastAccess;
	/**
	 * Set once in the constructor and never changed afterwards, so it marks when this skeleton
	 * instance was built.
	 */
	private long created;

	
	//concurrency strategies
	private ConcurrencyControlStrategy clazzWideCCStrategy = Defaults.getDefaultConcurrencyControlStrategy();
	/**
	 * Field initialisers run in declaration order, so clazzWideCCStrategy is already set when this
	 * field and the ones below copy it. As a result all 21 per-method fields point to the same
	 * strategy object, and started/finished notifications from every method reach that one
	 * instance. To give one method its own strategy, reassign only its field; the others stay
	 * shared.
	 */
	private ConcurrencyControlStrategy getAlbumCCStrategy_longalbumId = clazzWideCCStrategy;
	private ConcurrencyControlStrategy getAlbumOwnerIdCCStrategy_longalbumId = clazzWideCCStrategy;
	private ConcurrencyControlStrategy getAlbumsCCStrategy_javalangStringuserId = clazzWideCCStrategy;
	private ConcurrencyControlStrategy hasPhotosCCStrategy_javalangStringuserId = clazzWideCCStrategy;
	private ConcurrencyControlStrategy getDefaultAlbumCCStrategy_javalangStringuserId = clazzWideCCStrategy;
	private ConcurrencyControlStrategy createAlbumCCStrategy_netlandezaanositephotoserverservicestorageAlbumBOalbum = clazzWideCCStrategy;
	private ConcurrencyControlStrategy updateAlbumCCStrategy_netlandezaanositephotoserverservicestorageAlbumBOalbum = clazzWideCCStrategy;
	private ConcurrencyControlStrategy removeAlbumCCStrategy_longalbumId = clazzWideCCStrategy;
	private ConcurrencyControlStrategy getPhotoCCStrategy_longphotoId = clazzWideCCStrategy;
	private ConcurrencyControlStrategy getDefaultPhotoCCStrategy_javalangStringuserId = clazzWideCCStrategy;
	/**
	 * Each overload keeps its own field, keyed by its parameter list, so the two getDefaultPhoto
	 * variants could be given different strategies even though they report the same method name to
	 * interceptors.
	 */
	private ConcurrencyControlStrategy getDefaultPhotoCCStrategy_javalangStringuserId_longalbumId = clazzWideCCStrategy;
	private ConcurrencyControlStrategy getPhotosCCStrategy_javalangStringuserId_longalbumId = clazzWideCCStrategy;
	/**
	 * This is the list-based getPhotos overload; the other getPhotos overload uses the field above
	 * it.
	 */
	private ConcurrencyControlStrategy getPhotosCCStrategy_javalangStringuserId_javautilListphotoIDs = clazzWideCCStrategy;
	private ConcurrencyControlStrategy getWaitingApprovalPhotosCCStrategy_intphotosAmount = clazzWideCCStrategy;
	private ConcurrencyControlStrategy getWaitingApprovalPhotosCountCCStrategy = clazzWideCCStrategy;
	private ConcurrencyControlStrategy createPhotoCCStrategy_netlandezaanositephotoserverservicestoragePhotoBOphoto = clazzWideCCStrategy;
	private ConcurrencyControlStrategy updatePhotoCCStrategy_netlandezaanositephotoserverservicestoragePhotoBOphoto = clazzWideCCStrategy;
	private ConcurrencyControlStrategy updatePhotoApprovalStatusesCCStrategy_javautilMapstatuses = clazzWideCCStrategy;
	private ConcurrencyControlStrategy getAlbumPhotosApprovalStatusCCStrategy_longalbumId = clazzWideCCStrategy;
	private ConcurrencyControlStrategy removePhotoCCStrategy_longphotoId = clazzWideCCStrategy;
	private ConcurrencyControlStrategy movePhotoCCStrategy_longphotoId_longnewAlbumId = clazzWideCCStrategy;
	
	/**
	 * Creates a new instance of the skeleton without an implementation.
	 */
	public RemoteStorageServiceSkeleton(){
		// Delegates with a null implementation, so construction still builds the proxy and the
		// stats loggers; whatever the proxy does with a null target happens only when a remote
		// method calls it.
		this(null);
	}
	/**
	* Creates a new instance of the skeleton which wraps the given implementation into a monitoring proxy.
	*
	* @param anImplementation the service implementation
	*/
	public RemoteStorageServiceSkeleton(StorageService anImplementation){
		// Taken before the proxy and the loggers are built, so the creation timestamp comes
		// slightly before the instance is ready to serve calls.
		this.created = System.currentTimeMillis();
		// Wraps the implementation so calls pass through a stats-collecting handler registered
		// under the name "StorageService", category "service" and subsystem "default". The proxy
		// exposes both StorageService and Service.
		DalrinorInvokationProxy proxy = new DalrinorInvokationProxy(anImplementation, new ServiceStatsCallHandler(), new ServiceStatsFactory(), "StorageService", "service", "default", new Class[]{StorageService.class, Service.class});
		// The cast relies on StorageService being in the interface array passed to the proxy just
		// above; if that array changed, this line would fail at construction time.
		implementation = (StorageService)proxy.createProxy();
		// Attaches default and interval SLF4J stats logging to the producer the proxy created, so
		// the per-method stats gathered by the call handler are written out.
		LoggerUtil.createSLF4JDefaultAndIntervalStatsLogger(proxy.getProducer());
		
		// A fresh registry API object is created here only to look up producers; it is not kept
		// after the constructor returns.
		IProducerRegistryAPI producerRegistryAPI = new ProducerRegistryAPIFactory().createProducerRegistryAPI();
		// Producers of the "builtin" subsystem are looked up at construction time, so builtin
		// producers registered later are not covered by this loop.
		List<IStatsProducer> builtinProducers = producerRegistryAPI.getAllProducersBySubsystem("builtin");
		// Each constructed skeleton runs this loop, so building several instances creates loggers
		// again for the same builtin producers. An empty list simply adds no loggers.
		for (IStatsProducer p : builtinProducers)
			LoggerUtil.createSLF4JDefaultAndIntervalStatsLogger(p);
		
	}

	/**
	 * Remote entry for getAlbum. On success, index 0 holds whatever the implementation returned
	 * for albumId, unless an interceptor replaced it, and index 1 holds the call context to
	 * send back. Checked failures surface only as StorageServiceException; any other checked
	 * exception from an interceptor arrives wrapped in a RuntimeException.
	 */
	public java.util.List getAlbum(long albumId, Map<?, ?> __transportableCallContext) throws StorageServiceException{
		// Written before the call context exists, so it records the arrival of the request even if
		// an interceptor below ends the call early.
		lastAccess = System.currentTimeMillis();
	
		
		//prepare call context
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("getAlbum", (Map)__transportableCallContext);
		diMeCallContext.setServiceId(StorageServiceConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		// The primitive albumId is autoboxed, so interceptors see a Long; for example, albumId 42
		// appears as Long 42 at parameter index 0.
		diMeParameters.add(albumId);
		diMeCallContext.setParameters(diMeParameters);
		//prepare interception context
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
				// The registry is read on each call, and the same list instance is used for both
				// the before and after phases of this call. An empty list means the implementation
				// is called directly and index 0 holds its unchanged result.
				List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		// Filled in a fixed order: index 0 gets the return value and index 1 gets the transport
		// context. Later code relies on this when it replaces index 0 with set(0, ...).
		ArrayList __return = new ArrayList();
		//before interceptors
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		// Interceptors run in list order. Any command other than ABORT, RETURN or
		// OVERWRITE_RETURN_AND_CONTINUE falls through the switch, and the loop moves on to the
		// next interceptor.
		for (ServerSideRequestInterceptor i : diMeInterceptors){
			InterceptorResponse diMeInterceptorResponse = i.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(diMeInterceptorResponse.getCommand()){
				case ABORT:
					// The checks run from the most to the least specific type. A RuntimeException
					// is rethrown as is, the declared checked exception is rethrown as is, and
					// anything else, including a null exception, ends up as a new RuntimeException
					// with it as the cause. This happens before the concurrency strategy is
					// notified, so no finished notification follows an abort here.
					if (diMeInterceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)diMeInterceptorResponse.getException();
					if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
						throw (StorageServiceException)diMeInterceptorResponse.getException();
					//if we get here, we have an undeclared checked exception
					throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
				// Both commands end the call at once. The interceptor's value goes to index 0 and
				// the transport context to index 1, and the remaining interceptors, the
				// concurrency strategy and the implementation are all skipped.
				case OVERWRITE_RETURN_AND_CONTINUE:
				case RETURN:
					__return.add(diMeInterceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
			}
		}
		
		//concurrency
		getAlbumCCStrategy_longalbumId.notifyServerSideCallStarted(diMeCallContext);
		// From here on, any exit from the block, whether it returns normally, throws a checked
		// exception or throws a runtime exception, reaches the finally that closes the strategy
		// notification.
		try{
			//main call
			Object __result = implementation.getAlbum(albumId);
			// The implementation's result is stored at index 0 and also in the interception
			// context, so after-phase interceptors can read it; a null result is stored as null.
			__return.add(__result);
			diMeInterceptionContext.setReturnValue(__result);
			//call completed without exception
			__return.add(diMeCallContext.getTransportableCallContext());
			
			//after interceptor calls
			diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
			// After-phase interceptors see the call context and the result that is already stored.
			// The transport context was placed at index 1 before this loop, so a later replacement
			// of the context object would not be reflected in the list.
			for (ServerSideRequestInterceptor i : diMeInterceptors){
				InterceptorResponse diMeInterceptorResponse = i.afterServantCall(diMeCallContext, diMeInterceptionContext);
				switch(diMeInterceptorResponse.getCommand()){
					// The implementation has already run, so any change it made stays even when
					// this abort turns the call into a failure. A StorageServiceException raised
					// here is caught by the handler below and logged like one thrown by the
					// implementation.
					case ABORT:
						if (diMeInterceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)diMeInterceptorResponse.getException();
						if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
							throw (StorageServiceException)diMeInterceptorResponse.getException();
						//if we get here, we have an undeclared checked exception
						throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
					case OVERWRITE_RETURN_AND_CONTINUE: //maybe log a warning because normally afterServantCall will never get an return
					case RETURN:
						// Unlike the before phase, this replaces index 0 and keeps looping. With
						// interceptors A and B both returning values, A's value is written first
						// and B's overwrites it, so the last one wins while index 1 keeps the
						// context.
						__return.set(0, diMeInterceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
				}
			}
			
			//transmit return
			return __return;
		}catch(StorageServiceException e){
		
			// Only StorageServiceException is logged here; runtime exceptions from the
			// implementation or from interceptors pass through unlogged by this method.
			if (Verbosity.logServerSideExceptions())
				logger.error("getAlbum()", e);
			
			throw e;
		}finally{
			// Pairs with the started notification above and runs on success and on every exception
			// path after it, so the strategy sees a finished call for each started one.
			getAlbumCCStrategy_longalbumId.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	
	public java.util.List getAlbumOwnerId(long albumId, Map<?, ?> __transportableCallContext) throws StorageServiceException{
		// Same entry sequence as getAlbum, reported to interceptors under the name
		// "getAlbumOwnerId" with one Long parameter built from albumId.
		lastAccess = System.currentTimeMillis();
	
		
		//prepare call context
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("getAlbumOwnerId", (Map)__transportableCallContext);
		diMeCallContext.setServiceId(StorageServiceConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		// The album id is boxed to a Long here, so an interceptor that needs the raw value must
		// unbox parameter index 0.
		diMeParameters.add(albumId);
		diMeCallContext.setParameters(diMeParameters);
		//prepare interception context
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
				List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		//before interceptors
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor i : diMeInterceptors){
			InterceptorResponse diMeInterceptorResponse = i.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			// Same abort rules as getAlbum: runtime exceptions and StorageServiceException pass
			// through, any other exception is wrapped, and the concurrency strategy is not yet
			// involved.
			switch(diMeInterceptorResponse.getCommand()){
				case ABORT:
					if (diMeInterceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)diMeInterceptorResponse.getException();
					if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
						throw (StorageServiceException)diMeInterceptorResponse.getException();
					//if we get here, we have an undeclared checked exception
					throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
				// Returning early here means the proxy never sees the call, so it records no stats
				// for it.
				case OVERWRITE_RETURN_AND_CONTINUE:
				case RETURN:
					__return.add(diMeInterceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
			}
		}
		
		//concurrency
		getAlbumOwnerIdCCStrategy_longalbumId.notifyServerSideCallStarted(diMeCallContext);
		try{
			//main call
			Object __result = implementation.getAlbumOwnerId(albumId);
			__return.add(__result);
			diMeInterceptionContext.setReturnValue(__result);
			//call completed without exception
			__return.add(diMeCallContext.getTransportableCallContext());
			
			//after interceptor calls
			diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
			for (ServerSideRequestInterceptor i : diMeInterceptors){
				InterceptorResponse diMeInterceptorResponse = i.afterServantCall(diMeCallContext, diMeInterceptionContext);
				switch(diMeInterceptorResponse.getCommand()){
					case ABORT:
						if (diMeInterceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)diMeInterceptorResponse.getException();
						if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
							throw (StorageServiceException)diMeInterceptorResponse.getException();
						//if we get here, we have an undeclared checked exception
						throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
					case OVERWRITE_RETURN_AND_CONTINUE: //maybe log a warning because normally afterServantCall will never get an return
					case RETURN:
						// Replacing index 0 here changes what the caller receives but not what the
						// implementation did.
						__return.set(0, diMeInterceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
				}
			}
			
			//transmit return
			return __return;
		}catch(StorageServiceException e){
		
			// The message names the remote method, so a log line can be matched to the method that
			// failed.
			if (Verbosity.logServerSideExceptions())
				logger.error("getAlbumOwnerId()", e);
			
			throw e;
		}finally{
			getAlbumOwnerIdCCStrategy_longalbumId.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	
	public java.util.List getAlbums(String userId, Map<?, ?> __transportableCallContext) throws StorageServiceException{
		// Entry point for fetching albums by user id; the timestamp is updated before any
		// validation or interception.
		lastAccess = System.currentTimeMillis();
	
		
		//prepare call context
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("getAlbums", (Map)__transportableCallContext);
		diMeCallContext.setServiceId(StorageServiceConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		// The userId string is stored as is, so a null userId reaches interceptors and the
		// implementation unchanged.
		diMeParameters.add(userId);
		diMeCallContext.setParameters(diMeParameters);
		//prepare interception context
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
				List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		//before interceptors
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor i : diMeInterceptors){
			InterceptorResponse diMeInterceptorResponse = i.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(diMeInterceptorResponse.getCommand()){
				case ABORT:
					if (diMeInterceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)diMeInterceptorResponse.getException();
					if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
						throw (StorageServiceException)diMeInterceptorResponse.getException();
					//if we get here, we have an undeclared checked exception
					throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
				case OVERWRITE_RETURN_AND_CONTINUE:
				case RETURN:
					// An interceptor can answer this lookup from its own data: its value becomes
					// index 0 and the implementation is never consulted.
					__return.add(diMeInterceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
			}
		}
		
		//concurrency
		getAlbumsCCStrategy_javalangStringuserId.notifyServerSideCallStarted(diMeCallContext);
		try{
			//main call
			Object __result = implementation.getAlbums(userId);
			__return.add(__result);
			diMeInterceptionContext.setReturnValue(__result);
			//call completed without exception
			__return.add(diMeCallContext.getTransportableCallContext());
			
			//after interceptor calls
			diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
			for (ServerSideRequestInterceptor i : diMeInterceptors){
				InterceptorResponse diMeInterceptorResponse = i.afterServantCall(diMeCallContext, diMeInterceptionContext);
				switch(diMeInterceptorResponse.getCommand()){
					case ABORT:
						if (diMeInterceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)diMeInterceptorResponse.getException();
						if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
							throw (StorageServiceException)diMeInterceptorResponse.getException();
						//if we get here, we have an undeclared checked exception
						throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
					case OVERWRITE_RETURN_AND_CONTINUE: //maybe log a warning because normally afterServantCall will never get an return
					case RETURN:
						// The last after-phase interceptor that supplies a value decides what the
						// caller gets back at index 0.
						__return.set(0, diMeInterceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
				}
			}
			
			//transmit return
			return __return;
		}catch(StorageServiceException e){
		
			if (Verbosity.logServerSideExceptions())
				logger.error("getAlbums()", e);
			
			// Rethrows the same exception object after optional logging, so the caller sees the
			// implementation's or interceptor's original exception.
			throw e;
		}finally{
			getAlbumsCCStrategy_javalangStringuserId.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	
	/**
	 * This method declares no checked exception, so its abort handling and cleanup are simpler
	 * than in the other methods.
	 */
	public java.util.List hasPhotos(String userId, Map<?, ?> __transportableCallContext){
		// Recorded first, as in every remote method, so even a call rejected by an interceptor
		// updates the last access time.
		lastAccess = System.currentTimeMillis();
	
		
		//prepare call context
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("hasPhotos", (Map)__transportableCallContext);
		diMeCallContext.setServiceId(StorageServiceConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		// userId is the only parameter, so interceptors find it at index 0 of the parameter list.
		diMeParameters.add(userId);
		diMeCallContext.setParameters(diMeParameters);
		//prepare interception context
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
				List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		//before interceptors
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor i : diMeInterceptors){
			InterceptorResponse diMeInterceptorResponse = i.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(diMeInterceptorResponse.getCommand()){
				// With no checked exception declared, only a RuntimeException is rethrown as is.
				// Anything else, a StorageServiceException included, is wrapped in a new
				// RuntimeException.
				case ABORT:
					if (diMeInterceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)diMeInterceptorResponse.getException();
					//if we get here, we have an undeclared checked exception
					throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
				// The early return skips the implementation, so the interceptor's value, whatever
				// its type, is what the caller receives at index 0.
				case OVERWRITE_RETURN_AND_CONTINUE:
				case RETURN:
					__return.add(diMeInterceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
			}
		}
		
		//concurrency
		hasPhotosCCStrategy_javalangStringuserId.notifyServerSideCallStarted(diMeCallContext);
		try{
			//main call
			Object __result = implementation.hasPhotos(userId);
			__return.add(__result);
			diMeInterceptionContext.setReturnValue(__result);
			//call completed without exception
			__return.add(diMeCallContext.getTransportableCallContext());
			
			//after interceptor calls
			diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
			for (ServerSideRequestInterceptor i : diMeInterceptors){
				InterceptorResponse diMeInterceptorResponse = i.afterServantCall(diMeCallContext, diMeInterceptionContext);
				switch(diMeInterceptorResponse.getCommand()){
					// As in the before phase, any non-runtime exception from an after-phase abort
					// reaches the caller wrapped in a RuntimeException.
					case ABORT:
						if (diMeInterceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)diMeInterceptorResponse.getException();
						//if we get here, we have an undeclared checked exception
						throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
					case OVERWRITE_RETURN_AND_CONTINUE: //maybe log a warning because normally afterServantCall will never get an return
					case RETURN:
						__return.set(0, diMeInterceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
				}
			}
			
			//transmit return
			return __return;
		}finally{
			// Runs for both a normal return and an exception, keeping the strategy's started and
			// finished counts balanced for this method.
			hasPhotosCCStrategy_javalangStringuserId.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	
	public java.util.List getDefaultAlbum(String userId, Map<?, ?> __transportableCallContext) throws StorageServiceException{
		// Resolves the default album for a user through the same intercepted, strategy-bracketed
		// path as the other lookups.
		lastAccess = System.currentTimeMillis();
	
		
		//prepare call context
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("getDefaultAlbum", (Map)__transportableCallContext);
		diMeCallContext.setServiceId(StorageServiceConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		// The user id is recorded as the call's single parameter for interceptors.
		diMeParameters.add(userId);
		diMeCallContext.setParameters(diMeParameters);
		//prepare interception context
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
				List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		//before interceptors
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor i : diMeInterceptors){
			InterceptorResponse diMeInterceptorResponse = i.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(diMeInterceptorResponse.getCommand()){
				// A StorageServiceException from an aborting before-phase interceptor reaches the
				// caller directly, without the logging applied to failures raised later.
				case ABORT:
					if (diMeInterceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)diMeInterceptorResponse.getException();
					if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
						throw (StorageServiceException)diMeInterceptorResponse.getException();
					//if we get here, we have an undeclared checked exception
					throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
				case OVERWRITE_RETURN_AND_CONTINUE:
				case RETURN:
					// The interceptor's return value is also stored in the interception context,
					// although the method returns immediately afterwards.
					__return.add(diMeInterceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
			}
		}
		
		//concurrency
		getDefaultAlbumCCStrategy_javalangStringuserId.notifyServerSideCallStarted(diMeCallContext);
		try{
			//main call
			Object __result = implementation.getDefaultAlbum(userId);
			__return.add(__result);
			diMeInterceptionContext.setReturnValue(__result);
			//call completed without exception
			__return.add(diMeCallContext.getTransportableCallContext());
			
			//after interceptor calls
			diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
			for (ServerSideRequestInterceptor i : diMeInterceptors){
				InterceptorResponse diMeInterceptorResponse = i.afterServantCall(diMeCallContext, diMeInterceptionContext);
				switch(diMeInterceptorResponse.getCommand()){
					case ABORT:
						if (diMeInterceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)diMeInterceptorResponse.getException();
						if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
							throw (StorageServiceException)diMeInterceptorResponse.getException();
						//if we get here, we have an undeclared checked exception
						throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
					case OVERWRITE_RETURN_AND_CONTINUE: //maybe log a warning because normally afterServantCall will never get an return
					case RETURN:
						// Each returning after-phase interceptor also updates the interception
						// context, so the next interceptor in the list sees the replaced value.
						__return.set(0, diMeInterceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
				}
			}
			
			//transmit return
			return __return;
		}catch(StorageServiceException e){
		
			// Logging depends on a global verbosity switch read at the moment of failure, not on
			// any setting of this instance.
			if (Verbosity.logServerSideExceptions())
				logger.error("getDefaultAlbum()", e);
			
			throw e;
		}finally{
			getDefaultAlbumCCStrategy_javalangStringuserId.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	
	public java.util.List createAlbum(AlbumBO album, Map<?, ?> __transportableCallContext) throws StorageServiceException{
		// Creation requests pass through the same interceptor chain, so an interceptor can veto
		// creation before the implementation is reached.
		lastAccess = System.currentTimeMillis();
	
		
		//prepare call context
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("createAlbum", (Map)__transportableCallContext);
		diMeCallContext.setServiceId(StorageServiceConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		// The album object itself is placed in the parameter list, so an interceptor holding this
		// reference sees the same object the implementation receives.
		diMeParameters.add(album);
		diMeCallContext.setParameters(diMeParameters);
		//prepare interception context
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
				List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		//before interceptors
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor i : diMeInterceptors){
			InterceptorResponse diMeInterceptorResponse = i.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(diMeInterceptorResponse.getCommand()){
				// Aborting here stops creation before the concurrency strategy or the
				// implementation is touched.
				case ABORT:
					if (diMeInterceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)diMeInterceptorResponse.getException();
					if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
						throw (StorageServiceException)diMeInterceptorResponse.getException();
					//if we get here, we have an undeclared checked exception
					throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
				// An interceptor can answer a create request without creating anything: its value
				// goes back as the result and the implementation is skipped.
				case OVERWRITE_RETURN_AND_CONTINUE:
				case RETURN:
					__return.add(diMeInterceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
			}
		}
		
		//concurrency
		createAlbumCCStrategy_netlandezaanositephotoserverservicestorageAlbumBOalbum.notifyServerSideCallStarted(diMeCallContext);
		try{
			//main call
			Object __result = implementation.createAlbum(album);
			__return.add(__result);
			diMeInterceptionContext.setReturnValue(__result);
			//call completed without exception
			__return.add(diMeCallContext.getTransportableCallContext());
			
			//after interceptor calls
			diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
			for (ServerSideRequestInterceptor i : diMeInterceptors){
				InterceptorResponse diMeInterceptorResponse = i.afterServantCall(diMeCallContext, diMeInterceptionContext);
				switch(diMeInterceptorResponse.getCommand()){
					// By this point the album has already been handed to the implementation, so an
					// abort here reports failure after the create call has returned.
					case ABORT:
						if (diMeInterceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)diMeInterceptorResponse.getException();
						if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
							throw (StorageServiceException)diMeInterceptorResponse.getException();
						//if we get here, we have an undeclared checked exception
						throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
					case OVERWRITE_RETURN_AND_CONTINUE: //maybe log a warning because normally afterServantCall will never get an return
					case RETURN:
						__return.set(0, diMeInterceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
				}
			}
			
			//transmit return
			return __return;
		}catch(StorageServiceException e){
		
			if (Verbosity.logServerSideExceptions())
				logger.error("createAlbum()", e);
			
			// The finally below still runs after this rethrow, so the strategy learns the call
			// finished even though it failed.
			throw e;
		}finally{
			createAlbumCCStrategy_netlandezaanositephotoserverservicestorageAlbumBOalbum.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	
	public java.util.List updateAlbum(AlbumBO album, Map<?, ?> __transportableCallContext) throws StorageServiceException{
		// Update requests follow the same order as creates: timestamp, call context, before-phase
		// interceptors, strategy start, implementation, after-phase interceptors.
		lastAccess = System.currentTimeMillis();
	
		
		//prepare call context
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("updateAlbum", (Map)__transportableCallContext);
		diMeCallContext.setServiceId(StorageServiceConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		// The album being updated is the only parameter passed to interceptors.
		diMeParameters.add(album);
		diMeCallContext.setParameters(diMeParameters);
		//prepare interception context
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
				List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		//before interceptors
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor i : diMeInterceptors){
			InterceptorResponse diMeInterceptorResponse = i.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(diMeInterceptorResponse.getCommand()){
				// Same three-way exception split as in the other methods that declare
				// StorageServiceException.
				case ABORT:
					if (diMeInterceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)diMeInterceptorResponse.getException();
					if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
						throw (StorageServiceException)diMeInterceptorResponse.getException();
					//if we get here, we have an undeclared checked exception
					throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
				case OVERWRITE_RETURN_AND_CONTINUE:
				case RETURN:
					__return.add(diMeInterceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
			}
		}
		
		//concurrency
		updateAlbumCCStrategy_netlandezaanositephotoserverservicestorageAlbumBOalbum.notifyServerSideCallStarted(diMeCallContext);
		try{
			//main call
			Object __result = implementation.updateAlbum(album);
			__return.add(__result);
			diMeInterceptionContext.setReturnValue(__result);
			//call completed without exception
			__return.add(diMeCallContext.getTransportableCallContext());
			
			//after interceptor calls
			diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
			for (ServerSideRequestInterceptor i : diMeInterceptors){
				InterceptorResponse diMeInterceptorResponse = i.afterServantCall(diMeCallContext, diMeInterceptionContext);
				switch(diMeInterceptorResponse.getCommand()){
					// An after-phase abort can turn a completed update into an error for the
					// caller even though the implementation returned normally.
					case ABORT:
						if (diMeInterceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)diMeInterceptorResponse.getException();
						if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
							throw (StorageServiceException)diMeInterceptorResponse.getException();
						//if we get here, we have an undeclared checked exception
						throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
					case OVERWRITE_RETURN_AND_CONTINUE: //maybe log a warning because normally afterServantCall will never get an return
					case RETURN:
						__return.set(0, diMeInterceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
				}
			}
			
			//transmit return
			return __return;
		}catch(StorageServiceException e){
		
			if (Verbosity.logServerSideExceptions())
				logger.error("updateAlbum()", e);
			
			throw e;
		}finally{
			updateAlbumCCStrategy_netlandezaanositephotoserverservicestorageAlbumBOalbum.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	
	public java.util.List removeAlbum(long albumId, Map<?, ?> __transportableCallContext) throws StorageServiceException{
		// Removal goes through the same intercepted path; an interceptor can still skip it with an
		// early return.
		lastAccess = System.currentTimeMillis();
	
		
		//prepare call context
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("removeAlbum", (Map)__transportableCallContext);
		diMeCallContext.setServiceId(StorageServiceConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		// The album id is boxed to a Long for the interceptor parameter list.
		diMeParameters.add(albumId);
		diMeCallContext.setParameters(diMeParameters);
		//prepare interception context
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
				List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		//before interceptors
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor i : diMeInterceptors){
			InterceptorResponse diMeInterceptorResponse = i.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(diMeInterceptorResponse.getCommand()){
				case ABORT:
					if (diMeInterceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)diMeInterceptorResponse.getException();
					if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
						throw (StorageServiceException)diMeInterceptorResponse.getException();
					//if we get here, we have an undeclared checked exception
					throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
				// With either command the implementation is not called, so no removal is attempted
				// and the interceptor's value is returned as if it were the result.
				case OVERWRITE_RETURN_AND_CONTINUE:
				case RETURN:
					__return.add(diMeInterceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
			}
		}
		
		//concurrency
		removeAlbumCCStrategy_longalbumId.notifyServerSideCallStarted(diMeCallContext);
		try{
			//main call
			Object __result = implementation.removeAlbum(albumId);
			__return.add(__result);
			diMeInterceptionContext.setReturnValue(__result);
			//call completed without exception
			__return.add(diMeCallContext.getTransportableCallContext());
			
			//after interceptor calls
			diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
			for (ServerSideRequestInterceptor i : diMeInterceptors){
				InterceptorResponse diMeInterceptorResponse = i.afterServantCall(diMeCallContext, diMeInterceptionContext);
				switch(diMeInterceptorResponse.getCommand()){
					// The removal has already run when an after-phase interceptor aborts; the
					// caller receives the exception, not the result.
					case ABORT:
						if (diMeInterceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)diMeInterceptorResponse.getException();
						if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
							throw (StorageServiceException)diMeInterceptorResponse.getException();
						//if we get here, we have an undeclared checked exception
						throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
					case OVERWRITE_RETURN_AND_CONTINUE: //maybe log a warning because normally afterServantCall will never get an return
					case RETURN:
						__return.set(0, diMeInterceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
				}
			}
			
			//transmit return
			return __return;
		}catch(StorageServiceException e){
		
			if (Verbosity.logServerSideExceptions())
				logger.error("removeAlbum()", e);
			
			throw e;
		}finally{
			removeAlbumCCStrategy_longalbumId.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	
	public java.util.List getPhoto(long photoId, Map<?, ?> __transportableCallContext) throws StorageServiceException{
		// Single-photo lookup by id, handled like getAlbum but under the name "getPhoto".
		lastAccess = System.currentTimeMillis();
	
		
		//prepare call context
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("getPhoto", (Map)__transportableCallContext);
		diMeCallContext.setServiceId(StorageServiceConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		// photoId is boxed to a Long at parameter index 0.
		diMeParameters.add(photoId);
		diMeCallContext.setParameters(diMeParameters);
		//prepare interception context
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
				List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		//before interceptors
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor i : diMeInterceptors){
			InterceptorResponse diMeInterceptorResponse = i.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(diMeInterceptorResponse.getCommand()){
				case ABORT:
					if (diMeInterceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)diMeInterceptorResponse.getException();
					if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
						throw (StorageServiceException)diMeInterceptorResponse.getException();
					//if we get here, we have an undeclared checked exception
					throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
				// A before-phase interceptor can return a photo from its own data here and skip
				// the implementation and the strategy.
				case OVERWRITE_RETURN_AND_CONTINUE:
				case RETURN:
					__return.add(diMeInterceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
			}
		}
		
		//concurrency
		getPhotoCCStrategy_longphotoId.notifyServerSideCallStarted(diMeCallContext);
		try{
			//main call
			Object __result = implementation.getPhoto(photoId);
			__return.add(__result);
			diMeInterceptionContext.setReturnValue(__result);
			//call completed without exception
			__return.add(diMeCallContext.getTransportableCallContext());
			
			//after interceptor calls
			diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
			for (ServerSideRequestInterceptor i : diMeInterceptors){
				InterceptorResponse diMeInterceptorResponse = i.afterServantCall(diMeCallContext, diMeInterceptionContext);
				switch(diMeInterceptorResponse.getCommand()){
					case ABORT:
						if (diMeInterceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)diMeInterceptorResponse.getException();
						if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
							throw (StorageServiceException)diMeInterceptorResponse.getException();
						//if we get here, we have an undeclared checked exception
						throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
					case OVERWRITE_RETURN_AND_CONTINUE: //maybe log a warning because normally afterServantCall will never get an return
					case RETURN:
						// A replaced return value here is also written into the interception
						// context for any following interceptors.
						__return.set(0, diMeInterceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
				}
			}
			
			//transmit return
			return __return;
		}catch(StorageServiceException e){
		
			if (Verbosity.logServerSideExceptions())
				logger.error("getPhoto()", e);
			
			throw e;
		}finally{
			getPhotoCCStrategy_longphotoId.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	
	public java.util.List getDefaultPhoto(String userId, Map<?, ?> __transportableCallContext) throws StorageServiceException{
		// This overload reports its method name as "getDefaultPhoto", the same as the two-argument
		// overload, so interceptors tell them apart by the number of parameters.
		lastAccess = System.currentTimeMillis();
	
		
		//prepare call context
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("getDefaultPhoto", (Map)__transportableCallContext);
		diMeCallContext.setServiceId(StorageServiceConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		// Only one parameter is recorded; for example, a call with userId "u1" yields the
		// parameter list ["u1"], while the other overload yields ["u1", Long].
		diMeParameters.add(userId);
		diMeCallContext.setParameters(diMeParameters);
		//prepare interception context
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
				List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		//before interceptors
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor i : diMeInterceptors){
			InterceptorResponse diMeInterceptorResponse = i.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(diMeInterceptorResponse.getCommand()){
				case ABORT:
					if (diMeInterceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)diMeInterceptorResponse.getException();
					if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
						throw (StorageServiceException)diMeInterceptorResponse.getException();
					//if we get here, we have an undeclared checked exception
					throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
				// An early return here bypasses the single-argument implementation call and the
				// strategy for this overload.
				case OVERWRITE_RETURN_AND_CONTINUE:
				case RETURN:
					__return.add(diMeInterceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
			}
		}
		
		//concurrency
		getDefaultPhotoCCStrategy_javalangStringuserId.notifyServerSideCallStarted(diMeCallContext);
		try{
			//main call
			Object __result = implementation.getDefaultPhoto(userId);
			__return.add(__result);
			diMeInterceptionContext.setReturnValue(__result);
			//call completed without exception
			__return.add(diMeCallContext.getTransportableCallContext());
			
			//after interceptor calls
			diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
			for (ServerSideRequestInterceptor i : diMeInterceptors){
				InterceptorResponse diMeInterceptorResponse = i.afterServantCall(diMeCallContext, diMeInterceptionContext);
				switch(diMeInterceptorResponse.getCommand()){
					case ABORT:
						if (diMeInterceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)diMeInterceptorResponse.getException();
						if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
							throw (StorageServiceException)diMeInterceptorResponse.getException();
						//if we get here, we have an undeclared checked exception
						throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
					case OVERWRITE_RETURN_AND_CONTINUE: //maybe log a warning because normally afterServantCall will never get an return
					case RETURN:
						// After-phase replacement works the same as in the other methods: the last
						// interceptor to return a value decides index 0.
						__return.set(0, diMeInterceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
				}
			}
			
			//transmit return
			return __return;
		}catch(StorageServiceException e){
		
			// The log message is the same for both getDefaultPhoto overloads, so the overload is
			// not visible from the message alone.
			if (Verbosity.logServerSideExceptions())
				logger.error("getDefaultPhoto()", e);
			
			throw e;
		}finally{
			getDefaultPhotoCCStrategy_javalangStringuserId.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	
	public java.util.List getDefaultPhoto(String userId, long albumId, Map<?, ?> __transportableCallContext) throws StorageServiceException{
		// Two-argument overload; it shares the method name with the previous one but has its own
		// strategy field and parameter list.
		lastAccess = System.currentTimeMillis();
	
		
		//prepare call context
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("getDefaultPhoto", (Map)__transportableCallContext);
		diMeCallContext.setServiceId(StorageServiceConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		diMeParameters.add(userId);
		// albumId is boxed to a Long and appended after userId, so interceptors find it at
		// parameter index 1.
		diMeParameters.add(albumId);
		diMeCallContext.setParameters(diMeParameters);
		//prepare interception context
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
				List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		//before interceptors
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor i : diMeInterceptors){
			InterceptorResponse diMeInterceptorResponse = i.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(diMeInterceptorResponse.getCommand()){
				case ABORT:
					if (diMeInterceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)diMeInterceptorResponse.getException();
					if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
						throw (StorageServiceException)diMeInterceptorResponse.getException();
					//if we get here, we have an undeclared checked exception
					throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
				// The early return skips the two-argument implementation call.
				case OVERWRITE_RETURN_AND_CONTINUE:
				case RETURN:
					__return.add(diMeInterceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
			}
		}
		
		//concurrency
		getDefaultPhotoCCStrategy_javalangStringuserId_longalbumId.notifyServerSideCallStarted(diMeCallContext);
		try{
			//main call
			Object __result = implementation.getDefaultPhoto(userId, albumId);
			__return.add(__result);
			diMeInterceptionContext.setReturnValue(__result);
			//call completed without exception
			__return.add(diMeCallContext.getTransportableCallContext());
			
			//after interceptor calls
			diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
			for (ServerSideRequestInterceptor i : diMeInterceptors){
				InterceptorResponse diMeInterceptorResponse = i.afterServantCall(diMeCallContext, diMeInterceptionContext);
				switch(diMeInterceptorResponse.getCommand()){
					case ABORT:
						if (diMeInterceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)diMeInterceptorResponse.getException();
						if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
							throw (StorageServiceException)diMeInterceptorResponse.getException();
						//if we get here, we have an undeclared checked exception
						throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
					case OVERWRITE_RETURN_AND_CONTINUE: //maybe log a warning because normally afterServantCall will never get an return
					case RETURN:
						__return.set(0, diMeInterceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
				}
			}
			
			//transmit return
			return __return;
		}catch(StorageServiceException e){
		
			if (Verbosity.logServerSideExceptions())
				logger.error("getDefaultPhoto()", e);
			
			throw e;
		}finally{
			// Closes the notification opened on the same two-argument strategy field.
			getDefaultPhotoCCStrategy_javalangStringuserId_longalbumId.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	
	public java.util.List getPhotos(String userId, long albumId, Map<?, ?> __transportableCallContext) throws StorageServiceException{
		// Photos of one album for a user; the method name "getPhotos" is shared with the
		// list-based overload.
		lastAccess = System.currentTimeMillis();
	
		
		//prepare call context
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("getPhotos", (Map)__transportableCallContext);
		diMeCallContext.setServiceId(StorageServiceConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		// userId goes to parameter index 0 and the boxed albumId to index 1. Interceptors can tell
		// this overload from the list variant only by the type at index 1: a Long here, a List
		// there.
		diMeParameters.add(userId);
		diMeParameters.add(albumId);
		diMeCallContext.setParameters(diMeParameters);
		//prepare interception context
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
				List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		//before interceptors
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor i : diMeInterceptors){
			InterceptorResponse diMeInterceptorResponse = i.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(diMeInterceptorResponse.getCommand()){
				case ABORT:
					if (diMeInterceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)diMeInterceptorResponse.getException();
					if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
						throw (StorageServiceException)diMeInterceptorResponse.getException();
					//if we get here, we have an undeclared checked exception
					throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
				// An interceptor's early value replaces the photo list the implementation would
				// have produced.
				case OVERWRITE_RETURN_AND_CONTINUE:
				case RETURN:
					__return.add(diMeInterceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
			}
		}
		
		//concurrency
		getPhotosCCStrategy_javalangStringuserId_longalbumId.notifyServerSideCallStarted(diMeCallContext);
		try{
			//main call
			Object __result = implementation.getPhotos(userId, albumId);
			__return.add(__result);
			diMeInterceptionContext.setReturnValue(__result);
			//call completed without exception
			__return.add(diMeCallContext.getTransportableCallContext());
			
			//after interceptor calls
			diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
			for (ServerSideRequestInterceptor i : diMeInterceptors){
				InterceptorResponse diMeInterceptorResponse = i.afterServantCall(diMeCallContext, diMeInterceptionContext);
				switch(diMeInterceptorResponse.getCommand()){
					case ABORT:
						if (diMeInterceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)diMeInterceptorResponse.getException();
						if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
							throw (StorageServiceException)diMeInterceptorResponse.getException();
						//if we get here, we have an undeclared checked exception
						throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
					case OVERWRITE_RETURN_AND_CONTINUE: //maybe log a warning because normally afterServantCall will never get an return
					case RETURN:
						// The after-phase replacement overwrites whatever the implementation
						// returned at index 0.
						__return.set(0, diMeInterceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
				}
			}
			
			//transmit return
			return __return;
		}catch(StorageServiceException e){
		
			if (Verbosity.logServerSideExceptions())
				logger.error("getPhotos()", e);
			
			throw e;
		}finally{
			getPhotosCCStrategy_javalangStringuserId_longalbumId.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	
	public java.util.List getPhotos(String userId, List<Long> photoIDs, Map<?, ?> __transportableCallContext) throws StorageServiceException{
		// Overload taking a list of photo ids; its call context shares the name "getPhotos" with
		// the album-based overload.
		lastAccess = System.currentTimeMillis();
	
		
		//prepare call context
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("getPhotos", (Map)__transportableCallContext);
		diMeCallContext.setServiceId(StorageServiceConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		diMeParameters.add(userId);
		// The photoIDs list reference is placed into the parameter list, so an interceptor that
		// changes that list changes what the implementation receives.
		diMeParameters.add(photoIDs);
		diMeCallContext.setParameters(diMeParameters);
		//prepare interception context
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
				List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		//before interceptors
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor i : diMeInterceptors){
			InterceptorResponse diMeInterceptorResponse = i.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(diMeInterceptorResponse.getCommand()){
				// Same abort handling as elsewhere: no strategy notification has happened yet, so
				// nothing needs to be released.
				case ABORT:
					if (diMeInterceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)diMeInterceptorResponse.getException();
					if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
						throw (StorageServiceException)diMeInterceptorResponse.getException();
					//if we get here, we have an undeclared checked exception
					throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
				// Returning here means the implementation never sees the id list.
				case OVERWRITE_RETURN_AND_CONTINUE:
				case RETURN:
					__return.add(diMeInterceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
			}
		}
		
		//concurrency
		getPhotosCCStrategy_javalangStringuserId_javautilListphotoIDs.notifyServerSideCallStarted(diMeCallContext);
		try{
			//main call
			Object __result = implementation.getPhotos(userId, photoIDs);
			__return.add(__result);
			diMeInterceptionContext.setReturnValue(__result);
			//call completed without exception
			__return.add(diMeCallContext.getTransportableCallContext());
			
			//after interceptor calls
			diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
			for (ServerSideRequestInterceptor i : diMeInterceptors){
				InterceptorResponse diMeInterceptorResponse = i.afterServantCall(diMeCallContext, diMeInterceptionContext);
				switch(diMeInterceptorResponse.getCommand()){
					case ABORT:
						if (diMeInterceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)diMeInterceptorResponse.getException();
						if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
							throw (StorageServiceException)diMeInterceptorResponse.getException();
						//if we get here, we have an undeclared checked exception
						throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
					case OVERWRITE_RETURN_AND_CONTINUE: //maybe log a warning because normally afterServantCall will never get an return
					case RETURN:
						__return.set(0, diMeInterceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
				}
			}
			
			//transmit return
			return __return;
		}catch(StorageServiceException e){
		
			if (Verbosity.logServerSideExceptions())
				logger.error("getPhotos()", e);
			
			throw e;
		}finally{
			// Releases the list-overload strategy on every path after the started notification.
			getPhotosCCStrategy_javalangStringuserId_javautilListphotoIDs.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	
	public java.util.List getWaitingApprovalPhotos(int photosAmount, Map<?, ?> __transportableCallContext) throws StorageServiceException{
		// Fetches photos waiting for approval, limited by an amount argument whose range is not
		// checked in this method.
		lastAccess = System.currentTimeMillis();
	
		
		//prepare call context
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("getWaitingApprovalPhotos", (Map)__transportableCallContext);
		diMeCallContext.setServiceId(StorageServiceConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		// The int argument is boxed to an Integer, so interceptors see, for example, Integer 20
		// for photosAmount 20.
		diMeParameters.add(photosAmount);
		diMeCallContext.setParameters(diMeParameters);
		//prepare interception context
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
				List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		//before interceptors
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor i : diMeInterceptors){
			InterceptorResponse diMeInterceptorResponse = i.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(diMeInterceptorResponse.getCommand()){
				case ABORT:
					if (diMeInterceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)diMeInterceptorResponse.getException();
					if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
						throw (StorageServiceException)diMeInterceptorResponse.getException();
					//if we get here, we have an undeclared checked exception
					throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
				// An early return lets an interceptor supply the waiting photos itself, skipping
				// the implementation.
				case OVERWRITE_RETURN_AND_CONTINUE:
				case RETURN:
					__return.add(diMeInterceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
			}
		}
		
		//concurrency
		getWaitingApprovalPhotosCCStrategy_intphotosAmount.notifyServerSideCallStarted(diMeCallContext);
		try{
			//main call
			Object __result = implementation.getWaitingApprovalPhotos(photosAmount);
			__return.add(__result);
			diMeInterceptionContext.setReturnValue(__result);
			//call completed without exception
			__return.add(diMeCallContext.getTransportableCallContext());
			
			//after interceptor calls
			diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
			for (ServerSideRequestInterceptor i : diMeInterceptors){
				InterceptorResponse diMeInterceptorResponse = i.afterServantCall(diMeCallContext, diMeInterceptionContext);
				switch(diMeInterceptorResponse.getCommand()){
					case ABORT:
						if (diMeInterceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)diMeInterceptorResponse.getException();
						if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
							throw (StorageServiceException)diMeInterceptorResponse.getException();
						//if we get here, we have an undeclared checked exception
						throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
					case OVERWRITE_RETURN_AND_CONTINUE: //maybe log a warning because normally afterServantCall will never get an return
					case RETURN:
						// Replacement of index 0 by an after-phase interceptor also applies to
						// this list of waiting photos.
						__return.set(0, diMeInterceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
				}
			}
			
			//transmit return
			return __return;
		}catch(StorageServiceException e){
		
			if (Verbosity.logServerSideExceptions())
				logger.error("getWaitingApprovalPhotos()", e);
			
			throw e;
		}finally{
			getWaitingApprovalPhotosCCStrategy_intphotosAmount.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	
	public java.util.List getWaitingApprovalPhotosCount(Map<?, ?> __transportableCallContext) throws StorageServiceException{
		// Takes no business arguments; only the transport context arrives.
		lastAccess = System.currentTimeMillis();
	
		
		//prepare call context
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("getWaitingApprovalPhotosCount", (Map)__transportableCallContext);
		diMeCallContext.setServiceId(StorageServiceConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		// The parameter list is set even though it is empty, so interceptors get an empty list
		// rather than nothing.
		diMeCallContext.setParameters(diMeParameters);
		//prepare interception context
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
				List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		//before interceptors
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor i : diMeInterceptors){
			InterceptorResponse diMeInterceptorResponse = i.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(diMeInterceptorResponse.getCommand()){
				case ABORT:
					if (diMeInterceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)diMeInterceptorResponse.getException();
					if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
						throw (StorageServiceException)diMeInterceptorResponse.getException();
					//if we get here, we have an undeclared checked exception
					throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
				// An interceptor can supply the count directly, skipping the implementation and
				// the strategy.
				case OVERWRITE_RETURN_AND_CONTINUE:
				case RETURN:
					__return.add(diMeInterceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
			}
		}
		
		//concurrency
		getWaitingApprovalPhotosCountCCStrategy.notifyServerSideCallStarted(diMeCallContext);
		try{
			//main call
			Object __result = implementation.getWaitingApprovalPhotosCount();
			__return.add(__result);
			diMeInterceptionContext.setReturnValue(__result);
			//call completed without exception
			__return.add(diMeCallContext.getTransportableCallContext());
			
			//after interceptor calls
			diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
			for (ServerSideRequestInterceptor i : diMeInterceptors){
				InterceptorResponse diMeInterceptorResponse = i.afterServantCall(diMeCallContext, diMeInterceptionContext);
				switch(diMeInterceptorResponse.getCommand()){
					case ABORT:
						if (diMeInterceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)diMeInterceptorResponse.getException();
						if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
							throw (StorageServiceException)diMeInterceptorResponse.getException();
						//if we get here, we have an undeclared checked exception
						throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
					case OVERWRITE_RETURN_AND_CONTINUE: //maybe log a warning because normally afterServantCall will never get an return
					case RETURN:
						// A replaced count from an after-phase interceptor is what the caller
						// receives.
						__return.set(0, diMeInterceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
				}
			}
			
			//transmit return
			return __return;
		}catch(StorageServiceException e){
		
			if (Verbosity.logServerSideExceptions())
				logger.error("getWaitingApprovalPhotosCount()", e);
			
			throw e;
		}finally{
			getWaitingApprovalPhotosCountCCStrategy.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	
	public java.util.List createPhoto(PhotoBO photo, Map<?, ?> __transportableCallContext) throws StorageServiceException{
		// Photo creation goes through the interceptor chain, so a before-phase abort prevents the
		// implementation call entirely.
		lastAccess = System.currentTimeMillis();
	
		
		//prepare call context
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("createPhoto", (Map)__transportableCallContext);
		diMeCallContext.setServiceId(StorageServiceConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		// The photo object itself is recorded as the single parameter.
		diMeParameters.add(photo);
		diMeCallContext.setParameters(diMeParameters);
		//prepare interception context
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
				List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		//before interceptors
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor i : diMeInterceptors){
			InterceptorResponse diMeInterceptorResponse = i.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(diMeInterceptorResponse.getCommand()){
				case ABORT:
					if (diMeInterceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)diMeInterceptorResponse.getException();
					if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
						throw (StorageServiceException)diMeInterceptorResponse.getException();
					//if we get here, we have an undeclared checked exception
					throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
				// Either command returns the interceptor's value as the create result without
				// calling the implementation.
				case OVERWRITE_RETURN_AND_CONTINUE:
				case RETURN:
					__return.add(diMeInterceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
			}
		}
		
		//concurrency
		createPhotoCCStrategy_netlandezaanositephotoserverservicestoragePhotoBOphoto.notifyServerSideCallStarted(diMeCallContext);
		try{
			//main call
			Object __result = implementation.createPhoto(photo);
			__return.add(__result);
			diMeInterceptionContext.setReturnValue(__result);
			//call completed without exception
			__return.add(diMeCallContext.getTransportableCallContext());
			
			//after interceptor calls
			diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
			for (ServerSideRequestInterceptor i : diMeInterceptors){
				InterceptorResponse diMeInterceptorResponse = i.afterServantCall(diMeCallContext, diMeInterceptionContext);
				switch(diMeInterceptorResponse.getCommand()){
					// An abort here reports failure after the implementation has already handled
					// the photo.
					case ABORT:
						if (diMeInterceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)diMeInterceptorResponse.getException();
						if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
							throw (StorageServiceException)diMeInterceptorResponse.getException();
						//if we get here, we have an undeclared checked exception
						throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
					case OVERWRITE_RETURN_AND_CONTINUE: //maybe log a warning because normally afterServantCall will never get an return
					case RETURN:
						__return.set(0, diMeInterceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
				}
			}
			
			//transmit return
			return __return;
		}catch(StorageServiceException e){
		
			if (Verbosity.logServerSideExceptions())
				logger.error("createPhoto()", e);
			
			throw e;
		}finally{
			createPhotoCCStrategy_netlandezaanositephotoserverservicestoragePhotoBOphoto.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	
	public java.util.List updatePhoto(PhotoBO photo, Map<?, ?> __transportableCallContext) throws StorageServiceException{
		// Update of a photo, following the same sequence as updateAlbum.
		lastAccess = System.currentTimeMillis();
	
		
		//prepare call context
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("updatePhoto", (Map)__transportableCallContext);
		diMeCallContext.setServiceId(StorageServiceConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		// The photo reference is recorded unchanged as parameter 0.
		diMeParameters.add(photo);
		diMeCallContext.setParameters(diMeParameters);
		//prepare interception context
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
				List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		//before interceptors
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor i : diMeInterceptors){
			InterceptorResponse diMeInterceptorResponse = i.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(diMeInterceptorResponse.getCommand()){
				case ABORT:
					if (diMeInterceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)diMeInterceptorResponse.getException();
					if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
						throw (StorageServiceException)diMeInterceptorResponse.getException();
					//if we get here, we have an undeclared checked exception
					throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
				// An early interceptor return skips the update and returns the interceptor's value
				// instead.
				case OVERWRITE_RETURN_AND_CONTINUE:
				case RETURN:
					__return.add(diMeInterceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
			}
		}
		
		//concurrency
		updatePhotoCCStrategy_netlandezaanositephotoserverservicestoragePhotoBOphoto.notifyServerSideCallStarted(diMeCallContext);
		try{
			//main call
			Object __result = implementation.updatePhoto(photo);
			__return.add(__result);
			diMeInterceptionContext.setReturnValue(__result);
			//call completed without exception
			__return.add(diMeCallContext.getTransportableCallContext());
			
			//after interceptor calls
			diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
			for (ServerSideRequestInterceptor i : diMeInterceptors){
				InterceptorResponse diMeInterceptorResponse = i.afterServantCall(diMeCallContext, diMeInterceptionContext);
				switch(diMeInterceptorResponse.getCommand()){
					// An after-phase abort makes the caller see a failure even though the update
					// call returned.
					case ABORT:
						if (diMeInterceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)diMeInterceptorResponse.getException();
						if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
							throw (StorageServiceException)diMeInterceptorResponse.getException();
						//if we get here, we have an undeclared checked exception
						throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
					case OVERWRITE_RETURN_AND_CONTINUE: //maybe log a warning because normally afterServantCall will never get an return
					case RETURN:
						__return.set(0, diMeInterceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
				}
			}
			
			//transmit return
			return __return;
		}catch(StorageServiceException e){
		
			if (Verbosity.logServerSideExceptions())
				logger.error("updatePhoto()", e);
			
			throw e;
		}finally{
			updatePhotoCCStrategy_netlandezaanositephotoserverservicestoragePhotoBOphoto.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	
	public java.util.List updatePhotoApprovalStatuses(Map<Long, ApprovalStatus> statuses, Map<?, ?> __transportableCallContext) throws StorageServiceException{
		// Bulk status update keyed by photo id; the implementation method returns nothing.
		lastAccess = System.currentTimeMillis();
	
		
		//prepare call context
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("updatePhotoApprovalStatuses", (Map)__transportableCallContext);
		diMeCallContext.setServiceId(StorageServiceConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		// The whole map is recorded as one parameter, so interceptors see a single Map at index 0,
		// not one entry per photo.
		diMeParameters.add(statuses);
		diMeCallContext.setParameters(diMeParameters);
		//prepare interception context
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
				List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		//before interceptors
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor i : diMeInterceptors){
			InterceptorResponse diMeInterceptorResponse = i.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(diMeInterceptorResponse.getCommand()){
				case ABORT:
					if (diMeInterceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)diMeInterceptorResponse.getException();
					if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
						throw (StorageServiceException)diMeInterceptorResponse.getException();
					//if we get here, we have an undeclared checked exception
					throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
				// An early return here skips the bulk update entirely, and the interceptor's value
				// is sent back in place of the void marker.
				case OVERWRITE_RETURN_AND_CONTINUE:
				case RETURN:
					__return.add(diMeInterceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
			}
		}
		
		//concurrency
		updatePhotoApprovalStatusesCCStrategy_javautilMapstatuses.notifyServerSideCallStarted(diMeCallContext);
		try{
			//main call
			implementation.updatePhotoApprovalStatuses(statuses);
			// Unlike the methods with a result, the interception context's return value is not set
			// here, so after-phase interceptors do not get the void marker from it.
			__return.add(VoidMarker.VOID);
			//call completed without exception
			__return.add(diMeCallContext.getTransportableCallContext());
			
			//after interceptor calls
			diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
			for (ServerSideRequestInterceptor i : diMeInterceptors){
				InterceptorResponse diMeInterceptorResponse = i.afterServantCall(diMeCallContext, diMeInterceptionContext);
				switch(diMeInterceptorResponse.getCommand()){
					case ABORT:
						if (diMeInterceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)diMeInterceptorResponse.getException();
						if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
							throw (StorageServiceException)diMeInterceptorResponse.getException();
						//if we get here, we have an undeclared checked exception
						throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
					case OVERWRITE_RETURN_AND_CONTINUE: //maybe log a warning because normally afterServantCall will never get an return
					case RETURN:
						// An after-phase interceptor can replace the void marker with a real
						// value, which the caller then receives at index 0.
						__return.set(0, diMeInterceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
				}
			}
			
			//transmit return
			return __return;
		}catch(StorageServiceException e){
		
			if (Verbosity.logServerSideExceptions())
				logger.error("updatePhotoApprovalStatuses()", e);
			
			throw e;
		}finally{
			updatePhotoApprovalStatusesCCStrategy_javautilMapstatuses.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	
	public java.util.List getAlbumPhotosApprovalStatus(long albumId, Map<?, ?> __transportableCallContext) throws StorageServiceException{
		// Per-album approval status lookup, using the same intercepted path as the other album-id
		// methods.
		lastAccess = System.currentTimeMillis();
	
		
		//prepare call context
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("getAlbumPhotosApprovalStatus", (Map)__transportableCallContext);
		diMeCallContext.setServiceId(StorageServiceConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		// albumId is boxed to a Long at parameter index 0.
		diMeParameters.add(albumId);
		diMeCallContext.setParameters(diMeParameters);
		//prepare interception context
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
				List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		//before interceptors
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor i : diMeInterceptors){
			InterceptorResponse diMeInterceptorResponse = i.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(diMeInterceptorResponse.getCommand()){
				case ABORT:
					if (diMeInterceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)diMeInterceptorResponse.getException();
					if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
						throw (StorageServiceException)diMeInterceptorResponse.getException();
					//if we get here, we have an undeclared checked exception
					throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
				// An early interceptor return supplies the status result without calling the
				// implementation.
				case OVERWRITE_RETURN_AND_CONTINUE:
				case RETURN:
					__return.add(diMeInterceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
			}
		}
		
		//concurrency
		getAlbumPhotosApprovalStatusCCStrategy_longalbumId.notifyServerSideCallStarted(diMeCallContext);
		try{
			//main call
			Object __result = implementation.getAlbumPhotosApprovalStatus(albumId);
			__return.add(__result);
			diMeInterceptionContext.setReturnValue(__result);
			//call completed without exception
			__return.add(diMeCallContext.getTransportableCallContext());
			
			//after interceptor calls
			diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
			for (ServerSideRequestInterceptor i : diMeInterceptors){
				InterceptorResponse diMeInterceptorResponse = i.afterServantCall(diMeCallContext, diMeInterceptionContext);
				switch(diMeInterceptorResponse.getCommand()){
					case ABORT:
						if (diMeInterceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)diMeInterceptorResponse.getException();
						if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
							throw (StorageServiceException)diMeInterceptorResponse.getException();
						//if we get here, we have an undeclared checked exception
						throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
					case OVERWRITE_RETURN_AND_CONTINUE: //maybe log a warning because normally afterServantCall will never get an return
					case RETURN:
						__return.set(0, diMeInterceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
				}
			}
			
			//transmit return
			return __return;
		}catch(StorageServiceException e){
		
			if (Verbosity.logServerSideExceptions())
				logger.error("getAlbumPhotosApprovalStatus()", e);
			
			throw e;
		}finally{
			getAlbumPhotosApprovalStatusCCStrategy_longalbumId.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	
	public java.util.List removePhoto(long photoId, Map<?, ?> __transportableCallContext) throws StorageServiceException{
		// Photo removal; like the bulk status update, the implementation method returns nothing.
		lastAccess = System.currentTimeMillis();
	
		
		//prepare call context
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("removePhoto", (Map)__transportableCallContext);
		diMeCallContext.setServiceId(StorageServiceConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		// photoId is boxed to a Long for interceptors.
		diMeParameters.add(photoId);
		diMeCallContext.setParameters(diMeParameters);
		//prepare interception context
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
				List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		//before interceptors
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor i : diMeInterceptors){
			InterceptorResponse diMeInterceptorResponse = i.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(diMeInterceptorResponse.getCommand()){
				case ABORT:
					if (diMeInterceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)diMeInterceptorResponse.getException();
					if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
						throw (StorageServiceException)diMeInterceptorResponse.getException();
					//if we get here, we have an undeclared checked exception
					throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
				// Returning here skips the removal; the caller gets the interceptor's value
				// instead of the void marker.
				case OVERWRITE_RETURN_AND_CONTINUE:
				case RETURN:
					__return.add(diMeInterceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
			}
		}
		
		//concurrency
		removePhotoCCStrategy_longphotoId.notifyServerSideCallStarted(diMeCallContext);
		try{
			//main call
			implementation.removePhoto(photoId);
			// The void marker keeps index 0 filled so the transport context stays at index 1. The
			// interception context's return value is not set for this method.
			__return.add(VoidMarker.VOID);
			//call completed without exception
			__return.add(diMeCallContext.getTransportableCallContext());
			
			//after interceptor calls
			diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
			for (ServerSideRequestInterceptor i : diMeInterceptors){
				InterceptorResponse diMeInterceptorResponse = i.afterServantCall(diMeCallContext, diMeInterceptionContext);
				switch(diMeInterceptorResponse.getCommand()){
					case ABORT:
						if (diMeInterceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)diMeInterceptorResponse.getException();
						if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
							throw (StorageServiceException)diMeInterceptorResponse.getException();
						//if we get here, we have an undeclared checked exception
						throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
					case OVERWRITE_RETURN_AND_CONTINUE: //maybe log a warning because normally afterServantCall will never get an return
					case RETURN:
						// A returning after-phase interceptor overwrites the void marker at index
						// 0.
						__return.set(0, diMeInterceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
				}
			}
			
			//transmit return
			return __return;
		}catch(StorageServiceException e){
		
			if (Verbosity.logServerSideExceptions())
				logger.error("removePhoto()", e);
			
			throw e;
		}finally{
			removePhotoCCStrategy_longphotoId.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	
	public java.util.List movePhoto(long photoId, long newAlbumId, Map<?, ?> __transportableCallContext) throws StorageServiceException{
		// Moves a photo to another album; both ids are plain longs.
		lastAccess = System.currentTimeMillis();
	
		
		//prepare call context
		ServerSideCallContext diMeCallContext = new ServerSideCallContext("movePhoto", (Map)__transportableCallContext);
		diMeCallContext.setServiceId(StorageServiceConstants.getServiceId());
		ArrayList<Object> diMeParameters = new ArrayList<Object>();
		diMeParameters.add(photoId);
		// Parameters are recorded in call order: photoId at index 0 and newAlbumId at index 1,
		// both boxed to Long; for example, moving photo 7 to album 3 gives [7L, 3L].
		diMeParameters.add(newAlbumId);
		diMeCallContext.setParameters(diMeParameters);
		//prepare interception context
		InterceptionContext diMeInterceptionContext = new InterceptionContext();
				List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
		ArrayList __return = new ArrayList();
		//before interceptors
		diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
		for (ServerSideRequestInterceptor i : diMeInterceptors){
			InterceptorResponse diMeInterceptorResponse = i.beforeServantCall(diMeCallContext, diMeInterceptionContext);
			switch(diMeInterceptorResponse.getCommand()){
				case ABORT:
					if (diMeInterceptorResponse.getException() instanceof RuntimeException)
						throw (RuntimeException)diMeInterceptorResponse.getException();
					if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
						throw (StorageServiceException)diMeInterceptorResponse.getException();
					//if we get here, we have an undeclared checked exception
					throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
				// An early return means the move is never attempted and the interceptor's value is
				// sent back as the result.
				case OVERWRITE_RETURN_AND_CONTINUE:
				case RETURN:
					__return.add(diMeInterceptorResponse.getReturnValue());
					diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
					__return.add(diMeCallContext.getTransportableCallContext());
					return __return;
			}
		}
		
		//concurrency
		movePhotoCCStrategy_longphotoId_longnewAlbumId.notifyServerSideCallStarted(diMeCallContext);
		try{
			//main call
			Object __result = implementation.movePhoto(photoId, newAlbumId);
			__return.add(__result);
			diMeInterceptionContext.setReturnValue(__result);
			//call completed without exception
			__return.add(diMeCallContext.getTransportableCallContext());
			
			//after interceptor calls
			diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
			for (ServerSideRequestInterceptor i : diMeInterceptors){
				InterceptorResponse diMeInterceptorResponse = i.afterServantCall(diMeCallContext, diMeInterceptionContext);
				switch(diMeInterceptorResponse.getCommand()){
					// An after-phase abort arrives after the move call has returned, so the caller
					// sees a failure for a move the implementation has already handled.
					case ABORT:
						if (diMeInterceptorResponse.getException() instanceof RuntimeException)
							throw (RuntimeException)diMeInterceptorResponse.getException();
						if (diMeInterceptorResponse.getException() instanceof StorageServiceException)
							throw (StorageServiceException)diMeInterceptorResponse.getException();
						//if we get here, we have an undeclared checked exception
						throw new RuntimeException("Interceptor exception", diMeInterceptorResponse.getException());
					case OVERWRITE_RETURN_AND_CONTINUE: //maybe log a warning because normally afterServantCall will never get an return
					case RETURN:
						__return.set(0, diMeInterceptorResponse.getReturnValue());
						diMeInterceptionContext.setReturnValue(diMeInterceptorResponse.getReturnValue());
				}
			}
			
			//transmit return
			return __return;
		}catch(StorageServiceException e){
		
			if (Verbosity.logServerSideExceptions())
				logger.error("movePhoto()", e);
			
			throw e;
		}finally{
			// Closes the strategy bracket for movePhoto on every exit after the started
			// notification.
			movePhotoCCStrategy_longphotoId_longnewAlbumId.notifyServerSideCallFinished(diMeCallContext);
		}
	}
	
	/**
	*Returns the timestamp of the creation of the skeleton.
	*
	* @return   creation timestamp
	*/
	public long getCreationTimestamp(){
	    // Returns the value set once in the constructor.
	    return created;
	}
	
	/**
	 *Returns the timestamp of last access of the skeleton.
	 *
	 * @return   last access timestamp
	 */
	public long getLastAccessTimestamp() {
		// Returns 0 until the first remote call arrives, because the field is only written at the
		// start of the remote methods. Since the field is written without synchronization, a
		// reader on another thread is not guaranteed to see the latest write.
		return lastAccess;
	}

}
