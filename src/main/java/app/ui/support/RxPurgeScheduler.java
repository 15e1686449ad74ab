/*
 * Reads system properties once to decide whether periodic purging runs and how often. If enabled,
 * it installs a single shared single-thread scheduler in schedulerRef, using compare-and-set so
 * that only one scheduler is ever kept. That scheduler then runs a PurgeTask at a fixed rate.
 */
package app.ui.support;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class RxPurgeScheduler {
	public static final boolean purgeEnabled;
	public static final int purgePeriodSeconds;
	public static final AtomicReference schedulerRef;
	public static final ConcurrentHashMap registry;

	static {
		boolean z;
		int i;
		schedulerRef = new AtomicReference();
		registry = new ConcurrentHashMap();
		try {
			String value = System.getProperty("rx2.purge-enabled");
			// A missing property enables purging; a present value enables it only if it is exactly
			// "true", so "TRUE" or "yes" disable it.
			z = value != null ? "true".equals(value) : true;
		} catch (Throwable th) {
			z = true;
		}
		purgeEnabled = z;
		boolean z2 = z;
		if (z2) {
			try {
				String property = System.getProperty("rx2.purge-period-seconds");
				if (property != null) {
					// A non-numeric value such as "abc" throws, and the catch below falls back to
					// 1 second.
					i = Integer.parseInt(property);
				} else {
					i = 1;
				}
			} catch (Throwable unused) {
				i = 1;
			}
		} else {
			i = 1;
		}
		purgePeriodSeconds = i;
		if (z2) {
			outer:
			while (true) {
				// The loop stops as soon as any scheduler is present, whether an earlier pass or
				// another thread installed it.
				AtomicReference atomicReference = schedulerRef;
				ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) atomicReference.get();
				if (scheduledExecutorService != null) {
					break;
				}
				ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1, new NamedThreadFactory3("RxSchedulerPurge"));
				do {
					// The task is scheduled only after this pool wins the swap; with a period of
					// 1, it first runs after 1 second and then every second.
					if (atomicReference.compareAndSet(scheduledExecutorService, newScheduledThreadPool)) {
						PurgeTask purgeTask = new PurgeTask(2);
						long period = purgePeriodSeconds;
						newScheduledThreadPool.scheduleAtFixedRate(purgeTask, period, period, TimeUnit.SECONDS);
						break outer;
					}
				} while (atomicReference.get() == scheduledExecutorService);
				// another thread installed a scheduler first
				newScheduledThreadPool.shutdownNow();
			}
		}
	}
}
