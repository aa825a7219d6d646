package net.landeza.anosite.gen.anoaccessconfiguration.service;

import net.landeza.anoprise.metafactory.ServiceFactory;
import net.landeza.asg.service.ASGService;
import net.landeza.dalrinor.core.dynamic.DalrinorInvokationProxy;
import net.landeza.dalrinor.core.predefined.ServiceStatsCallHandler;
import net.landeza.dalrinor.core.predefined.ServiceStatsFactory;

/**
 * Builds proxied service instances. Every proxy wraps the same singleton
 * AnoAccessConfigurationServiceImpl.
 */
public class AnoAccessConfigurationServiceFactory implements ServiceFactory<IAnoAccessConfigurationService>{
	
	/**
	 * Must stay declared above the static block. The block calls
	 * createAnoAccessConfigurationService, which increments this counter, and a field declared
	 * later would still be null at that point.
	 */
	private static java.util.concurrent.atomic.AtomicInteger instanceCounter = new java.util.concurrent.atomic.AtomicInteger(0);
	
	// create service instance at class loading
	static {
		// The default instance takes counter value 1, so its proxy is named
		// "IAnoAccessConfigurationService-1". The defaultInstance field below has no initializer,
		// so this value survives; adding "= null" there would clear it after the block runs.
		defaultInstance = createAnoAccessConfigurationService();
	}
	
	/**
	 * Each call returns a new proxy around the same implementation.
	 */
	@Override
	public IAnoAccessConfigurationService create(){
		
		return createAnoAccessConfigurationService();
	}
	
	/**
	 * Setup a new AnoAccessConfigurationService instance.
	 * 
	 * @return IAnoAccessConfigurationService instance
	 */
	public static IAnoAccessConfigurationService createAnoAccessConfigurationService() {
		
		// Each call gets the next counter value, e.g. the second proxy is named
		// "IAnoAccessConfigurationService-2". The proxy exposes both
		// IAnoAccessConfigurationService and ASGService.
		IAnoAccessConfigurationService serviceInstance;
		
		// build service instance
		serviceInstance = createInstance();
		
		// build service proxy
		DalrinorInvokationProxy proxy =
			new DalrinorInvokationProxy(
				serviceInstance,
				new ServiceStatsCallHandler(),
				new ServiceStatsFactory(),
				"IAnoAccessConfigurationService" + '-' + instanceCounter.incrementAndGet(),
				"service",
				"asg-cms",
				new Class<?>[] {
					IAnoAccessConfigurationService.class, 
					ASGService.class
				}
			);
			
		return (IAnoAccessConfigurationService)proxy.createProxy();
	}

	private static IAnoAccessConfigurationService createInstance() {
		return AnoAccessConfigurationServiceImpl.getInstance();
	}

	// default instance
	private static IAnoAccessConfigurationService defaultInstance;

	/**
	 * Returns a default service implementation. By default, your service is a proxy implementation.
	 *
	 * @return AnoAccessConfigurationService interface
	 */
	static IAnoAccessConfigurationService getDefaultInstance() {
		
		return defaultInstance;
	}
	
}
