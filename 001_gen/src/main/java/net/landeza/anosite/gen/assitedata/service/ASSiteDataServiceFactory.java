package net.landeza.anosite.gen.assitedata.service;

import java.util.concurrent.atomic.AtomicInteger;

import net.landeza.anoprise.metafactory.ServiceFactory;
import net.landeza.asg.service.ASGService;
import net.landeza.dalrinor.core.dynamic.DalrinorInvokationProxy;
import net.landeza.dalrinor.core.predefined.ServiceStatsCallHandler;
import net.landeza.dalrinor.core.predefined.ServiceStatsFactory;

/**
 * Every service it returns is wrapped in a DalrinorInvokationProxy with service stats handlers, so
 * calls through it are recorded under the proxy's name.
 */
public class ASSiteDataServiceFactory implements ServiceFactory<IASSiteDataService>{
	
	/**
	 * Counter of created instances.
	 */
	private static AtomicInteger instanceCounter = new AtomicInteger(0);
	
	/**
	 * Default instance of this service.
	 */
	private static IASSiteDataService defaultInstance = createASSiteDataService();

	@Override
    public IASSiteDataService create() {
		// Each call builds a new proxy with its own stats name. The default instance is left
		// unchanged.
		return createASSiteDataService();
	}
	
	/**
	 * Creates and returns new instance of ASSiteDataService.
	 * @return new instance
	 */
	public static IASSiteDataService createASSiteDataService(){
		// This also runs while defaultInstance is initialised, and static fields initialise top to
		// bottom. instanceCounter must stay declared above defaultInstance, or it is still null
		// here. Names run IASSiteDataService-1, -2 and so on; the default instance, built first at
		// class load, takes -1.
		DalrinorInvokationProxy proxy = new DalrinorInvokationProxy(
			createInstance(), 
			new ServiceStatsCallHandler(), 
			new ServiceStatsFactory(), 
			new StringBuilder("IASSiteDataService-").append(instanceCounter.incrementAndGet()).toString(),
			"service", "asg-cms", 
			new Class[]{IASSiteDataService.class, ASGService.class}
		);
		// The cast holds only while IASSiteDataService stays in the interface array passed above.
		return (IASSiteDataService)proxy.createProxy();
	}
	
	/**
	 * Actual creation implementation.
	 * @return instance
	 */
	private static IASSiteDataService createInstance(){
		return ASSiteDataServiceImpl.getInstance();
	}
	
	/**
	 * Package-private. Returns the proxy built at class load, not a fresh one.
	 */
	static IASSiteDataService getDefaultInstance(){
		return defaultInstance;
	}
}
