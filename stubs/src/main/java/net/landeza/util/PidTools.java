// Stand-in for net.landeza.util's PidTools (the maker's library is not available): logs the process id.
package net.landeza.util;

import org.slf4j.LoggerFactory;

public final class PidTools {

	private PidTools() {
	}

	public static void logPid() {
		LoggerFactory.getLogger(PidTools.class).info("PID: " + ProcessHandle.current().pid());
	}
}
