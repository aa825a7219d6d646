package net.landeza.anosite.photoserver.service.blur.generated;

import java.rmi.RemoteException;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.landeza.anoprise.metafactory.Extension;
import net.landeza.anoprise.metafactory.FactoryNotFoundException;
import net.landeza.anoprise.metafactory.MetaFactory;
import net.landeza.anosite.photoserver.service.blur.BlurSettingsService;
import net.landeza.anosite.photoserver.shared.PhotoServerConfigurator;
import net.landeza.util.IdCodeGenerator;
import net.landeza.util.PidTools;

import org.distributeme.agents.transporter.generated.TransporterServer;
import org.distributeme.core.RMIRegistryUtil;
import org.distributeme.core.RegistryUtil;
import org.distributeme.core.ServerShutdownHook;
import org.distributeme.core.ServiceDescriptor;
import org.distributeme.core.Verbosity;
import org.distributeme.core.conventions.SystemProperties;
import org.distributeme.core.lifecycle.LifecycleComponentImpl;
import org.distributeme.core.listener.ListenerRegistry;
import org.distributeme.core.listener.ServerLifecycleListener;
import org.distributeme.core.listener.ServerLifecycleListenerShutdownHook;
import org.distributeme.core.routing.RegistrationNameProvider;
import org.distributeme.core.routing.RoutingAware;
import org.distributeme.core.util.LocalServiceDescriptorStore;
import org.distributeme.core.util.ServerSideUtils;
import org.distributeme.support.eventservice.generated.EventServiceRMIBridgeServer;
import org.distributeme.support.lifecycle.generated.LifecycleSupportServer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.Marker;
import org.slf4j.MarkerFactory;

/**
 * Generated Class. Changes to this class won't be respected.
 * This the Server class, the server has the responsibility to startup the service, register it locally and to
 * the used registry and stopping the service.
 * This class was generated for the service net.landeza.anosite.photoserver.service.blur.BlurSettingsService.
 * 
 * Lifecycle methods are provided via main (for convenience) as well as
 * createDescriptor + startService. The second method pair is useful if you require or want a finer grained control over the boot-strapping process.
 */
public class BlurSettingsServer {

	private static String serviceId;

	private static Logger log;
	private static Marker FATAL = MarkerFactory.getMarker("FATAL");

	/**
	 * The timestamp of server instantiation.
	 */
	private static long serverStartTime = System.currentTimeMillis();


	/**
	 * The main method.
	 * 
	 * @param args
	 * @throws Exception
	 */
	public static void main(final String[] args) throws Exception{
		ServerSideUtils.setSecurityManagerIfRequired();
		try{

			// Order matters: init assigns the logger that every later step and the catch block
			// use, and configures the photo server before any service is built.
			init();


			PidTools.logPid();

			Verbosity.logServerSideExceptions();

			// Support services go first so they share the local registry before the main service
			// binds and is announced centrally.
			createSupportServicesAndRegisterLocally();

			createServiceAndRegisterLocally();

			startService();

			notifyListenersAboutStart();

		}catch(Throwable t){
			log.error(FATAL,"Unhandled exception caught",t);
			System.err.println(t.getMessage());
			// Any failure that reaches here ends the JVM with -4, which sets it apart from the
			// exit codes -1, -2 and -3 used for registry failures.
			System.exit(-4);
		}
	}

	/**
	 * The list of registered listeners.
	 */
	private static final List<ServerLifecycleListener> serverListeners = new ArrayList<ServerLifecycleListener>(0);
	
	/**
	 * Notifies registered listeners about the start.
	 */
	private static void notifyListenersAboutStart(){
		List<ServerLifecycleListener> listeners = ListenerRegistry.getInstance().getServerLifecycleListeners();
		// Listeners come from the global ListenerRegistry, not from serverListeners; a failing
		// listener is logged and the remaining ones still run.
		if (listeners != null && listeners.size()>0){
			Iterator<ServerLifecycleListener> it = listeners.iterator();
			while(it.hasNext()){
				ServerLifecycleListener l = it.next();
				try{
					l.afterStart();
				}catch(Exception e){
					log.error("Couldn't call afterStart on  listener "+l, e);
				}
			}
		}
	}

	/**
	 * Initialized the server. Perform all init work needed before binding the server to its local rmi registry and the target registry (if any) here.
	 * 
	 * @throws Exception
	 */
	public static void init() throws Exception{
		log = LoggerFactory.getLogger(BlurSettingsServer.class);

		PhotoServerConfigurator.configure();


	}


	/**
	 * The remote skeleton for this service (the object binded locally).
	 */
	private static RemoteBlurSettingsService skeleton = null;
	/**
	 * An other reference to the servant (rmi-kind) for skeleton methods.
	 */
	private static RemoteBlurSettingsService rmiServant = null;

	/**
	 * Creates and registeres the remain services for this service.
	 * 
	 * @throws Exception
	 */
	public static void createServiceAndRegisterLocally() throws Exception {
		createServiceAndRegisterLocally(-1);
	}
	
