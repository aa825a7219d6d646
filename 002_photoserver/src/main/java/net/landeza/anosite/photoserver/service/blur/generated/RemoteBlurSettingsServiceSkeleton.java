/*
 * Receives remote blur-settings calls on the server and hands each one to a local
 * BlurSettingsService, reached through a DalriNor statistics proxy built in the constructor. Every
 * wrapper runs the same steps: stamp lastAccess, describe the call in a ServerSideCallContext with
 * the method name and boxed arguments, give the registered server-side interceptors a
 * before-servant pass, bracket the servant call with that method's concurrency control strategy,
 * then give the interceptors an after-servant pass. The reply is a two-element list: the result,
 * or VoidMarker.VOID for void operations, at index 0 and the transportable call context at index
 * 1. Interceptors may skip the servant, replace the result or abort with an exception.
 */
package net.landeza.anosite.photoserver.service.blur.generated;

import java.util.ArrayList;
import java.util.List;

import net.landeza.anoprise.metafactory.Service;
import net.landeza.anosite.photoserver.service.blur.BlurSettingsService;
import net.landeza.anosite.photoserver.service.blur.BlurSettingsServiceException;
import net.landeza.dalrinor.core.dynamic.IOnDemandStatsFactory;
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
 * Server side delegate skeleton for remote interface.
 */
public class RemoteBlurSettingsServiceSkeleton implements RemoteBlurSettingsService{

    /**
     * Shared by all instances and used only in the catch blocks, and there only when
     * Verbosity.logServerSideExceptions() is true. Runtime exceptions from the servant, and
     * interceptor aborts that are not a BlurSettingsServiceException, are not logged by this
     * class.
     */
    private static Logger log = LoggerFactory.getLogger(RemoteBlurSettingsServiceSkeleton.class);

    /**
     * Servant to which all calls on local backend are delegated.
     */
    private BlurSettingsService implementation;

    /**
     * Remembers last access time.
     */
    private long lastAccess;

    /**
     * Timestamp of creation.
     */
    private long created;

    /**
     * Class wide concurrency control strategy. This is the default one for any method.
     */
    private ConcurrencyControlStrategy clazzWideCCStrategy = Defaults.getDefaultConcurrencyControlStrategy();

    /**
     * Method specific concurrency control strategy for method 'readBlurSettings(long,java.util.List<java.lang.Long>,java.lang.String)'.
     */
    private ConcurrencyControlStrategy readBlurSettingsCCStrategy_longalbumId_javautilListpictureIds_javalangStringuserId = clazzWideCCStrategy;

    /**
     * Method specific concurrency control strategy for method 'readBlurSettings(long,java.util.List<java.lang.Long>)'.
     */
    private ConcurrencyControlStrategy readBlurSettingsCCStrategy_longalbumId_javautilListpictureIds = clazzWideCCStrategy;

    /**
     * Method specific concurrency control strategy for method 'blurAlbum(long)'.
     */
    private ConcurrencyControlStrategy blurAlbumCCStrategy_longalbumId = clazzWideCCStrategy;

    /**
     * Method specific concurrency control strategy for method 'blurAlbum(long,java.lang.String)'.
     */
    private ConcurrencyControlStrategy blurAlbumCCStrategy_longalbumId_javalangStringuserId = clazzWideCCStrategy;

    /**
     * Method specific concurrency control strategy for method 'blurPicture(long,long,java.lang.String)'.
     */
    private ConcurrencyControlStrategy blurPictureCCStrategy_longalbumId_longpictureId_javalangStringuserId = clazzWideCCStrategy;

    /**
     * Method specific concurrency control strategy for method 'blurPicture(long,long)'.
     */
    private ConcurrencyControlStrategy blurPictureCCStrategy_longalbumId_longpictureId = clazzWideCCStrategy;

    /**
     * Method specific concurrency control strategy for method 'unBlurAlbum(long)'.
     */
    private ConcurrencyControlStrategy unBlurAlbumCCStrategy_longalbumId = clazzWideCCStrategy;

    /**
     * Method specific concurrency control strategy for method 'unBlurAlbum(long,java.lang.String)'.
     */
    private ConcurrencyControlStrategy unBlurAlbumCCStrategy_longalbumId_javalangStringuserId = clazzWideCCStrategy;

    /**
     * Method specific concurrency control strategy for method 'unBlurPicture(long,long,java.lang.String)'.
     */
    private ConcurrencyControlStrategy unBlurPictureCCStrategy_longalbumId_longpictureId_javalangStringuserId = clazzWideCCStrategy;

    /**
     * Method specific concurrency control strategy for method 'unBlurPicture(long,long)'.
     */
    private ConcurrencyControlStrategy unBlurPictureCCStrategy_longalbumId_longpictureId = clazzWideCCStrategy;

    /**
     * Method specific concurrency control strategy for method 'removeBlurSettings(long)'.
     */
    private ConcurrencyControlStrategy removeBlurSettingsCCStrategy_longalbumId = clazzWideCCStrategy;

    
    /**
     * Creates a new skeleton for local implementation service.
     */
    public RemoteBlurSettingsServiceSkeleton() {
        // Delegates to the main constructor with a null servant; the creation timestamp, the proxy
        // and the stats loggers are still set up the same way as for a real servant.
        this(null);
    }

