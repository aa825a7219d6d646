/*
 * Builds IASActionService instances by wrapping the object from ASActionServiceImpl.getInstance in
 * a DalrinorInvokationProxy with ServiceStatsCallHandler and ServiceStatsFactory. One such proxy
 * is kept as a default, created when the class loads.
 */
package net.landeza.anosite.gen.asaction.service;

import java.util.concurrent.atomic.AtomicInteger;

import net.landeza.anoprise.metafactory.ServiceFactory;
import net.landeza.asg.service.ASGService;
import net.landeza.dalrinor.core.dynamic.DalrinorInvokationProxy;
import net.landeza.dalrinor.core.predefined.ServiceStatsCallHandler;
import net.landeza.dalrinor.core.predefined.ServiceStatsFactory;

public class ASActionServiceFactory implements ServiceFactory<IASActionService> {
	/**
	 * Numbers each proxy name. Static fields initialize in source order, so this must stay above
	 * defaultInstance, whose initializer increments it; otherwise that call would hit a null
	 * counter.
	 */
	private static AtomicInteger instanceCounter = new AtomicInteger(0);
	private static IASActionService defaultInstance = createASActionService();
	/**
	 * {@inheritDoc}
	 */ 
	public IASActionService create() {
		return createASActionService();
	}

	/**
	 * Creates the new instance of ASActionService wrapped in a monitoring proxy.
	 *
	 * @return the instance.
	 */
	public static IASActionService createASActionService(){
		// The default proxy is named IASActionService-1, the next IASActionService-2, and so on.
		// Every call, including each create(), builds a new proxy that exposes both
		// IASActionService and ASGService.
		DalrinorInvokationProxy proxy = new DalrinorInvokationProxy(createInstance(), new ServiceStatsCallHandler(), new ServiceStatsFactory(), "IASActionService-"+instanceCounter.incrementAndGet(), "service", "asg-fed", new Class<?>[]{IASActionService.class, ASGService.class});
		return (IASActionService) proxy.createProxy();
	}

	private static IASActionService createInstance(){
		return ASActionServiceImpl.getInstance();
	}

	static IASActionService getDefaultInstance(){
		return defaultInstance;
	}
	
}
