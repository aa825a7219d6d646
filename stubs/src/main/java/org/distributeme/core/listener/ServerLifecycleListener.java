// Stand-in for org.distributeme (not on Maven Central here): told when the server has started and when it stops.
package org.distributeme.core.listener;

public interface ServerLifecycleListener {

	void afterStart() throws Exception;

	void beforeShutdown() throws Exception;
}
