/*
 * Scheduler whose workers draw threads from a CachedWorkerPool held in an AtomicReference. Static
 * setup reads the thread priority, keep-alive and release flag from system properties, and builds
 * the thread factories and a disposed SHUTDOWN_WORKER. It also builds a pool that is shut down at
 * once and serves as the initial reference value. Each constructor swaps that placeholder for a
 * live pool, and createWorker wraps whichever pool is current.
 */
package app.ui.support;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class IoScheduler extends Provider4 {

    public static final long keepAliveTime;
    public static final TimeUnit keepAliveUnit;
    public static final boolean releaseScheduled;
    public static final NamedThreadFactory3 threadFactory;
    public static final PositionCursor SHUTDOWN_WORKER;

    public final AtomicReference<CachedWorkerPool> pool;

    public static final CachedWorkerPool cachedPool;
    public static final NamedThreadFactory3 evictorThreadFactory;

    @Override
    public final Cursor2 createWorker() {
        return new ScheduledWorkerTask(this.pool.get());
    }

    static {
        PositionCursor positionCursor = new PositionCursor(new NamedThreadFactory3("RxCachedThreadSchedulerShutdown"));
        SHUTDOWN_WORKER = positionCursor;
        positionCursor.dispose();

        // The priority is clamped to 1..10: rx2.io-priority=20 gives 10, 0 gives 1, and an unset
        // property gives 5.
        int max = Math.max(1, Math.min(10, Integer.getInteger("rx2.io-priority", 5).intValue()));
        NamedThreadFactory3 namedThreadFactory3 = new NamedThreadFactory3("RxCachedThreadScheduler", max, false);
        threadFactory = namedThreadFactory3;
        evictorThreadFactory = new NamedThreadFactory3("RxCachedWorkerPoolEvictor", max, false);
        releaseScheduled = Boolean.getBoolean("rx2.io-scheduled-release");
        TimeUnit timeUnit = TimeUnit.SECONDS;
        keepAliveUnit = timeUnit;
        // Keep-alive is in seconds and defaults to 60.
        keepAliveTime = Long.getLong("rx2.io-keep-alive-time", 60L).longValue();
        // Zero keep-alive and a null unit; its workers, evictor future and evictor are torn down
        // right below.
        CachedWorkerPool cachedWorkerPool = new CachedWorkerPool(0L, null, namedThreadFactory3);
        cachedPool = cachedWorkerPool;
        cachedWorkerPool.allWorkers.dispose();
        Future<?> future = cachedWorkerPool.evictorFuture;
        if (future != null) {
            future.cancel(true);
        }
        ExecutorService executorService = cachedWorkerPool.evictor;
        if (executorService != null) {
            executorService.shutdownNow();
        }
    }

    public IoScheduler() {
        NamedThreadFactory3 namedThreadFactory3 = threadFactory;
        CachedWorkerPool cachedWorkerPool = cachedPool;
        AtomicReference<CachedWorkerPool> atomicReference = new AtomicReference<>(cachedWorkerPool);
        this.pool = atomicReference;
        // Live pool using the configured keep-alive and the main thread factory.
        CachedWorkerPool cachedWorkerPool2 = new CachedWorkerPool(keepAliveTime, keepAliveUnit, namedThreadFactory3);
        AtomicReference<CachedWorkerPool> atomicReference2;
        // Retries the swap only while the reference still holds the placeholder. If another pool
        // is there, the new pool is released instead: its workers are disposed, its evictor future
        // is cancelled, and its evictor is shut down.
        do {
            atomicReference2 = this.pool;
            if (atomicReference2.compareAndSet(cachedWorkerPool, cachedWorkerPool2)) {
                return;
            }
        } while (atomicReference2.get() == cachedWorkerPool);
        cachedWorkerPool2.allWorkers.dispose();
        Future<?> future = cachedWorkerPool2.evictorFuture;
        if (future != null) {
            future.cancel(true);
        }
        ExecutorService executorService = cachedWorkerPool2.evictor;
        if (executorService != null) {
            executorService.shutdownNow();
        }
    }
}
