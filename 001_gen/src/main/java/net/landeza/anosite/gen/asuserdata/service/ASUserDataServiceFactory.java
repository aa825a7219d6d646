package net.landeza.anosite.gen.asuserdata.service;

import net.landeza.anoprise.metafactory.ServiceFactory;
import net.landeza.asg.service.ASGService;
import net.landeza.dalrinor.core.dynamic.DalrinorInvokationProxy;
import net.landeza.dalrinor.core.predefined.ServiceStatsCallHandler;
import net.landeza.dalrinor.core.predefined.ServiceStatsFactory;

public class ASUserDataServiceFactory implements ServiceFactory<IASUserDataService>{
	
	/**
	 * Numbers each proxy so the names differ, e.g. IASUserDataService-1, then
	 * IASUserDataService-2.
	 */
	private static java.util.concurrent.atomic.AtomicInteger instanceCounter = new java.util.concurrent.atomic.AtomicInteger(0);
	
	// create service instance at class loading
	static {
		// Runs at class load. instanceCounter is declared above and so is already set here; below,
		// it would still be null.
		defaultInstance = createASUserDataService();
	}
	
	@Override
	public IASUserDataService create(){
		
		// Each call builds a new proxy with the next counter number.
		return createASUserDataService();
	}
	
	/**
	 * Setup a new ASUserDataService instance.
	 * 
	 * @return IASUserDataService instance
	 */
	public static IASUserDataService createASUserDataService() {
		
		IASUserDataService serviceInstance;
		
		// build service instance
		serviceInstance = createInstance();
		
		// build service proxy
		DalrinorInvokationProxy proxy =
			new DalrinorInvokationProxy(
				serviceInstance,
				new ServiceStatsCallHandler(),
				new ServiceStatsFactory(),
				"IASUserDataService" + '-' + instanceCounter.incrementAndGet(),
				"service",
				"asg-cms",
				new Class<?>[] {
					IASUserDataService.class, 
					ASGService.class
				}
			);
			
		return (IASUserDataService)proxy.createProxy();
	}

	private static IASUserDataService createInstance() {
		// Every proxy wraps what ASUserDataServiceImpl.getInstance() returns.
		return ASUserDataServiceImpl.getInstance();
	}

	// default instance
	private static IASUserDataService defaultInstance;

	/**
	 * Returns a default service implementation. By default, your service is a proxy implementation.
	 *
	 * @return ASUserDataService interface
	 */
	static IASUserDataService getDefaultInstance() {
		
		// Set by the static initializer. The field has no initializer of its own, so that value is
		// not overwritten.
		return defaultInstance;
	}
	
}
