// Stand-in for net.landeza.anodoc's ContextManager (the maker's library is not available): one call context per thread, created on first use.
package net.landeza.anodoc.util.context;

public final class ContextManager {

	private static final ThreadLocal<CallContext> CONTEXT = ThreadLocal.withInitial(CallContext::new);

	private ContextManager() {
	}

	public static CallContext getCallContext() {
		return CONTEXT.get();
	}

	/** Drops this thread's context, so the next call starts with a fresh one. */
	public static void removeCallContext() {
		CONTEXT.remove();
	}
}
