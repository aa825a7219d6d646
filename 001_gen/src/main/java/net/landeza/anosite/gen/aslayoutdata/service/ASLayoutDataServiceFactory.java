package net.landeza.anosite.gen.aslayoutdata.service;

import java.util.concurrent.atomic.AtomicInteger;

import net.landeza.anoprise.metafactory.ServiceFactory;
import net.landeza.asg.service.ASGService;
import net.landeza.dalrinor.core.dynamic.DalrinorInvokationProxy;
import net.landeza.dalrinor.core.predefined.ServiceStatsCallHandler;
import net.landeza.dalrinor.core.predefined.ServiceStatsFactory;

/**
 * Factory for creating ASLayoutDataService.
 */
public class ASLayoutDataServiceFactory implements ServiceFactory<IASLayoutDataService> {

	/**
	 * Instance counter.
	 */
	private static AtomicInteger instanceCounter = new AtomicInteger(0);

	/**
	 * Default service instance (singleton).
	 */
	private static IASLayoutDataService defaultInstance = createASLayoutDataService();

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IASLayoutDataService create() {
		// Each call builds a new proxy; getDefaultInstance returns the one built at class load.
		return createASLayoutDataService();
	}
	
	/**
	 * Wraps the implementation in a Dalrinor invocation proxy so that calls through
	 * IASLayoutDataService and ASGService are recorded as service stats in the asg-cms category.
	 */
	public static IASLayoutDataService createASLayoutDataService() {
		// instanceCounter must be declared above defaultInstance: its static initializer calls
		// this method, and the counter would still be null otherwise. Every proxy gets the next
		// number in its name, e.g. IASLayoutDataService-1, then -2, yet all wrap the same
		// implementation singleton.
		DalrinorInvokationProxy invokationProxy = new DalrinorInvokationProxy(
				createInstance(),
				new ServiceStatsCallHandler(),
				new ServiceStatsFactory(),
				"IASLayoutDataService-"+(instanceCounter.incrementAndGet()),
				"service",
				"asg-cms",
				new Class[]{IASLayoutDataService.class, ASGService.class});
		// The cast holds because IASLayoutDataService is among the interfaces the proxy
		// implements.
		IASLayoutDataService serviceImpl = (IASLayoutDataService) invokationProxy.createProxy();
		return serviceImpl;
	}
	
	private static IASLayoutDataService createInstance(){
		return ASLayoutDataServiceImpl.getInstance();
	}
	
	/**
	 * Returns the proxy built once when the class was loaded; unlike create(), repeated calls
	 * never make new proxies or bump the counter.
	 */
	static IASLayoutDataService getDefaultInstance() {
		return defaultInstance;
	}
	    
}
