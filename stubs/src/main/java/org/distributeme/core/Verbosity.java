// Stand-in for org.distributeme (not on Maven Central here): whether servers log their services' exceptions (-DlogServerSideExceptions, default true).
package org.distributeme.core;

public final class Verbosity {

	private Verbosity() {
	}

	public static boolean logServerSideExceptions() {
		return Boolean.parseBoolean(System.getProperty("logServerSideExceptions", "true"));
	}
}
