package net.landeza.anosite.gen.asgenericdata.service;

import java.util.concurrent.atomic.AtomicInteger;

import net.landeza.anoprise.metafactory.ServiceFactory;
import net.landeza.asg.service.ASGService;
import net.landeza.dalrinor.core.dynamic.DalrinorInvokationProxy;
import net.landeza.dalrinor.core.predefined.ServiceStatsCallHandler;
import net.landeza.dalrinor.core.predefined.ServiceStatsFactory;

/**
 * Factory for creating ASGenericDataService.
 */
public class ASGenericDataServiceFactory implements ServiceFactory<IASGenericDataService> {

	/**
	 * Instance counter.
	 */
	private static AtomicInteger instanceCounter = new AtomicInteger(0);

	/**
	 * Default service instance (singleton).
	 */
	private static IASGenericDataService defaultInstance = createASGenericDataService();

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IASGenericDataService create() {
		// Each call builds a new proxy with the next counter number. Every proxy wraps the same
		// ASGenericDataServiceImpl instance.
		return createASGenericDataService();
	}
	
	/**
	 * Wraps the implementation in a Dalrinor invocation proxy so that calls through
	 * IASGenericDataService and ASGService are recorded as service stats in the asg-cms category.
	 */
	public static IASGenericDataService createASGenericDataService() {
		// Proxy names are numbered from 1. The default instance, built when the class loads, takes
		// IASGenericDataService-1, and each later create() takes the next number.
		DalrinorInvokationProxy invokationProxy = new DalrinorInvokationProxy(
				createInstance(),
				new ServiceStatsCallHandler(),
				new ServiceStatsFactory(),
				"IASGenericDataService-"+(instanceCounter.incrementAndGet()),
				"service",
				"asg-cms",
				new Class[]{IASGenericDataService.class, ASGService.class});
		IASGenericDataService serviceImpl = (IASGenericDataService) invokationProxy.createProxy();
		return serviceImpl;
	}
	
	/**
	 * Returns the shared implementation, so all proxies share its state and listeners.
	 */
	private static IASGenericDataService createInstance(){
		return ASGenericDataServiceImpl.getInstance();
	}
	
	/**
	 * Returns the proxy built once when the class was loaded; unlike create(), repeated calls
	 * never make new proxies or bump the counter.
	 */
	static IASGenericDataService getDefaultInstance() {
		return defaultInstance;
	}
	    
}