    /**
     * Creates a new skeleton with specified instance.
     * @param anImplementation
     */
    public RemoteBlurSettingsServiceSkeleton(BlurSettingsService anImplementation) {
        // Taken before the proxy and loggers are built, so getCreationTimestamp reports the start
        // of construction. lastAccess is not set here and stays 0 until the first wrapper call.
        this.created =  System.currentTimeMillis();
        
        // Wraps the servant in a DalriNor proxy so every call through implementation is counted as
        // a producer named "BlurSettingsService" in category "service", subsystem "default". The
        // proxy exposes both BlurSettingsService and Service, so the cast on the next line holds.
        DalrinorInvokationProxy producer = new DalrinorInvokationProxy(anImplementation, new ServiceStatsCallHandler(), (IOnDemandStatsFactory) new  ServiceStatsFactory(), "BlurSettingsService", "service", "default", new Class[]{ BlurSettingsService.class, Service.class } );
        // From here on the class keeps no reference to the raw servant; every wrapper calls this
        // proxy, so none of them reaches the servant without going through the statistics layer.
        implementation = (BlurSettingsService) producer.createProxy();
        // Attaches default and interval SLF4J stats logging to the producer that the proxy reports
        // into.
        LoggerUtil.createSLF4JDefaultAndIntervalStatsLogger(producer.getProducer());
                    // The registry API is created on each construction and not kept in a field; it
                    // is used only for the lookup on the next line.
                    IProducerRegistryAPI reg = new ProducerRegistryAPIFactory().createProducerRegistryAPI();
                    // The subsystem asked for is "builtin", not the "default" subsystem passed to
                    // the proxy above.
                    List<IStatsProducer> statsProducers = reg.getAllProducersBySubsystem("builtin");
    				// Runs in every constructor call, so a second skeleton calls LoggerUtil for
    				// the builtin producers again. An empty result simply skips the loop.
    				for(IStatsProducer producer2: statsProducers)
    					LoggerUtil.createSLF4JDefaultAndIntervalStatsLogger(producer2);
    }

            
    /**
     * Wrapper for the method with the following signature: readBlurSettings(long,java.util.List<java.lang.Long>,java.lang.String).
     */
    public List readBlurSettings(long albumId,List<Long>  pictureIds,String userId, java.util.Map<?,?> __transportableCallContext)
        throws net.landeza.anosite.photoserver.service.blur.BlurSettingsServiceException
    {
        // Stamped before any interceptor runs, so a call counts as an access even when an
        // interceptor later returns early or aborts. Every wrapper writes this field the same way,
        // and getLastAccessTimestamp reads it.
        lastAccess = System.currentTimeMillis();
        
        // Carries the bare method name without parameter types, so this overload and the
        // two-argument readBlurSettings present the same name to interceptors. The incoming map is
        // passed as a raw Map; the context's transportable call context is later placed into the
        // reply as element 1.
        ServerSideCallContext diMeCallContext =
                new ServerSideCallContext("readBlurSettings", (java.util.Map)__transportableCallContext);
        // The interceptor list comes from a registry singleton, so this id is what lets an
        // interceptor see which service a call is for.
        diMeCallContext.setServiceId(BlurSettingsServiceConstants.getServiceId());

        // Arguments go in signature order: albumId boxed to Long at index 0, pictureIds at index 1
        // and userId at index 2. For a call (7, [1, 2], "u") the list is [7L, [1, 2], "u"];
        // diMeParameters holds the pictureIds reference itself, and a null userId is stored as
        // null.
        ArrayList<Object> diMeParameters = new ArrayList<Object>();
        diMeParameters.add(Long.valueOf(albumId));
            diMeParameters.add(pictureIds);
            diMeParameters.add(userId);
        diMeCallContext.setParameters(diMeParameters);
        
        // One interception context serves both phases, so a return value set by a before-phase
        // interceptor or by the servant is what the after-phase interceptors read.
        InterceptionContext diMeInterceptionContext = new InterceptionContext();
        // Fetched on each call, not cached in the skeleton, and reused for the after-servant loop,
        // so both phases walk the same list. With no interceptors registered, both loops are
        // skipped and the method is a plain servant call bracketed by the strategy notifications.
        List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
        // Raw list that becomes the reply: element 0 is the result and element 1 the transportable
        // call context. Both entries are added before any after-phase interceptor runs, which is
        // what gives those interceptors a slot for set(0, ...).
        ArrayList __return = new ArrayList();
        InterceptorResponse interceptorResponse;

        // Marks the phase so interceptors reading the context know the servant has not run yet.
        diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
            
        // Interceptors run in list order; a RETURN or ABORT from one ends the loop, so later
        // interceptors in the list are not called for this request.
        for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
            interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
            switch (interceptorResponse.getCommand()) {
                // CONTINUE changes nothing and moves on to the next interceptor.
                case CONTINUE:
                    break;
                // Before the servant this only records the value in the interception context. The
                // servant still runs, its result replaces that value right after the call, and the
                // reply carries the servant's result, not this one.
                case OVERWRITE_RETURN_AND_CONTINUE:
                    diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    break;
                // Short-circuits the call: the reply becomes [interceptor value, transportable
                // context], the servant is not invoked, the after-servant interceptors do not run
                // and, since this is before notifyServerSideCallStarted, the concurrency strategy
                // gets no notification at all.
                case RETURN:
                    __return.add(interceptorResponse.getReturnValue());
                    __return.add(diMeCallContext.getTransportableCallContext());
                    diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    return __return;
                // Rethrows the interceptor's exception unchanged when it is a RuntimeException or
                // a BlurSettingsServiceException; anything else is wrapped. This is outside the
                // try, so the catch does not log it and the finally sends no finished
                // notification, matching the started notification that was never sent.
                case ABORT:
                    if (interceptorResponse.getException() instanceof  RuntimeException)
                        throw (RuntimeException)interceptorResponse.getException();
                    if (interceptorResponse.getException() instanceof  BlurSettingsServiceException)
                        throw (BlurSettingsServiceException)interceptorResponse.getException();
                    // Reached for other throwables and also when getException() is null: both
                    // instanceof tests are then false and a RuntimeException with message
                    // "Interceptor exception" and a null cause is thrown.
                    throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
            }
        }

        
        // Reached only when every before-phase interceptor continued or overwrote. The strategy
        // field was set from clazzWideCCStrategy at construction and is never reassigned in this
        // class, so every wrapper notifies the same default strategy; the finally below sends the
        // matching finished call.
        readBlurSettingsCCStrategy_longalbumId_javautilListpictureIds_javalangStringuserId.notifyServerSideCallStarted(diMeCallContext);
        // Everything from the servant call to the end of the after-phase loop sits inside this
        // try, so the finally runs after servant failures and after-phase aborts alike.
        try{
                // Goes through the DalriNor proxy, so the call is measured.
                Object __result = implementation.readBlurSettings(albumId, pictureIds, userId);
                // Element 0 of the reply; a null result from the servant is stored as null.
                __return.add(__result);

                //propagate interception data
                diMeInterceptionContext.setReturnValue(__result);

            // Element 1 is read from the call context at this point, before the after-phase
            // interceptors run.
            __return.add(diMeCallContext.getTransportableCallContext());
            // From here interceptors see the after-servant phase, with the servant's result
            // already in the interception context.
            diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
        
            // Unlike the before loop, RETURN does not end this one; only ABORT leaves it early.
            for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
                interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
                switch (interceptorResponse.getCommand()) {
                    case CONTINUE:
                        break;
                    case OVERWRITE_RETURN_AND_CONTINUE:
                        // Replaces element 0 in place and leaves element 1 as it is. Later
                        // interceptors in the loop see the new value through the interception
                        // context.
                        __return.set(0, interceptorResponse.getReturnValue());
                        diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                        break;
                    // After the servant, RETURN is handled exactly like
                    // OVERWRITE_RETURN_AND_CONTINUE: break leaves only the switch, so remaining
                    // interceptors still run. With interceptors A, returning RETURN with X, then
                    // B, answering CONTINUE, the reply is [X, context] and B is still called.
                    case RETURN:

                        __return.set(0, interceptorResponse.getReturnValue());
                        diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                        break;
                    // Thrown inside the try: a BlurSettingsServiceException goes through the catch
                    // below and may be logged, while a RuntimeException skips it; the finally
                    // sends the finished notification in both cases.
                    case ABORT:
                        if (interceptorResponse.getException() instanceof  RuntimeException)
                            throw (RuntimeException)interceptorResponse.getException();
                        if (interceptorResponse.getException() instanceof  BlurSettingsServiceException)
                            throw (BlurSettingsServiceException)interceptorResponse.getException();
                        throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                }
            }
            // The finally still runs after this return, so the finished notification follows the
            // after-phase interceptors.
            return __return;
            }
        catch(BlurSettingsServiceException e){
            // Logging depends on a global verbosity switch; the exception is rethrown either way,
            // so the caller gets the same exception object.
            if (Verbosity.logServerSideExceptions())
                log.error("readBlurSettings()", e);
            throw e;
        }
        finally{
            // Runs on every exit after the started notification, whether normal return, servant
            // exception or after-phase abort, so started and finished calls stay paired.
            readBlurSettingsCCStrategy_longalbumId_javautilListpictureIds_javalangStringuserId.notifyServerSideCallFinished(diMeCallContext);
        }

    }

            
    /**
     * Wrapper for the method with the following signature: readBlurSettings(long,java.util.List<java.lang.Long>).
     */
    public List readBlurSettings(long albumId,List<Long>  pictureIds, java.util.Map<?,?> __transportableCallContext)
        throws net.landeza.anosite.photoserver.service.blur.BlurSettingsServiceException
    {
        // Same access stamp as the three-argument overload; both write the one lastAccess field.
        lastAccess = System.currentTimeMillis();
        
        // Same name as the three-argument overload, so an interceptor that must tell them apart
        // has to look at the parameter list: two entries here, three there.
        ServerSideCallContext diMeCallContext =
                new ServerSideCallContext("readBlurSettings", (java.util.Map)__transportableCallContext);
        diMeCallContext.setServiceId(BlurSettingsServiceConstants.getServiceId());

        // For (7, [1, 2]) the parameter list is [7L, [1, 2]], with no userId entry.
        ArrayList<Object> diMeParameters = new ArrayList<Object>();
        diMeParameters.add(Long.valueOf(albumId));
            diMeParameters.add(pictureIds);
        diMeCallContext.setParameters(diMeParameters);
        
        InterceptionContext diMeInterceptionContext = new InterceptionContext();
        List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
        // Starts empty; on the short-circuit path the RETURN case fills it, otherwise it is filled
        // after the servant call.
        ArrayList __return = new ArrayList();
        InterceptorResponse interceptorResponse;

        diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
            
        // If one interceptor answers OVERWRITE_RETURN_AND_CONTINUE and a later one RETURN, the
        // reply carries the RETURN value, since only that case adds to the list.
        for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
            interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
            switch (interceptorResponse.getCommand()) {
                case CONTINUE:
                    break;
                case OVERWRITE_RETURN_AND_CONTINUE:
                    diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    break;
                case RETURN:
                    __return.add(interceptorResponse.getReturnValue());
                    __return.add(diMeCallContext.getTransportableCallContext());
                    diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    return __return;
                // An abort here happens before the servant and before the started notification, so
                // no finished notification follows it either.
                case ABORT:
                    if (interceptorResponse.getException() instanceof  RuntimeException)
                        throw (RuntimeException)interceptorResponse.getException();
                    if (interceptorResponse.getException() instanceof  BlurSettingsServiceException)
                        throw (BlurSettingsServiceException)interceptorResponse.getException();
                    throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
            }
        }

        
        // Uses this overload's own strategy field, which holds the same default object as every
        // other method's field.
        readBlurSettingsCCStrategy_longalbumId_javautilListpictureIds.notifyServerSideCallStarted(diMeCallContext);
        try{
                // Calls the two-argument servant method, so the servant receives no userId.
                Object __result = implementation.readBlurSettings(albumId, pictureIds);
                __return.add(__result);

                //propagate interception data
                diMeInterceptionContext.setReturnValue(__result);

            // With the result at index 0, this entry brings the reply to its final size of two.
            __return.add(diMeCallContext.getTransportableCallContext());
            diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
        
            // When several after-phase interceptors overwrite, each set(0, ...) replaces the
            // previous value, so the last one in list order decides element 0.
            for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
                interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
                switch (interceptorResponse.getCommand()) {
                    case CONTINUE:
                        break;
                    case OVERWRITE_RETURN_AND_CONTINUE:
                        __return.set(0, interceptorResponse.getReturnValue());
                        diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                        break;
                    case RETURN:

                        __return.set(0, interceptorResponse.getReturnValue());
                        diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                        break;
                    case ABORT:
                        if (interceptorResponse.getException() instanceof  RuntimeException)
                            throw (RuntimeException)interceptorResponse.getException();
                        if (interceptorResponse.getException() instanceof  BlurSettingsServiceException)
                            throw (BlurSettingsServiceException)interceptorResponse.getException();
                        throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                }
            }
            return __return;
            }
        catch(BlurSettingsServiceException e){
            // The log label is "readBlurSettings()" for both overloads, so the label alone does
            // not tell them apart.
            if (Verbosity.logServerSideExceptions())
                log.error("readBlurSettings()", e);
            throw e;
        }
        finally{
            readBlurSettingsCCStrategy_longalbumId_javautilListpictureIds.notifyServerSideCallFinished(diMeCallContext);
        }

    }

            
    /**
     * Wrapper for the method with the following signature: blurAlbum(long).
     */
    public List blurAlbum(long albumId, java.util.Map<?,?> __transportableCallContext)
        throws net.landeza.anosite.photoserver.service.blur.BlurSettingsServiceException
    {
        lastAccess = System.currentTimeMillis();
        
        // The single-argument and two-argument blurAlbum overloads both report the name
        // "blurAlbum" to interceptors.
        ServerSideCallContext diMeCallContext =
                new ServerSideCallContext("blurAlbum", (java.util.Map)__transportableCallContext);
        diMeCallContext.setServiceId(BlurSettingsServiceConstants.getServiceId());

        // A single entry: blurAlbum(42) gives [42L].
        ArrayList<Object> diMeParameters = new ArrayList<Object>();
        diMeParameters.add(Long.valueOf(albumId));
        diMeCallContext.setParameters(diMeParameters);
        
        InterceptionContext diMeInterceptionContext = new InterceptionContext();
        List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
        ArrayList __return = new ArrayList();
        InterceptorResponse interceptorResponse;

        diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
            
        for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
            interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
            switch (interceptorResponse.getCommand()) {
                case CONTINUE:
                    break;
                case OVERWRITE_RETURN_AND_CONTINUE:
                    // In this void method the value recorded here is not replaced after the
                    // servant runs, because no setReturnValue follows the servant call;
                    // after-phase interceptors therefore still read this value, while element 0 of
                    // the reply is VoidMarker.VOID.
                    diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    break;
                // Even for a void method a RETURN yields a two-element reply, with the
                // interceptor's value at index 0 instead of VoidMarker.VOID, and the album is not
                // blurred by this call.
                case RETURN:
                    __return.add(interceptorResponse.getReturnValue());
                    __return.add(diMeCallContext.getTransportableCallContext());
                    diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    return __return;
                case ABORT:
                    if (interceptorResponse.getException() instanceof  RuntimeException)
                        throw (RuntimeException)interceptorResponse.getException();
                    if (interceptorResponse.getException() instanceof  BlurSettingsServiceException)
                        throw (BlurSettingsServiceException)interceptorResponse.getException();
                    throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
            }
        }

        
        // Reached only once the before loop has finished without RETURN or ABORT.
        blurAlbumCCStrategy_longalbumId.notifyServerSideCallStarted(diMeCallContext);
        try{
                // Nothing is returned; a BlurSettingsServiceException thrown through the proxy
                // goes to the catch below, and the after-phase loop is skipped.
                implementation.blurAlbum(albumId);
                // VoidMarker.VOID fills element 0 so the reply keeps its two-element shape and the
                // after-phase set(0, ...) calls have a slot to replace.
                __return.add(VoidMarker.VOID);

            __return.add(diMeCallContext.getTransportableCallContext());
            // No setReturnValue precedes this phase change, so the interception context still
            // holds whatever a before-phase interceptor put there, or its initial value if none
            // did.
            diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
        
            for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
                interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
                switch (interceptorResponse.getCommand()) {
                    case CONTINUE:
                        break;
                    case OVERWRITE_RETURN_AND_CONTINUE:
                        // An after-phase interceptor can turn the void reply into a value:
                        // OVERWRITE_RETURN_AND_CONTINUE carrying V makes the reply [V, context]
                        // instead of [VOID, context].
                        __return.set(0, interceptorResponse.getReturnValue());
                        diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                        break;
                    case RETURN:

                        __return.set(0, interceptorResponse.getReturnValue());
                        diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                        break;
                    case ABORT:
                        if (interceptorResponse.getException() instanceof  RuntimeException)
                            throw (RuntimeException)interceptorResponse.getException();
                        if (interceptorResponse.getException() instanceof  BlurSettingsServiceException)
                            throw (BlurSettingsServiceException)interceptorResponse.getException();
                        throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                }
            }
            return __return;
            }
        catch(BlurSettingsServiceException e){
            if (Verbosity.logServerSideExceptions())
                log.error("blurAlbum()", e);
            throw e;
        }
        finally{
            // Paired with the started notification above and sent even when the servant or an
            // after-phase abort throws.
            blurAlbumCCStrategy_longalbumId.notifyServerSideCallFinished(diMeCallContext);
        }

    }

            
    /**
     * Wrapper for the method with the following signature: blurAlbum(long,java.lang.String).
     */
    public List blurAlbum(long albumId,String userId, java.util.Map<?,?> __transportableCallContext)
        throws net.landeza.anosite.photoserver.service.blur.BlurSettingsServiceException
    {
        lastAccess = System.currentTimeMillis();
        
        ServerSideCallContext diMeCallContext =
                new ServerSideCallContext("blurAlbum", (java.util.Map)__transportableCallContext);
        diMeCallContext.setServiceId(BlurSettingsServiceConstants.getServiceId());

        // albumId at index 0, userId at index 1; for blurAlbum(42, null) the list is [42L, null],
        // as ArrayList accepts null.
        ArrayList<Object> diMeParameters = new ArrayList<Object>();
        diMeParameters.add(Long.valueOf(albumId));
            diMeParameters.add(userId);
        diMeCallContext.setParameters(diMeParameters);
        
        InterceptionContext diMeInterceptionContext = new InterceptionContext();
        List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
        ArrayList __return = new ArrayList();
        InterceptorResponse interceptorResponse;

        diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
            
        for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
            interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
            switch (interceptorResponse.getCommand()) {
                case CONTINUE:
                    break;
                case OVERWRITE_RETURN_AND_CONTINUE:
                    diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    break;
                case RETURN:
                    __return.add(interceptorResponse.getReturnValue());
                    __return.add(diMeCallContext.getTransportableCallContext());
                    diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    return __return;
                // An interceptor aborting with an IllegalStateException has it thrown as is; one
                // aborting with an IOException has it wrapped as the cause of a new
                // RuntimeException.
                case ABORT:
                    if (interceptorResponse.getException() instanceof  RuntimeException)
                        throw (RuntimeException)interceptorResponse.getException();
                    if (interceptorResponse.getException() instanceof  BlurSettingsServiceException)
                        throw (BlurSettingsServiceException)interceptorResponse.getException();
                    throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
            }
        }

        
        // Not reached when a before-phase interceptor returned or aborted, so this strategy only
        // sees calls that get to the servant.
        blurAlbumCCStrategy_longalbumId_javalangStringuserId.notifyServerSideCallStarted(diMeCallContext);
        try{
                // userId is passed on unchanged, null included.
                implementation.blurAlbum(albumId, userId);
                __return.add(VoidMarker.VOID);

            // At this point the reply is [VOID, context].
            __return.add(diMeCallContext.getTransportableCallContext());
            diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
        
            for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
                interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
                switch (interceptorResponse.getCommand()) {
                    case CONTINUE:
                        break;
                    case OVERWRITE_RETURN_AND_CONTINUE:
                        __return.set(0, interceptorResponse.getReturnValue());
                        diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                        break;
                    case RETURN:

                        // Overwrites the VOID placeholder; the loop keeps going afterwards.
                        __return.set(0, interceptorResponse.getReturnValue());
                        diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                        break;
                    case ABORT:
                        if (interceptorResponse.getException() instanceof  RuntimeException)
                            throw (RuntimeException)interceptorResponse.getException();
                        if (interceptorResponse.getException() instanceof  BlurSettingsServiceException)
                            throw (BlurSettingsServiceException)interceptorResponse.getException();
                        throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                }
            }
            return __return;
            }
        catch(BlurSettingsServiceException e){
            // Same "blurAlbum()" label as the single-argument overload.
            if (Verbosity.logServerSideExceptions())
                log.error("blurAlbum()", e);
            throw e;
        }
        finally{
            blurAlbumCCStrategy_longalbumId_javalangStringuserId.notifyServerSideCallFinished(diMeCallContext);
        }

    }

            
    /**
     * Wrapper for the method with the following signature: blurPicture(long,long,java.lang.String).
     */
    public List blurPicture(long albumId,long pictureId,String userId, java.util.Map<?,?> __transportableCallContext)
        throws net.landeza.anosite.photoserver.service.blur.BlurSettingsServiceException
    {
        lastAccess = System.currentTimeMillis();
        
        ServerSideCallContext diMeCallContext =
                new ServerSideCallContext("blurPicture", (java.util.Map)__transportableCallContext);
        diMeCallContext.setServiceId(BlurSettingsServiceConstants.getServiceId());

        // Both ids are boxed separately; for blurPicture(3, 9, "u") the list is [3L, 9L, "u"], so
        // index 0 is the album and index 1 the picture.
        ArrayList<Object> diMeParameters = new ArrayList<Object>();
        diMeParameters.add(Long.valueOf(albumId));
            diMeParameters.add(Long.valueOf(pictureId));
            diMeParameters.add(userId);
        diMeCallContext.setParameters(diMeParameters);
        
        InterceptionContext diMeInterceptionContext = new InterceptionContext();
        List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
        ArrayList __return = new ArrayList();
        InterceptorResponse interceptorResponse;

        diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
            
        // Each interceptor receives the same call context and interception context objects, so
        // values one sets are visible to the next.
        for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
            interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
            switch (interceptorResponse.getCommand()) {
                case CONTINUE:
                    break;
                case OVERWRITE_RETURN_AND_CONTINUE:
                    diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    break;
                case RETURN:
                    __return.add(interceptorResponse.getReturnValue());
                    __return.add(diMeCallContext.getTransportableCallContext());
                    diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    // Ends the method before the try, so neither the catch nor the finally runs
                    // for this path.
                    return __return;
                case ABORT:
                    if (interceptorResponse.getException() instanceof  RuntimeException)
                        throw (RuntimeException)interceptorResponse.getException();
                    if (interceptorResponse.getException() instanceof  BlurSettingsServiceException)
                        throw (BlurSettingsServiceException)interceptorResponse.getException();
                    throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
            }
        }

        
        // The started notification comes after parameter packing and the before loop, so the
        // strategy sees only calls that reach the servant.
        blurPictureCCStrategy_longalbumId_longpictureId_javalangStringuserId.notifyServerSideCallStarted(diMeCallContext);
        try{
                // The servant gets albumId, pictureId and userId in the same order as the
                // parameter list.
                implementation.blurPicture(albumId, pictureId, userId);
                __return.add(VoidMarker.VOID);

            __return.add(diMeCallContext.getTransportableCallContext());
            diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
        
            for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
                interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
                switch (interceptorResponse.getCommand()) {
                    case CONTINUE:
                        break;
                    case OVERWRITE_RETURN_AND_CONTINUE:
                        __return.set(0, interceptorResponse.getReturnValue());
                        diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                        break;
                    case RETURN:

                        __return.set(0, interceptorResponse.getReturnValue());
                        diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                        break;
                    // A RuntimeException thrown from this abort escapes the catch unlogged; only
                    // the finally runs before it reaches the caller.
                    case ABORT:
                        if (interceptorResponse.getException() instanceof  RuntimeException)
                            throw (RuntimeException)interceptorResponse.getException();
                        if (interceptorResponse.getException() instanceof  BlurSettingsServiceException)
                            throw (BlurSettingsServiceException)interceptorResponse.getException();
                        throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                }
            }
            return __return;
            }
        catch(BlurSettingsServiceException e){
            if (Verbosity.logServerSideExceptions())
                log.error("blurPicture()", e);
            throw e;
        }
        finally{
            // Also runs when the servant throws a RuntimeException, which this method neither
            // catches nor logs.
            blurPictureCCStrategy_longalbumId_longpictureId_javalangStringuserId.notifyServerSideCallFinished(diMeCallContext);
        }

    }

            
    /**
     * Wrapper for the method with the following signature: blurPicture(long,long).
     */
    public List blurPicture(long albumId,long pictureId, java.util.Map<?,?> __transportableCallContext)
        throws net.landeza.anosite.photoserver.service.blur.BlurSettingsServiceException
    {
        lastAccess = System.currentTimeMillis();
        
        ServerSideCallContext diMeCallContext =
                new ServerSideCallContext("blurPicture", (java.util.Map)__transportableCallContext);
        diMeCallContext.setServiceId(BlurSettingsServiceConstants.getServiceId());

        // [albumId, pictureId] with no third entry; for blurPicture(3, 9) interceptors see [3L,
        // 9L].
        ArrayList<Object> diMeParameters = new ArrayList<Object>();
        diMeParameters.add(Long.valueOf(albumId));
            diMeParameters.add(Long.valueOf(pictureId));
        diMeCallContext.setParameters(diMeParameters);
        
        InterceptionContext diMeInterceptionContext = new InterceptionContext();
        List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
        ArrayList __return = new ArrayList();
        InterceptorResponse interceptorResponse;

        diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
            
        for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
            interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
            switch (interceptorResponse.getCommand()) {
                case CONTINUE:
                    break;
                case OVERWRITE_RETURN_AND_CONTINUE:
                    diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    break;
                case RETURN:
                    __return.add(interceptorResponse.getReturnValue());
                    __return.add(diMeCallContext.getTransportableCallContext());
                    diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    // Returning here means blurPicture is never called on the servant for this
                    // request.
                    return __return;
                case ABORT:
                    if (interceptorResponse.getException() instanceof  RuntimeException)
                        throw (RuntimeException)interceptorResponse.getException();
                    if (interceptorResponse.getException() instanceof  BlurSettingsServiceException)
                        throw (BlurSettingsServiceException)interceptorResponse.getException();
                    throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
            }
        }

        
        // Separate field from the three-argument overload's, but both refer to the same strategy
        // object.
        blurPictureCCStrategy_longalbumId_longpictureId.notifyServerSideCallStarted(diMeCallContext);
        try{
                // Goes to the two-argument servant method, which receives no userId.
                implementation.blurPicture(albumId, pictureId);
                // Placeholder for the void result, replaceable by after-phase interceptors.
                __return.add(VoidMarker.VOID);

            __return.add(diMeCallContext.getTransportableCallContext());
            diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
        
            for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
                interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
                switch (interceptorResponse.getCommand()) {
                    case CONTINUE:
                        break;
                    case OVERWRITE_RETURN_AND_CONTINUE:
                        __return.set(0, interceptorResponse.getReturnValue());
                        diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                        break;
                    case RETURN:

                        __return.set(0, interceptorResponse.getReturnValue());
                        diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                        break;
                    case ABORT:
                        if (interceptorResponse.getException() instanceof  RuntimeException)
                            throw (RuntimeException)interceptorResponse.getException();
                        if (interceptorResponse.getException() instanceof  BlurSettingsServiceException)
                            throw (BlurSettingsServiceException)interceptorResponse.getException();
                        throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                }
            }
            return __return;
            }
        catch(BlurSettingsServiceException e){
            if (Verbosity.logServerSideExceptions())
                log.error("blurPicture()", e);
            throw e;
        }
        finally{
            // Sent exactly once for each started notification in this method.
            blurPictureCCStrategy_longalbumId_longpictureId.notifyServerSideCallFinished(diMeCallContext);
        }

    }

            
    /**
     * Wrapper for the method with the following signature: unBlurAlbum(long).
     */
    public List unBlurAlbum(long albumId, java.util.Map<?,?> __transportableCallContext)
        throws net.landeza.anosite.photoserver.service.blur.BlurSettingsServiceException
    {
        // Stamped even when the call is later aborted or short-circuited by an interceptor.
        lastAccess = System.currentTimeMillis();
        
        ServerSideCallContext diMeCallContext =
                new ServerSideCallContext("unBlurAlbum", (java.util.Map)__transportableCallContext);
        diMeCallContext.setServiceId(BlurSettingsServiceConstants.getServiceId());

        // A single entry: unBlurAlbum(42) gives [42L].
        ArrayList<Object> diMeParameters = new ArrayList<Object>();
        diMeParameters.add(Long.valueOf(albumId));
        diMeCallContext.setParameters(diMeParameters);
        
        InterceptionContext diMeInterceptionContext = new InterceptionContext();
        List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
        ArrayList __return = new ArrayList();
        InterceptorResponse interceptorResponse;

        diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
            
        for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
            interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
            switch (interceptorResponse.getCommand()) {
                case CONTINUE:
                    break;
                case OVERWRITE_RETURN_AND_CONTINUE:
                    diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    break;
                case RETURN:
                    __return.add(interceptorResponse.getReturnValue());
                    __return.add(diMeCallContext.getTransportableCallContext());
                    diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    // An interceptor answering RETURN here stops the unblur from reaching the
                    // servant; the caller still gets a normal two-element reply.
                    return __return;
                case ABORT:
                    if (interceptorResponse.getException() instanceof  RuntimeException)
                        throw (RuntimeException)interceptorResponse.getException();
                    if (interceptorResponse.getException() instanceof  BlurSettingsServiceException)
                        throw (BlurSettingsServiceException)interceptorResponse.getException();
                    throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
            }
        }

        
        unBlurAlbumCCStrategy_longalbumId.notifyServerSideCallStarted(diMeCallContext);
        try{
                // A RuntimeException thrown by the servant is not caught here: it skips the catch,
                // so this class does not log it, and the after-phase interceptors do not run for
                // it.
                implementation.unBlurAlbum(albumId);
                __return.add(VoidMarker.VOID);

            // The context is added only after the servant returned normally.
            __return.add(diMeCallContext.getTransportableCallContext());
            diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
        
            for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
                interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
                switch (interceptorResponse.getCommand()) {
                    case CONTINUE:
                        break;
                    case OVERWRITE_RETURN_AND_CONTINUE:
                        __return.set(0, interceptorResponse.getReturnValue());
                        diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                        break;
                    case RETURN:

                        __return.set(0, interceptorResponse.getReturnValue());
                        diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                        break;
                    case ABORT:
                        if (interceptorResponse.getException() instanceof  RuntimeException)
                            throw (RuntimeException)interceptorResponse.getException();
                        if (interceptorResponse.getException() instanceof  BlurSettingsServiceException)
                            throw (BlurSettingsServiceException)interceptorResponse.getException();
                        throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                }
            }
            // Reached only when no after-phase interceptor aborted.
            return __return;
            }
        catch(BlurSettingsServiceException e){
            if (Verbosity.logServerSideExceptions())
                log.error("unBlurAlbum()", e);
            throw e;
        }
        finally{
            // Runs for normal and exceptional exits alike once the servant phase has begun.
            unBlurAlbumCCStrategy_longalbumId.notifyServerSideCallFinished(diMeCallContext);
        }

    }

            
    /**
     * Wrapper for the method with the following signature: unBlurAlbum(long,java.lang.String).
     */
    public List unBlurAlbum(long albumId,String userId, java.util.Map<?,?> __transportableCallContext)
        throws net.landeza.anosite.photoserver.service.blur.BlurSettingsServiceException
    {
        lastAccess = System.currentTimeMillis();
        
        ServerSideCallContext diMeCallContext =
                new ServerSideCallContext("unBlurAlbum", (java.util.Map)__transportableCallContext);
        diMeCallContext.setServiceId(BlurSettingsServiceConstants.getServiceId());

        // albumId at index 0 and userId at index 1; a null userId stays null in the list.
        ArrayList<Object> diMeParameters = new ArrayList<Object>();
        diMeParameters.add(Long.valueOf(albumId));
            diMeParameters.add(userId);
        diMeCallContext.setParameters(diMeParameters);
        
        InterceptionContext diMeInterceptionContext = new InterceptionContext();
        List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
        ArrayList __return = new ArrayList();
        InterceptorResponse interceptorResponse;

        diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
            
        // A before-phase OVERWRITE_RETURN_AND_CONTINUE here does not change the reply; element 0
        // will still be VOID unless an after-phase interceptor sets it.
        for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
            interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
            switch (interceptorResponse.getCommand()) {
                case CONTINUE:
                    break;
                case OVERWRITE_RETURN_AND_CONTINUE:
                    diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    break;
                case RETURN:
                    __return.add(interceptorResponse.getReturnValue());
                    __return.add(diMeCallContext.getTransportableCallContext());
                    diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    return __return;
                case ABORT:
                    if (interceptorResponse.getException() instanceof  RuntimeException)
                        throw (RuntimeException)interceptorResponse.getException();
                    if (interceptorResponse.getException() instanceof  BlurSettingsServiceException)
                        throw (BlurSettingsServiceException)interceptorResponse.getException();
                    throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
            }
        }

        
        // Same default strategy object as the single-argument unBlurAlbum.
        unBlurAlbumCCStrategy_longalbumId_javalangStringuserId.notifyServerSideCallStarted(diMeCallContext);
        try{
                // userId reaches the servant unchanged.
                implementation.unBlurAlbum(albumId, userId);
                __return.add(VoidMarker.VOID);

            __return.add(diMeCallContext.getTransportableCallContext());
            diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
        
            // After-phase interceptors run only when the servant returned without an exception.
            for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
                interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
                switch (interceptorResponse.getCommand()) {
                    case CONTINUE:
                        break;
                    case OVERWRITE_RETURN_AND_CONTINUE:
                        __return.set(0, interceptorResponse.getReturnValue());
                        diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                        break;
                    case RETURN:

                        __return.set(0, interceptorResponse.getReturnValue());
                        diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                        break;
                    case ABORT:
                        if (interceptorResponse.getException() instanceof  RuntimeException)
                            throw (RuntimeException)interceptorResponse.getException();
                        if (interceptorResponse.getException() instanceof  BlurSettingsServiceException)
                            throw (BlurSettingsServiceException)interceptorResponse.getException();
                        throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                }
            }
            return __return;
            }
        catch(BlurSettingsServiceException e){
            // Same "unBlurAlbum()" label as the single-argument overload.
            if (Verbosity.logServerSideExceptions())
                log.error("unBlurAlbum()", e);
            throw e;
        }
        finally{
            unBlurAlbumCCStrategy_longalbumId_javalangStringuserId.notifyServerSideCallFinished(diMeCallContext);
        }

    }

            
    /**
     * Wrapper for the method with the following signature: unBlurPicture(long,long,java.lang.String).
     */
    public List unBlurPicture(long albumId,long pictureId,String userId, java.util.Map<?,?> __transportableCallContext)
        throws net.landeza.anosite.photoserver.service.blur.BlurSettingsServiceException
    {
        lastAccess = System.currentTimeMillis();
        
        ServerSideCallContext diMeCallContext =
                new ServerSideCallContext("unBlurPicture", (java.util.Map)__transportableCallContext);
        diMeCallContext.setServiceId(BlurSettingsServiceConstants.getServiceId());

        // For unBlurPicture(3, 9, "u") the list is [3L, 9L, "u"], matching the order used by
        // blurPicture with a user id.
        ArrayList<Object> diMeParameters = new ArrayList<Object>();
        diMeParameters.add(Long.valueOf(albumId));
            diMeParameters.add(Long.valueOf(pictureId));
            diMeParameters.add(userId);
        diMeCallContext.setParameters(diMeParameters);
        
        InterceptionContext diMeInterceptionContext = new InterceptionContext();
        List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
        ArrayList __return = new ArrayList();
        InterceptorResponse interceptorResponse;

        diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
            
        for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
            interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
            switch (interceptorResponse.getCommand()) {
                case CONTINUE:
                    break;
                case OVERWRITE_RETURN_AND_CONTINUE:
                    diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    break;
                case RETURN:
                    // The interceptor's value is placed at index 0 as is, null included, and the
                    // context follows at index 1.
                    __return.add(interceptorResponse.getReturnValue());
                    __return.add(diMeCallContext.getTransportableCallContext());
                    diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    return __return;
                case ABORT:
                    if (interceptorResponse.getException() instanceof  RuntimeException)
                        throw (RuntimeException)interceptorResponse.getException();
                    if (interceptorResponse.getException() instanceof  BlurSettingsServiceException)
                        throw (BlurSettingsServiceException)interceptorResponse.getException();
                    throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
            }
        }

        
        // No started notification is sent when a before-phase interceptor aborted, so the strategy
        // never sees a finished call without a start.
        unBlurPictureCCStrategy_longalbumId_longpictureId_javalangStringuserId.notifyServerSideCallStarted(diMeCallContext);
        try{
                // Exceptions of any type thrown here skip the after-phase interceptors.
                implementation.unBlurPicture(albumId, pictureId, userId);
                __return.add(VoidMarker.VOID);

            __return.add(diMeCallContext.getTransportableCallContext());
            diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
        
            // Sees the phase set to AFTER_SERVANT_CALL and the reply already holding [VOID,
            // context].
            for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
                interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
                switch (interceptorResponse.getCommand()) {
                    case CONTINUE:
                        break;
                    case OVERWRITE_RETURN_AND_CONTINUE:
                        __return.set(0, interceptorResponse.getReturnValue());
                        diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                        break;
                    case RETURN:

                        __return.set(0, interceptorResponse.getReturnValue());
                        diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                        break;
                    case ABORT:
                        if (interceptorResponse.getException() instanceof  RuntimeException)
                            throw (RuntimeException)interceptorResponse.getException();
                        if (interceptorResponse.getException() instanceof  BlurSettingsServiceException)
                            throw (BlurSettingsServiceException)interceptorResponse.getException();
                        throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                }
            }
            return __return;
            }
        catch(BlurSettingsServiceException e){
            // Only BlurSettingsServiceException reaches this handler; the exception is logged, if
            // enabled, before the finally runs.
            if (Verbosity.logServerSideExceptions())
                log.error("unBlurPicture()", e);
            throw e;
        }
        finally{
            unBlurPictureCCStrategy_longalbumId_longpictureId_javalangStringuserId.notifyServerSideCallFinished(diMeCallContext);
        }

    }

            
    /**
     * Wrapper for the method with the following signature: unBlurPicture(long,long).
     */
    public List unBlurPicture(long albumId,long pictureId, java.util.Map<?,?> __transportableCallContext)
        throws net.landeza.anosite.photoserver.service.blur.BlurSettingsServiceException
    {
        lastAccess = System.currentTimeMillis();
        
        ServerSideCallContext diMeCallContext =
                new ServerSideCallContext("unBlurPicture", (java.util.Map)__transportableCallContext);
        diMeCallContext.setServiceId(BlurSettingsServiceConstants.getServiceId());

        // Two entries, [albumId, pictureId]; the three-argument overload adds userId after them.
        ArrayList<Object> diMeParameters = new ArrayList<Object>();
        diMeParameters.add(Long.valueOf(albumId));
            diMeParameters.add(Long.valueOf(pictureId));
        diMeCallContext.setParameters(diMeParameters);
        
        InterceptionContext diMeInterceptionContext = new InterceptionContext();
        List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
        ArrayList __return = new ArrayList();
        InterceptorResponse interceptorResponse;

        diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
            
        for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
            interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
            switch (interceptorResponse.getCommand()) {
                case CONTINUE:
                    break;
                case OVERWRITE_RETURN_AND_CONTINUE:
                    diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    break;
                case RETURN:
                    __return.add(interceptorResponse.getReturnValue());
                    __return.add(diMeCallContext.getTransportableCallContext());
                    diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    return __return;
                case ABORT:
                    if (interceptorResponse.getException() instanceof  RuntimeException)
                        throw (RuntimeException)interceptorResponse.getException();
                    if (interceptorResponse.getException() instanceof  BlurSettingsServiceException)
                        throw (BlurSettingsServiceException)interceptorResponse.getException();
                    throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
            }
        }

        
        // Reached only after all before-phase interceptors answered CONTINUE or
        // OVERWRITE_RETURN_AND_CONTINUE.
        unBlurPictureCCStrategy_longalbumId_longpictureId.notifyServerSideCallStarted(diMeCallContext);
        try{
                // Calls the two-argument servant method, so no userId is passed on.
                implementation.unBlurPicture(albumId, pictureId);
                __return.add(VoidMarker.VOID);

            __return.add(diMeCallContext.getTransportableCallContext());
            diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
        
            // Each after-phase interceptor may replace element 0 or abort; the context at index 1
            // is never replaced.
            for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
                interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
                switch (interceptorResponse.getCommand()) {
                    case CONTINUE:
                        break;
                    case OVERWRITE_RETURN_AND_CONTINUE:
                        __return.set(0, interceptorResponse.getReturnValue());
                        diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                        break;
                    case RETURN:

                        __return.set(0, interceptorResponse.getReturnValue());
                        diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                        break;
                    case ABORT:
                        if (interceptorResponse.getException() instanceof  RuntimeException)
                            throw (RuntimeException)interceptorResponse.getException();
                        if (interceptorResponse.getException() instanceof  BlurSettingsServiceException)
                            throw (BlurSettingsServiceException)interceptorResponse.getException();
                        throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                }
            }
            // The reply is [VOID, context] unless an after-phase interceptor replaced element 0.
            return __return;
            }
        catch(BlurSettingsServiceException e){
            if (Verbosity.logServerSideExceptions())
                log.error("unBlurPicture()", e);
            throw e;
        }
        finally{
            unBlurPictureCCStrategy_longalbumId_longpictureId.notifyServerSideCallFinished(diMeCallContext);
        }

    }

            
    /**
     * Wrapper for the method with the following signature: removeBlurSettings(long).
     */
    public List removeBlurSettings(long albumId, java.util.Map<?,?> __transportableCallContext)
        throws net.landeza.anosite.photoserver.service.blur.BlurSettingsServiceException
    {
        // Stamped before interception, like every other wrapper.
        lastAccess = System.currentTimeMillis();
        
        ServerSideCallContext diMeCallContext =
                new ServerSideCallContext("removeBlurSettings", (java.util.Map)__transportableCallContext);
        diMeCallContext.setServiceId(BlurSettingsServiceConstants.getServiceId());

        // A single entry: removeBlurSettings(42) gives [42L].
        ArrayList<Object> diMeParameters = new ArrayList<Object>();
        diMeParameters.add(Long.valueOf(albumId));
        diMeCallContext.setParameters(diMeParameters);
        
        InterceptionContext diMeInterceptionContext = new InterceptionContext();
        List<ServerSideRequestInterceptor> diMeInterceptors = InterceptorRegistry.getInstance().getServerSideRequestInterceptors();
        ArrayList __return = new ArrayList();
        InterceptorResponse interceptorResponse;

        diMeInterceptionContext.setCurrentPhase(InterceptionPhase.BEFORE_SERVANT_CALL);
            
        for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
            interceptorResponse = interceptor.beforeServantCall(diMeCallContext, diMeInterceptionContext);
            switch (interceptorResponse.getCommand()) {
                case CONTINUE:
                    break;
                case OVERWRITE_RETURN_AND_CONTINUE:
                    diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    break;
                case RETURN:
                    __return.add(interceptorResponse.getReturnValue());
                    __return.add(diMeCallContext.getTransportableCallContext());
                    diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                    // The settings are not removed on this path, yet the caller receives an
                    // ordinary two-element reply.
                    return __return;
                case ABORT:
                    if (interceptorResponse.getException() instanceof  RuntimeException)
                        throw (RuntimeException)interceptorResponse.getException();
                    if (interceptorResponse.getException() instanceof  BlurSettingsServiceException)
                        throw (BlurSettingsServiceException)interceptorResponse.getException();
                    throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
            }
        }

        
        // Same default strategy object as every other method in the class.
        removeBlurSettingsCCStrategy_longalbumId.notifyServerSideCallStarted(diMeCallContext);
        try{
                // Void servant call through the proxy; its exceptions decide whether the
                // after-phase loop runs.
                implementation.removeBlurSettings(albumId);
                // Placeholder that keeps element 0 present for the after-phase set(0, ...) calls.
                __return.add(VoidMarker.VOID);

            __return.add(diMeCallContext.getTransportableCallContext());
            diMeInterceptionContext.setCurrentPhase(InterceptionPhase.AFTER_SERVANT_CALL);
        
            for (ServerSideRequestInterceptor interceptor : diMeInterceptors){
                interceptorResponse = interceptor.afterServantCall(diMeCallContext, diMeInterceptionContext);
                switch (interceptorResponse.getCommand()) {
                    case CONTINUE:
                        break;
                    case OVERWRITE_RETURN_AND_CONTINUE:
                        __return.set(0, interceptorResponse.getReturnValue());
                        diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                        break;
                    case RETURN:

                        __return.set(0, interceptorResponse.getReturnValue());
                        diMeInterceptionContext.setReturnValue(interceptorResponse.getReturnValue());
                        break;
                    case ABORT:
                        if (interceptorResponse.getException() instanceof  RuntimeException)
                            throw (RuntimeException)interceptorResponse.getException();
                        if (interceptorResponse.getException() instanceof  BlurSettingsServiceException)
                            throw (BlurSettingsServiceException)interceptorResponse.getException();
                        throw new RuntimeException("Interceptor exception", interceptorResponse.getException());
                }
            }
            return __return;
            }
        catch(BlurSettingsServiceException e){
            // Label "removeBlurSettings()"; the exception is rethrown after optional logging.
            if (Verbosity.logServerSideExceptions())
                log.error("removeBlurSettings()", e);
            throw e;
        }
        finally{
            // Closes the strategy bracket opened before the servant call.
            removeBlurSettingsCCStrategy_longalbumId.notifyServerSideCallFinished(diMeCallContext);
        }

    }

     
     
    /**
     * {@inheritDoc}
     * This implementation is based on time since last call to remote skeleton.
     */
    public long getLastAccessTimestamp(){
        // Returns 0 until the first wrapper call, since only the wrappers assign lastAccess; the
        // value is the start of the latest call, not the time its reply was sent.
        return lastAccess;
    }

    /**
     * {@inheritDoc}
     */
    public long getCreationTimestamp(){
        // Set once in the constructor and never changed, unlike lastAccess.
        return created;
    }
}
