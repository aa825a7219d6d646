package net.landeza.anosite.gen.assiteconfig.service;

import java.util.concurrent.atomic.AtomicInteger;

import net.landeza.anoprise.metafactory.ServiceFactory;
import net.landeza.asg.service.ASGService;
import net.landeza.dalrinor.core.dynamic.DalrinorInvokationProxy;
import net.landeza.dalrinor.core.predefined.ServiceStatsCallHandler;
import net.landeza.dalrinor.core.predefined.ServiceStatsFactory;

/**
 * Factory for creating ASSiteConfigService.
 */
public class ASSiteConfigServiceFactory implements ServiceFactory<IASSiteConfigService> {

	/**
	 * Instance counter.
	 */
	private static AtomicInteger instanceCounter = new AtomicInteger(0);

	/**
	 * Default service instance (singleton).
	 */
	private static IASSiteConfigService defaultInstance = createASSiteConfigService();

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IASSiteConfigService create() {
		// Each call builds a new proxy with its own stats name; the wrapped implementation is
		// still whatever ASSiteConfigServiceImpl.getInstance returns.
		return createASSiteConfigService();
	}
	
	/**
	 * Wraps the implementation in a Dalrinor invocation proxy so that calls through
	 * IASSiteConfigService and ASGService are recorded as service stats in the asg-cms category.
	 */
	public static IASSiteConfigService createASSiteConfigService() {
		// The counter makes each proxy name unique: the default instance built during class
		// initialization becomes IASSiteConfigService-1, and the first create() call then gives
		// IASSiteConfigService-2.
		DalrinorInvokationProxy invokationProxy = new DalrinorInvokationProxy(
				createInstance(),
				new ServiceStatsCallHandler(),
				new ServiceStatsFactory(),
				"IASSiteConfigService-"+(instanceCounter.incrementAndGet()),
				"service",
				"asg-cms",
				new Class[]{IASSiteConfigService.class, ASGService.class});
		// The cast holds because IASSiteConfigService is one of the interfaces passed to the
		// proxy.
		IASSiteConfigService serviceImpl = (IASSiteConfigService) invokationProxy.createProxy();
		return serviceImpl;
	}
	
	private static IASSiteConfigService createInstance(){
		return ASSiteConfigServiceImpl.getInstance();
	}
	
	/**
	 * Returns the proxy built once when the class was loaded; unlike create(), repeated calls
	 * never make new proxies or bump the counter.
	 */
	static IASSiteConfigService getDefaultInstance() {
		return defaultInstance;
	}
	    
}
