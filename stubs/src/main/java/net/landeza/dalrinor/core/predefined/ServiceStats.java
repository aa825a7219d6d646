// Stand-in for net.landeza.dalrinor (call statistics; the maker's library is not available): call and error counts of one method.
package net.landeza.dalrinor.core.predefined;

import java.util.concurrent.atomic.AtomicLong;

public class ServiceStats {

	private final String name;
	private final AtomicLong requests = new AtomicLong();
	private final AtomicLong errors = new AtomicLong();

	public ServiceStats(String name) {
		this.name = name;
	}

	public void addRequest() {
		requests.incrementAndGet();
	}

	public void notifyError() {
		errors.incrementAndGet();
	}

	@Override
	public String toString() {
		return name + " requests=" + requests + " errors=" + errors;
	}
}
