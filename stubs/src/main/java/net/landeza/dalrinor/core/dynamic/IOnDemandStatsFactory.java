// Stand-in for net.landeza.dalrinor (call statistics; the maker's library is not available): makes a method's stats on its first call.
package net.landeza.dalrinor.core.dynamic;

import net.landeza.dalrinor.core.predefined.ServiceStats;

public interface IOnDemandStatsFactory {

	ServiceStats createStatsObject(String name);
}
