// Stand-in for net.landeza.dalrinor (call statistics; the maker's library is not available): a proxy that counts calls per method.
package net.landeza.dalrinor.core.dynamic;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.landeza.dalrinor.core.predefined.ServiceStats;
import net.landeza.dalrinor.core.predefined.ServiceStatsCallHandler;
import net.landeza.dalrinor.core.producers.IStatsProducer;
import net.landeza.dalrinor.core.registry.ProducerRegistryAPIFactory;

public class DalrinorInvokationProxy {

	private final Object implementation;
	private final ServiceStatsCallHandler handler;
	private final Class<?>[] interfaces;
	private final Producer producer;

	public DalrinorInvokationProxy(Object anImplementation, ServiceStatsCallHandler aHandler, IOnDemandStatsFactory aFactory, String producerId, String category, String subsystem, Class<?>[] someInterfaces) {
		implementation = anImplementation;
		handler = aHandler;
		interfaces = someInterfaces;
		producer = new Producer(producerId, subsystem, aFactory);
		new ProducerRegistryAPIFactory().createProducerRegistryAPI().registerProducer(producer);
	}

	public Object createProxy() {
		return Proxy.newProxyInstance(interfaces[0].getClassLoader(), interfaces,
				(proxy, method, args) -> handler.invoke(implementation, method, args, producer.getStats(method.getName())));
	}

	public IStatsProducer getProducer() {
		return producer;
	}

	/** The stats of one proxied servant, one entry per method name. */
	public static class Producer implements IStatsProducer {

		private final String producerId;
		private final String subsystem;
		private final IOnDemandStatsFactory factory;
		private final Map<String, ServiceStats> stats = new ConcurrentHashMap<>();

		Producer(String producerId, String subsystem, IOnDemandStatsFactory factory) {
			this.producerId = producerId;
			this.subsystem = subsystem;
			this.factory = factory;
		}

		public ServiceStats getStats(String methodName) {
			return stats.computeIfAbsent(methodName, factory::createStatsObject);
		}

		public String getProducerId() {
			return producerId;
		}

		public String getSubsystem() {
			return subsystem;
		}

		@Override
		public String toString() {
			return producerId + " " + stats.values();
		}
	}
}
