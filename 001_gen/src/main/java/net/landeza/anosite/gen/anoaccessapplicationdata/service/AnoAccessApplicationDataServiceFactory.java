/*
 * Builds statistics-gathering proxies around the AnoAccessApplicationDataService implementation.
 * Each proxy gets a numbered name, and one proxy is built when the class loads and kept as the
 * default instance.
 */
package net.landeza.anosite.gen.anoaccessapplicationdata.service;

import net.landeza.anoprise.metafactory.ServiceFactory;
import net.landeza.asg.service.ASGService;
import net.landeza.dalrinor.core.dynamic.DalrinorInvokationProxy;
import net.landeza.dalrinor.core.predefined.ServiceStatsCallHandler;
import net.landeza.dalrinor.core.predefined.ServiceStatsFactory;

public class AnoAccessApplicationDataServiceFactory implements ServiceFactory<IAnoAccessApplicationDataService>{
	
	/**
	 * Must stay declared above the static block, because static initializers run in source order
	 * and the block below already calls incrementAndGet on it.
	 */
	private static java.util.concurrent.atomic.AtomicInteger instanceCounter = new java.util.concurrent.atomic.AtomicInteger(0);
	
	// create service instance at class loading
	static {
		// The first proxy built here is named "IAnoAccessApplicationDataService-1". The field
		// below has no initializer, so this value is kept.
		defaultInstance = createAnoAccessApplicationDataService();
	}
	
	@Override
	public IAnoAccessApplicationDataService create(){
		
		// Each call builds a fresh proxy with the next counter number, for example "-2" and then
		// "-3".
		return createAnoAccessApplicationDataService();
	}
	
	/**
	 * Setup a new AnoAccessApplicationDataService instance.
	 * 
	 * @return IAnoAccessApplicationDataService instance
	 */
	public static IAnoAccessApplicationDataService createAnoAccessApplicationDataService() {
		
		IAnoAccessApplicationDataService serviceInstance;
		
		// build service instance
		serviceInstance = createInstance();
		
		// build service proxy
		DalrinorInvokationProxy proxy =
			new DalrinorInvokationProxy(
				serviceInstance,
				new ServiceStatsCallHandler(),
				new ServiceStatsFactory(),
				"IAnoAccessApplicationDataService" + '-' + instanceCounter.incrementAndGet(),
				"service",
				"asg-cms",
				new Class<?>[] {
					IAnoAccessApplicationDataService.class, 
					ASGService.class
				}
			);
			
		// Callers get only the proxy, which exposes the two listed interfaces, so calls go through
		// the statistics handler.
		return (IAnoAccessApplicationDataService)proxy.createProxy();
	}

	private static IAnoAccessApplicationDataService createInstance() {
		return AnoAccessApplicationDataServiceImpl.getInstance();
	}

	// default instance
	private static IAnoAccessApplicationDataService defaultInstance;

	/**
	 * Returns a default service implementation. By default, your service is a proxy implementation.
	 *
	 * @return AnoAccessApplicationDataService interface
	 */
	static IAnoAccessApplicationDataService getDefaultInstance() {
		
		// Returns the proxy built in the static block, not a new one.
		return defaultInstance;
	}
	
}
