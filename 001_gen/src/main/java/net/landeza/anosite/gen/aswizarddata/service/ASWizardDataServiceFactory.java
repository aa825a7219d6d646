/*
 * Builds IASWizardDataService proxies, each wrapping the object from
 * ASWizardDataServiceImpl.getInstance() in a DalrinorInvokationProxy with service stats handling
 * and exposing IASWizardDataService and ASGService. One default proxy is made when the class loads
 * and kept in a static field.
 */
package net.landeza.anosite.gen.aswizarddata.service;

import java.util.concurrent.atomic.AtomicInteger;

import net.landeza.anoprise.metafactory.ServiceFactory;
import net.landeza.asg.service.ASGService;
import net.landeza.dalrinor.core.dynamic.DalrinorInvokationProxy;
import net.landeza.dalrinor.core.predefined.ServiceStatsCallHandler;
import net.landeza.dalrinor.core.predefined.ServiceStatsFactory;

public class ASWizardDataServiceFactory implements ServiceFactory<IASWizardDataService>{
	
	/**
	 * Instance counter for wrapped instances.
	 */
	private static AtomicInteger instanceCounter = new AtomicInteger(0);
	
	@Override
	public IASWizardDataService create() {
		return createASWizardDataService();
	}
	
	
	public static IASWizardDataService createASWizardDataService(){
		// This first runs during class loading to fill defaultInstance, so instanceCounter must
		// stay declared above that field, or it is still null here.
		IASWizardDataService instance = createInstance();
		// Counter-based names keep proxies apart: the class-load default gets
		// IASWizardDataService-1, and later calls get -2, -3 and so on.
		DalrinorInvokationProxy dynamicProxy = new DalrinorInvokationProxy(
    			instance, 
    			new ServiceStatsCallHandler(), 
    			new ServiceStatsFactory(),
    			"IASWizardDataService-"+instanceCounter.incrementAndGet(),
				"service",
				"asg-cms",
				new Class<?>[]{IASWizardDataService.class, ASGService.class}
    	);
		IASWizardDataService proxy = (IASWizardDataService) dynamicProxy.createProxy();	
		return proxy;
	}
	
	private static IASWizardDataService createInstance(){
		return ASWizardDataServiceImpl.getInstance();
	}

	/**
	 * Returns the default implementation instance. Ensures that all services work from the same instance but avoids unnecessary double
	 * creation.
	 * 
	 * @return defaultInstance of service
	 */
	static IASWizardDataService getDefaultInstance() {
		return defaultInstance;
	}

	/**
	 * Generated default instance.
	 */
	private static IASWizardDataService defaultInstance = createASWizardDataService();

}
