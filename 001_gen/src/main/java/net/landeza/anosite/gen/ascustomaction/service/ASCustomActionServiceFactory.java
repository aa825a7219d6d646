package net.landeza.anosite.gen.ascustomaction.service;

import java.util.concurrent.atomic.AtomicInteger;

import net.landeza.anoprise.metafactory.ServiceFactory;
import net.landeza.asg.service.ASGService;
import net.landeza.dalrinor.core.dynamic.DalrinorInvokationProxy;
import net.landeza.dalrinor.core.predefined.ServiceStatsCallHandler;
import net.landeza.dalrinor.core.predefined.ServiceStatsFactory;

/**
 * Factory for IASCustomActionServices, wrapping each instance into a Dalrinor monitoring proxy.
 *
 */
public class ASCustomActionServiceFactory implements ServiceFactory<IASCustomActionService>{

    /**
     * Gives each proxy its own name, for example IASCustomActionService-1, then -2.
     */
    private static AtomicInteger instanceCounter = new AtomicInteger(0);

	/**
	 * Default instance of this service.
	 */
	private static IASCustomActionService defaultInstance;
	static{
		// Runs when the class loads, so the default instance takes number 1 and the first create()
		// gets number 2.
		defaultInstance = createASCustomActionService();
	}
	
    /**
     * Each call builds a new numbered proxy, but all proxies wrap the single
     * ASCustomActionServiceImpl instance, so they share its state.
     */
    @Override
    public IASCustomActionService create(){
        return createASCustomActionService();
    }

	/**
	 * Each call makes a new proxy, but every proxy wraps whatever
	 * ASCustomActionServiceImpl.getInstance() returns.
	 */
	public static IASCustomActionService createASCustomActionService(){
		//build proxy chain.
		DalrinorInvokationProxy proxy = new DalrinorInvokationProxy(
				createInstance(),
				new ServiceStatsCallHandler(),
				new ServiceStatsFactory(),
				"IASCustomActionService-"+instanceCounter.incrementAndGet(),
				"service",
				"asg-cms",
				new Class[]{IASCustomActionService.class, ASGService.class}
				);
		// The cast holds because IASCustomActionService is among the interfaces passed to the
		// proxy.
		return (IASCustomActionService)proxy.createProxy();
	}
	/**
	 * Returns the implementation singleton, so no proxy gets its own implementation.
	 */
	private static IASCustomActionService createInstance(){
		return ASCustomActionServiceImpl.getInstance();
	}
	
	/**
	 * Package-private. This proxy is built when the class loads and takes number 1.
	 */
	static IASCustomActionService getDefaultInstance(){
		return defaultInstance;
	}

}
