package net.landeza.anosite.gen.asexperiment.service;

import net.landeza.anoprise.metafactory.ServiceFactory;
import net.landeza.asg.service.ASGService;
import net.landeza.dalrinor.core.dynamic.DalrinorInvokationProxy;
import net.landeza.dalrinor.core.predefined.ServiceStatsCallHandler;
import net.landeza.dalrinor.core.predefined.ServiceStatsFactory;

public class ASExperimentServiceFactory implements ServiceFactory<IASExperimentService>{
	
	/**
	 * Numbers the proxies: the first is named "IASExperimentService-1", the next "-2", and so on.
	 */
	private static java.util.concurrent.atomic.AtomicInteger instanceCounter = new java.util.concurrent.atomic.AtomicInteger(0);
	
	// create service instance at class loading
	static {
		// This runs during class loading. instanceCounter is declared above this block, so it is
		// already set when the first proxy is named.
		defaultInstance = createASExperimentService();
	}
	
	@Override
	public IASExperimentService create(){
		
		// Each call builds a new proxy, but every proxy wraps the same singleton from
		// ASExperimentServiceImpl.getInstance.
		return createASExperimentService();
	}
	
	/**
	 * Setup a new ASExperimentService instance.
	 * 
	 * @return IASExperimentService instance
	 */
	public static IASExperimentService createASExperimentService() {
		
		IASExperimentService serviceInstance;
		
		// build service instance
		serviceInstance = createInstance();
		
		// build service proxy
		DalrinorInvokationProxy proxy =
			new DalrinorInvokationProxy(
				serviceInstance,
				new ServiceStatsCallHandler(),
				new ServiceStatsFactory(),
				"IASExperimentService" + '-' + instanceCounter.incrementAndGet(),
				"service",
				"asg-cms",
				new Class<?>[] {
					IASExperimentService.class, 
					ASGService.class
				}
			);
			
		return (IASExperimentService)proxy.createProxy();
	}

	private static IASExperimentService createInstance() {
		return ASExperimentServiceImpl.getInstance();
	}

	// default instance
	private static IASExperimentService defaultInstance;

	/**
	 * Returns a default service implementation. By default, your service is a proxy implementation.
	 *
	 * @return ASExperimentService interface
	 */
	static IASExperimentService getDefaultInstance() {
		
		return defaultInstance;
	}
	
}
