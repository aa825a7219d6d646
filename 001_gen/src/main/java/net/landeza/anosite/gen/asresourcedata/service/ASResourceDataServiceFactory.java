package net.landeza.anosite.gen.asresourcedata.service;

import java.util.concurrent.atomic.AtomicInteger;

import net.landeza.anoprise.metafactory.ServiceFactory;
import net.landeza.asg.service.ASGService;
import net.landeza.dalrinor.core.dynamic.DalrinorInvokationProxy;
import net.landeza.dalrinor.core.predefined.ServiceStatsCallHandler;
import net.landeza.dalrinor.core.predefined.ServiceStatsFactory;

/**
 * Factory for creating ASResourceDataService.
 */
public class ASResourceDataServiceFactory implements ServiceFactory<IASResourceDataService> {

	/**
	 * Instance counter.
	 */
	private static AtomicInteger instanceCounter = new AtomicInteger(0);

	/**
	 * Default service instance (singleton).
	 */
	private static IASResourceDataService defaultInstance = createASResourceDataService();

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IASResourceDataService create() {
		// Every call builds a new proxy with the next counter number. All proxies wrap the same
		// ASResourceDataServiceImpl instance.
		return createASResourceDataService();
	}
	
	/**
	 * Wraps the implementation in a Dalrinor invocation proxy so that calls through
	 * IASResourceDataService and ASGService are recorded as service stats in the asg-cms category.
	 */
	public static IASResourceDataService createASResourceDataService() {
		// instanceCounter must already be initialized when defaultInstance is built during class
		// loading, so its declaration has to stay first. The default instance takes suffix 1, so
		// the first create() gets "IASResourceDataService-2".
		DalrinorInvokationProxy invokationProxy = new DalrinorInvokationProxy(
				createInstance(),
				new ServiceStatsCallHandler(),
				new ServiceStatsFactory(),
				"IASResourceDataService-"+(instanceCounter.incrementAndGet()),
				"service",
				"asg-cms",
				new Class[]{IASResourceDataService.class, ASGService.class});
		IASResourceDataService serviceImpl = (IASResourceDataService) invokationProxy.createProxy();
		return serviceImpl;
	}
	
	private static IASResourceDataService createInstance(){
		// Returns the service's single instance, not a new one.
		return ASResourceDataServiceImpl.getInstance();
	}
	
	/**
	 * Returns the proxy built once when the class was loaded; unlike create(), repeated calls
	 * never make new proxies or bump the counter.
	 */
	static IASResourceDataService getDefaultInstance() {
		return defaultInstance;
	}
	    
}
