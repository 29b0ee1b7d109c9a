/*
 * Thread utilities: a fixed table of ten thread priorities, the JDK default thread factory, and
 * builders for scheduled pools and named dispatchers.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public abstract class ThreadPools {
	/**
	 * The values run from 19 down to -8, and a lookup by index must stay within 0 to 9.
	 */
	public static final int[] threadPriorities = { 19, 16, 13, 10, 0, -2, -4, -5, -6, -8 };
	public static final ThreadFactory defaultThreadFactory;

	static {
		ThreadFactory factory = Executors.defaultThreadFactory();
		factory.getClass();
		defaultThreadFactory = factory;
	}

	public static ScheduledExecutorService newScheduledPool(PoolThreadFactory factory, int threads) {
		// A count of zero or less is handed to ArgumentChecks.fail, for example "Threads (0) must
		// be > 0".
		if (threads > 0) {
			ScheduledExecutorService service = Executors.newScheduledThreadPool(threads, factory);
			service.getClass();
			return service;
		}
		ArgumentChecks.fail(StringConcat.between(threads, "Threads (", ") must be > 0"));
		return null;
	}

	public static NamedDispatcher newNamedDispatcher(ThreadFactory factory, String name) {
		factory.getClass();
		// Each dispatcher gets its own reference counter starting at 0.
		RefCounted counter = RefCounts.create(0);
		return new NamedDispatcher(factory, name, counter);
	}
}
