package net.landeza.anosite.gen.asfeature.service;

import net.landeza.anoprise.metafactory.ServiceFactory;
import net.landeza.asg.service.ASGService;
import net.landeza.dalrinor.core.dynamic.DalrinorInvokationProxy;
import net.landeza.dalrinor.core.predefined.ServiceStatsCallHandler;
import net.landeza.dalrinor.core.predefined.ServiceStatsFactory;

public class ASFeatureServiceFactory implements ServiceFactory<IASFeatureService>{
	
	/**
	 * Numbers each proxy so that their names stay distinct, e.g. "IASFeatureService-1", then
	 * "IASFeatureService-2".
	 */
	private static java.util.concurrent.atomic.AtomicInteger instanceCounter = new java.util.concurrent.atomic.AtomicInteger(0);
	
	// create service instance at class loading
	static {
		// Static initializers run in textual order. instanceCounter must stay declared above this
		// block. defaultInstance is declared below without an initializer; adding "= null" there
		// would wipe the value set here.
		defaultInstance = createASFeatureService();
	}
	
	@Override
	public IASFeatureService create(){
		
		return createASFeatureService();
	}
	
	/**
	 * Setup a new ASFeatureService instance.
	 * 
	 * @return IASFeatureService instance
	 */
	public static IASFeatureService createASFeatureService() {
		
		IASFeatureService serviceInstance;
		
		// build service instance
		serviceInstance = createInstance();
		
		// build service proxy
		DalrinorInvokationProxy proxy =
			new DalrinorInvokationProxy(
				serviceInstance,
				new ServiceStatsCallHandler(),
				new ServiceStatsFactory(),
				"IASFeatureService" + '-' + instanceCounter.incrementAndGet(),
				"service",
				"asg-cms",
				new Class<?>[] {
					IASFeatureService.class, 
					ASGService.class
				}
			);
			
		return (IASFeatureService)proxy.createProxy();
	}

	/**
	 * Every proxy wraps whatever ASFeatureServiceImpl.getInstance() returns.
	 */
	private static IASFeatureService createInstance() {
		return ASFeatureServiceImpl.getInstance();
	}

	// default instance
	private static IASFeatureService defaultInstance;

	/**
	 * Returns a default service implementation. By default, your service is a proxy implementation.
	 *
	 * @return ASFeatureService interface
	 */
	static IASFeatureService getDefaultInstance() {
		
		return defaultInstance;
	}
	
}
