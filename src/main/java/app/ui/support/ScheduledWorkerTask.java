/*
 * A worker handed out by a pooled scheduler. On creation it takes an idle worker from the pool,
 * creates and registers a new one if none is idle, or uses the shutdown worker if the pool is
 * disposed. Tasks scheduled through it are tracked in its own container, so disposing cancels them
 * together. The first dispose returns the worker to the idle queue with a keep-alive expiration,
 * either right away or through run queued on the worker.
 */
package app.ui.support;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScheduledWorkerTask extends Cursor2 implements Runnable {

    public final TaskPool pool;

    public final DisposableContainer disposables;

    // underlying worker taken from the pool
    public final PositionCursor worker;

    public final AtomicBoolean started = new AtomicBoolean();

    public ScheduledWorkerTask(TaskPool pool) {
        this.pool = pool;
        this.disposables = new DisposableContainer(0);
        PositionCursor w;
        if (!pool.allWorkers.disposed) {
            // reuse an idle worker, or create a new one when none is left
            do {
                if (pool.idleWorkers.isEmpty()) {
                    w = new PositionCursor(pool.threadFactory);
                    pool.allWorkers.add(w);
                    break;
                }
                // If the queue empties after the isEmpty check, poll yields null and the loop
                // checks again.
                w = (PositionCursor) pool.idleWorkers.poll();
            } while (w == null);
        } else {
            w = IoScheduler.SHUTDOWN_WORKER;
        }
        this.worker = w;
    }

    @Override
    public final void dispose() {
        // The compare-and-set lets only the first dispose take effect; later calls do nothing.
        if (started.compareAndSet(false, true)) {

            disposables.dispose();

            // In this mode the release is queued as a task on the worker itself, which later calls
            // run.
            if (IoScheduler.releaseScheduled) {
                final PositionCursor w = worker;
                w.scheduleActual(this, 0, TimeUnit.NANOSECONDS, null);
            } else {
                final TaskPool pool = this.pool;
                // The expiration is the current time plus the keep-alive. For example, a 60-second
                // keep-alive gives now plus 60,000,000,000 ns.
                long expiration = System.nanoTime() + pool.keepAliveNanos;
                final PositionCursor w = worker;
                w.expirationTime = expiration;
                pool.idleWorkers.offer(w);
            }
        }
    }

    @Override
    public final CancelHook schedule(Runnable action, long delayTime, TimeUnit unit) {

        // Once disposed, scheduling returns an already disposed handle and runs nothing.
        if (disposables.disposed) {
            return DisposedDisposable.INSTANCE;
        }

        final PositionCursor w = worker;

        return w.scheduleActual(action, delayTime, unit, disposables);
    }

    @Override
    public final void run() {
        final TaskPool pool = this.pool;
        // return the worker to the idle queue with a fresh expiration time
        long expiration = System.nanoTime() + pool.keepAliveNanos;
        final PositionCursor w = worker;
        w.expirationTime = expiration;
        pool.idleWorkers.offer(w);
    }
}