	/**
	 * Creates and registeres the remain services for this service.
	 * 
	 * @param customRegistryPort custom rmi port for binding the registry.
	 * @throws Exception
	 */
	public static void createServiceAndRegisterLocally(int customRegistryPort) throws Exception {
		//fetch instance
		BlurSettingsService impl = null;

		try{
			// A missing factory is rethrown as an AssertionError, a Throwable, so main still
			// catches it and exits with -4.
			impl = MetaFactory.get(BlurSettingsService.class, Extension.LOCAL);
		}catch(FactoryNotFoundException e){
			throw new AssertionError("Un- or mis-configured, can't instantiate service instance for net.landeza.anosite.photoserver.service.blur.BlurSettingsService tried initcode, submitted factory, autoguessed factory (net.landeza.anosite.photoserver.service.blur.BlurSettingsServiceFactory) and impl class (net.landeza.anosite.photoserver.service.blur.BlurSettingsServiceImpl)");
		}

		//init skeleton for the service of BlurSettingsService
		skeleton = new RemoteBlurSettingsServiceSkeleton( impl );
		// The skeleton is exported once here; the returned stub, not the skeleton, is what gets
		// bound in the registry. The port comes from a system property, so several services in one
		// process may share it.
		rmiServant = (RemoteBlurSettingsService) UnicastRemoteObject.exportObject(skeleton, SystemProperties.SERVICE_BINDING_PORT.getAsInt());

		//construct a service id
		serviceId = BlurSettingsServiceConstants.getServiceId();
		// Keeps the name before any provider rewrites it, so RoutingAware implementations receive
		// both the defined and the registered id.
		String definedServiceId = serviceId;
		//hook for adaption of service id
		String regNameProviderClass = System.getProperty("dimeRegistrationNameProvider");
		if (regNameProviderClass!=null){
			// The provider class must have a public no-arg constructor; a missing or wrong class
			// throws out of this method and main exits with -4.
			RegistrationNameProvider suppliedNameProvider = (RegistrationNameProvider) Class.forName(regNameProviderClass).newInstance();
			serviceId = suppliedNameProvider.getRegistrationName(serviceId);
		}
		//get reference to local registry
		Registry registry = null;
		log.info("Getting local registry");
		try {
			// A port of -1 lets the utility choose the registry port; a failure here ends the
			// process with exit code -1.
			registry = RMIRegistryUtil.findOrCreateRegistry(customRegistryPort);
		} catch (RemoteException e) {
			log.error(FATAL,"Couldn't obtain free port for a local rmi registry", e);
			System.err.println("Couldn't obtain a free port for local rmi registry");
			System.exit(-1);
		}
		
		//bind myself at local registry
		log.info("Registering "+serviceId+" locally.");
		try{
			// rebind replaces any earlier binding under the same name instead of failing, so a
			// restart with the same id takes over the entry.
			registry.rebind(serviceId, rmiServant);
		}catch(Exception e){
			log.error(FATAL,"Couldn't rebind myself at the local registry",e);
			System.err.println("Couldn't rebind myself at the local registry");
			e.printStackTrace();
			System.exit(-2);
		}
		
		//notify instance about used service id for routing purposes
		if (impl instanceof RoutingAware)
		{
			((RoutingAware)impl).notifyServiceId(definedServiceId, serviceId, null, null);
		}
		
		// The skeleton, not the RMI stub, is handed to the lifecycle component, so local lifecycle
		// calls reach the implementation directly.
		LifecycleComponentImpl.INSTANCE.registerPublicService(serviceId, skeleton);
	}

	/**
	 * Utility method to create a service descriptor from a generated instanceId.
	 * 
	 * @param instanceId the generated instance id for the service.
	 * @return a service descriptor for the service and this instance.
	 * @throws Exception
	 */
	public static ServiceDescriptor createDescriptor(String instanceId) throws Exception{
		// Uses serviceId as set by createServiceAndRegisterLocally, so that method must run first
		// or the descriptor carries a null id.
		return RegistryUtil.createLocalServiceDescription(ServiceDescriptor.Protocol.RMI, serviceId, instanceId,  RMIRegistryUtil.getRmiRegistryPort());
	}

	/**
	 * Final startup phase, registers the service with an optional central registry.
	 * 
	 * @throws Exception
	 */
	public static void startService() throws Exception {
		// A fresh ten-character instance id is made on each start, so two processes with the same
		// serviceId get separate descriptors.
		String instanceId = IdCodeGenerator.generateCode(10);
		boolean registerCentrally = !SystemProperties.SKIP_CENTRAL_REGISTRY.getAsBoolean();
		if (registerCentrally){
			ServiceDescriptor descriptor = createDescriptor(instanceId);
			LocalServiceDescriptorStore.getInstance().addServiceDescriptor(descriptor);
			
			//bind at central registry.
			if (!RegistryUtil.bind(descriptor)){
				log.error(FATAL,"Couldn't bind myself to the central registry at "+RegistryUtil.describeRegistry());
				System.err.println("Couldn't bind myself at the central registry at "+RegistryUtil.describeRegistry());
				System.exit(-3);
			}

			//attach shutdown hook
			Runtime.getRuntime().addShutdownHook(new ServerShutdownHook(descriptor));
		}else{
			System.out.println("skipping registration for "+serviceId);
		}

		// Startup time is measured from class loading, when serverStartTime is set, not from the
		// start of main.
		System.out.println("Server "+serviceId+" is up and ready (in "+(System.currentTimeMillis()-serverStartTime)+" ms).");


		// Add server listener shutdown hook
		Runtime.getRuntime().addShutdownHook(new ServerLifecycleListenerShutdownHook(serverListeners));
	}

	/**
	 * Creates and registers the local support services for this service. The support services are services that add functionality to the existing 
	 * service that is going to run inside this process.
	 * 
	 * If init method is required (most of the support services need one), you have to invode it as well. Invocation is always <SERVICE>Server.init();
	 * You can skip services that you don't require to reduce the number of started services.
	 */
	public static void createSupportServicesAndRegisterLocally()throws Exception{
		//Create LifecycleSupport
		LifecycleSupportServer.init();
		LifecycleSupportServer.createServiceAndRegisterLocally();
		
		//start EventServiceRMIBridge
		EventServiceRMIBridgeServer.init();
		EventServiceRMIBridgeServer.createServiceAndRegisterLocally();

		
		//init TransporterRMI
		TransporterServer.init();
		TransporterServer.createServiceAndRegisterLocally();
		





	}


}
