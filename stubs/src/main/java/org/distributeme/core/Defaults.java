// Stand-in for org.distributeme (not on Maven Central here): the default concurrency control, which puts no limit on calls.
package org.distributeme.core;

import org.distributeme.core.concurrencycontrol.ConcurrencyControlStrategy;

public final class Defaults {

	private static final ConcurrencyControlStrategy NO_LIMIT = new ConcurrencyControlStrategy() {
		public void notifyServerSideCallStarted(ServerSideCallContext context) {
		}

		public void notifyServerSideCallFinished(ServerSideCallContext context) {
		}
	};

	private Defaults() {
	}

	public static ConcurrencyControlStrategy getDefaultConcurrencyControlStrategy() {
		return NO_LIMIT;
	}
}
