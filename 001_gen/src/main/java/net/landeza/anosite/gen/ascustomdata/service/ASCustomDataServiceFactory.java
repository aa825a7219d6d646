package net.landeza.anosite.gen.ascustomdata.service;

import java.util.concurrent.atomic.AtomicInteger;

import net.landeza.anoprise.metafactory.ServiceFactory;
import net.landeza.asg.service.ASGService;
import net.landeza.dalrinor.core.dynamic.DalrinorInvokationProxy;
import net.landeza.dalrinor.core.predefined.ServiceStatsCallHandler;
import net.landeza.dalrinor.core.predefined.ServiceStatsFactory;

/**
 * Factory for creating ASCustomDataService.
 */
public class ASCustomDataServiceFactory implements ServiceFactory<IASCustomDataService> {

	/**
	 * Instance counter.
	 */
	private static AtomicInteger instanceCounter = new AtomicInteger(0);

	/**
	 * Default service instance (singleton).
	 */
	private static IASCustomDataService defaultInstance = createASCustomDataService();

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IASCustomDataService create() {
		return createASCustomDataService();
	}
	
	/**
	 * Wraps the implementation in a Dalrinor invocation proxy so that calls through
	 * IASCustomDataService and ASGService are recorded as service stats in the asg-cms category.
	 */
	public static IASCustomDataService createASCustomDataService() {
		// instanceCounter must stay declared above defaultInstance. Static fields initialise in
		// source order, and the default proxy is built during that pass, taking the name
		// IASCustomDataService-1.
		DalrinorInvokationProxy invokationProxy = new DalrinorInvokationProxy(
				createInstance(),
				new ServiceStatsCallHandler(),
				new ServiceStatsFactory(),
				"IASCustomDataService-"+(instanceCounter.incrementAndGet()),
				"service",
				"asg-cms",
				new Class[]{IASCustomDataService.class, ASGService.class});
		IASCustomDataService serviceImpl = (IASCustomDataService) invokationProxy.createProxy();
		return serviceImpl;
	}
	
	private static IASCustomDataService createInstance(){
		// Every proxy wraps this same singleton, so all instances share one state and differ only
		// in the name their stats are recorded under.
		return ASCustomDataServiceImpl.getInstance();
	}
	
	/**
	 * Returns the proxy built once when the class was loaded; unlike create(), repeated calls
	 * never make new proxies or bump the counter.
	 */
	static IASCustomDataService getDefaultInstance() {
		return defaultInstance;
	}
	    
}
