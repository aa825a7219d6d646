package net.landeza.anosite.gen.aswebdata.service;

import java.util.concurrent.atomic.AtomicInteger;

import net.landeza.anoprise.metafactory.ServiceFactory;
import net.landeza.asg.service.ASGService;
import net.landeza.dalrinor.core.dynamic.DalrinorInvokationProxy;
import net.landeza.dalrinor.core.predefined.ServiceStatsCallHandler;
import net.landeza.dalrinor.core.predefined.ServiceStatsFactory;

/**
 * Factory for creating ASWebDataService.
 */
public class ASWebDataServiceFactory implements ServiceFactory<IASWebDataService> {

	/**
	 * Instance counter.
	 */
	private static AtomicInteger instanceCounter = new AtomicInteger(0);

	/**
	 * Default service instance (singleton).
	 */
	private static IASWebDataService defaultInstance = createASWebDataService();

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IASWebDataService create() {
		// Each call builds a new proxy with its own stats name; the wrapped implementation is
		// still whatever ASWebDataServiceImpl.getInstance returns.
		return createASWebDataService();
	}
	
	/**
	 * Wraps the implementation in a Dalrinor invocation proxy so that calls through
	 * IASWebDataService and ASGService are recorded as service stats in the asg-cms category.
	 */
	public static IASWebDataService createASWebDataService() {
		// The counter makes each proxy name unique: the default instance built during class
		// initialization becomes IASWebDataService-1, and the first create() call then gives
		// IASWebDataService-2.
		DalrinorInvokationProxy invokationProxy = new DalrinorInvokationProxy(
				createInstance(),
				new ServiceStatsCallHandler(),
				new ServiceStatsFactory(),
				"IASWebDataService-"+(instanceCounter.incrementAndGet()),
				"service",
				"asg-cms",
				new Class[]{IASWebDataService.class, ASGService.class});
		// The cast holds because IASWebDataService is one of the interfaces passed to the
		// proxy.
		IASWebDataService serviceImpl = (IASWebDataService) invokationProxy.createProxy();
		return serviceImpl;
	}
	
	/**
	 * Every proxy, the default one included, wraps whatever ASWebDataServiceImpl.getInstance
	 * returns at the moment the proxy is built.
	 */
	private static IASWebDataService createInstance(){
		return ASWebDataServiceImpl.getInstance();
	}
	
	/**
	 * Returns the proxy built once when the class was loaded; unlike create(), repeated calls
	 * never make new proxies or bump the counter.
	 */
	static IASWebDataService getDefaultInstance() {
		// Package-private, so only code in this package reaches the shared proxy. instanceCounter
		// must stay declared above defaultInstance: static fields initialize in textual order, and
		// otherwise the counter would still be null when the default proxy is created.
		return defaultInstance;
	}
	    
}
