// Stand-in for net.landeza.dalrinor (call statistics; the maker's library is not available): the known stats producers.
package net.landeza.dalrinor.core.registry;

import java.util.List;

import net.landeza.dalrinor.core.producers.IStatsProducer;

public interface IProducerRegistryAPI {

	void registerProducer(IStatsProducer producer);

	List<IStatsProducer> getAllProducersBySubsystem(String subsystem);
}
