package net.landeza.anosite.gen.asfederateddata.service;

import java.util.concurrent.atomic.AtomicInteger;

import net.landeza.anoprise.metafactory.ServiceFactory;
import net.landeza.asg.service.ASGService;
import net.landeza.dalrinor.core.dynamic.DalrinorInvokationProxy;
import net.landeza.dalrinor.core.predefined.ServiceStatsCallHandler;
import net.landeza.dalrinor.core.predefined.ServiceStatsFactory;

public class ASFederatedDataServiceFactory implements ServiceFactory<IASFederatedDataService> {
	/**
	 * The counter is atomic so proxies created at the same time by different threads still get
	 * distinct names.
	 */
	private static AtomicInteger instanceCounter = new AtomicInteger(0);
	/**
	 * instanceCounter must stay declared above this field. Static initializers run in order, and
	 * the counter would otherwise still be null during this call.
	 */
	private static IASFederatedDataService defaultInstance = createASFederatedDataService();
	/**
	 * {@inheritDoc}
	 */ 
	public IASFederatedDataService create() {
		return createASFederatedDataService();
	}

	/**
	 * Creates the new instance of ASFederatedDataService wrapped in a monitoring proxy.
	 *
	 * @return the instance.
	 */
	public static IASFederatedDataService createASFederatedDataService(){
		// Each call builds a new monitoring proxy, named with the next counter value. For example,
		// the second call produces IASFederatedDataService-2.
		DalrinorInvokationProxy proxy = new DalrinorInvokationProxy(createInstance(), new ServiceStatsCallHandler(), new ServiceStatsFactory(), "IASFederatedDataService-"+instanceCounter.incrementAndGet(), "service", "asg-fed", new Class<?>[]{IASFederatedDataService.class, ASGService.class});
		// The proxy exposes both IASFederatedDataService and ASGService, which is what makes this
		// cast hold.
		return (IASFederatedDataService) proxy.createProxy();
	}

	private static IASFederatedDataService createInstance(){
		return ASFederatedDataServiceImpl.getInstance();
	}

	/**
	 * Built once at class load, this is the first proxy, so it is named IASFederatedDataService-1;
	 * later create() calls start at 2.
	 */
	static IASFederatedDataService getDefaultInstance(){
		return defaultInstance;
	}
	
}
