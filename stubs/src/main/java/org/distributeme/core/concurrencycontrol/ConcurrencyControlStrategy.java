// Stand-in for org.distributeme (not on Maven Central here): told when a server-side call starts and ends.
package org.distributeme.core.concurrencycontrol;

import org.distributeme.core.ServerSideCallContext;

public interface ConcurrencyControlStrategy {

	void notifyServerSideCallStarted(ServerSideCallContext context);

	void notifyServerSideCallFinished(ServerSideCallContext context);
}
