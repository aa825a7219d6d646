// Stand-in for net.landeza.dalrinor (call statistics; the maker's library is not available): a named source of call stats.
package net.landeza.dalrinor.core.producers;

public interface IStatsProducer {

	String getProducerId();

	String getSubsystem();
}
