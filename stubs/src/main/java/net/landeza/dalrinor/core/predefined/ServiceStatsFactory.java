// Stand-in for net.landeza.dalrinor (call statistics; the maker's library is not available): makes ServiceStats.
package net.landeza.dalrinor.core.predefined;

import net.landeza.dalrinor.core.dynamic.IOnDemandStatsFactory;

public class ServiceStatsFactory implements IOnDemandStatsFactory {

	public ServiceStats createStatsObject(String name) {
		return new ServiceStats(name);
	}
}
