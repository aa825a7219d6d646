// Stand-in for net.landeza.dalrinor (call statistics; the maker's library is not available): one producer registry per JVM.
package net.landeza.dalrinor.core.registry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import net.landeza.dalrinor.core.producers.IStatsProducer;

public class ProducerRegistryAPIFactory {

	private static final List<IStatsProducer> producers = new CopyOnWriteArrayList<>();

	public IProducerRegistryAPI createProducerRegistryAPI() {
		return new IProducerRegistryAPI() {
			public void registerProducer(IStatsProducer producer) {
				producers.add(producer);
			}

			public List<IStatsProducer> getAllProducersBySubsystem(String subsystem) {
				return producers.stream().filter(p -> subsystem.equals(p.getSubsystem())).collect(Collectors.toList());
			}
		};
	}
}
