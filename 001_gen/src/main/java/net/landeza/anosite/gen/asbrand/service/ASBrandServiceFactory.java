package net.landeza.anosite.gen.asbrand.service;

import net.landeza.anoprise.metafactory.ServiceFactory;
import net.landeza.asg.service.ASGService;
import net.landeza.dalrinor.core.dynamic.DalrinorInvokationProxy;
import net.landeza.dalrinor.core.predefined.ServiceStatsCallHandler;
import net.landeza.dalrinor.core.predefined.ServiceStatsFactory;

public class ASBrandServiceFactory implements ServiceFactory<IASBrandService>{
	
	/**
	 * Must stay above the static block. Static initializers run in textual order, and the counter
	 * has to exist before the default instance is built.
	 */
	private static java.util.concurrent.atomic.AtomicInteger instanceCounter = new java.util.concurrent.atomic.AtomicInteger(0);
	
	// create service instance at class loading
	static {
		// The default instance takes counter value 1, so its proxy is named "IASBrandService-1".
		// Later create calls get 2, 3 and so on.
		defaultInstance = createASBrandService();
	}
	
	@Override
	public IASBrandService create(){
		
		return createASBrandService();
	}
	
	/**
	 * Setup a new ASBrandService instance.
	 * 
	 * @return IASBrandService instance
	 */
	public static IASBrandService createASBrandService() {
		
		IASBrandService serviceInstance;
		
		// build service instance
		serviceInstance = createInstance();
		
		// build service proxy
		DalrinorInvokationProxy proxy =
			new DalrinorInvokationProxy(
				serviceInstance,
				new ServiceStatsCallHandler(),
				new ServiceStatsFactory(),
				"IASBrandService" + '-' + instanceCounter.incrementAndGet(),
				"service",
				"asg-cms",
				new Class<?>[] {
					IASBrandService.class, 
					ASGService.class
				}
			);
			
		return (IASBrandService)proxy.createProxy();
	}

	private static IASBrandService createInstance() {
		// Every proxy wraps whatever ASBrandServiceImpl.getInstance returns.
		return ASBrandServiceImpl.getInstance();
	}

	// default instance
	private static IASBrandService defaultInstance;

	/**
	 * Returns a default service implementation. By default, your service is a proxy implementation.
	 *
	 * @return ASBrandService interface
	 */
	static IASBrandService getDefaultInstance() {
		
		return defaultInstance;
	}
	
}
