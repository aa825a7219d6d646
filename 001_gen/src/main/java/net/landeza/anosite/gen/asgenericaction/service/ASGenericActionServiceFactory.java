/*
 * Builds monitored IASGenericActionService instances. Each call wraps the implementation in a
 * Dalrinor invocation proxy with service statistics handlers, exposing both service interfaces.
 * One proxy is built at class load and kept as the default instance.
 */
package net.landeza.anosite.gen.asgenericaction.service;

import java.util.concurrent.atomic.AtomicInteger;

import net.landeza.anoprise.metafactory.ServiceFactory;
import net.landeza.asg.service.ASGService;
import net.landeza.dalrinor.core.dynamic.DalrinorInvokationProxy;
import net.landeza.dalrinor.core.predefined.ServiceStatsCallHandler;
import net.landeza.dalrinor.core.predefined.ServiceStatsFactory;

/**
 * Factory for IASGenericActionServices, wrapping each instance into a Dalrinor monitoring proxy.
 *
 */
public class ASGenericActionServiceFactory implements ServiceFactory<IASGenericActionService>{

    /**
     * Gives each proxy a distinct monitoring name suffix. The first proxy, made by the static
     * block, gets 1.
     */
    private static AtomicInteger instanceCounter = new AtomicInteger(0);

	/**
	 * Default instance of this service.
	 */
	private static IASGenericActionService defaultInstance;
	static{
		// Runs once at class load, so the default instance takes counter value 1 and each later
		// create call gets the next number.
		defaultInstance = createASGenericActionService();
	}
	
    @Override
    public IASGenericActionService create(){
        return createASGenericActionService();
    }

	public static IASGenericActionService createASGenericActionService(){
		//build proxy chain.
		DalrinorInvokationProxy proxy = new DalrinorInvokationProxy(
				createInstance(),
				new ServiceStatsCallHandler(),
				new ServiceStatsFactory(),
				"IASGenericActionService-"+instanceCounter.incrementAndGet(),
				"service",
				"asg-cms",
				new Class[]{IASGenericActionService.class, ASGService.class}
				);
		return (IASGenericActionService)proxy.createProxy();
	}
	/**
	 * Each new proxy wraps whatever ASGenericActionServiceImpl.getInstance returns. Only the
	 * monitoring wrapper is new per call.
	 */
	private static IASGenericActionService createInstance(){
		return ASGenericActionServiceImpl.getInstance();
	}
	
	static IASGenericActionService getDefaultInstance(){
		return defaultInstance;
	}

}
