/*
 * Lazily builds one server-thread scheduler and caches it in a static field. io() simply forwards
 * to RxJava's shared I/O scheduler.
 */
package app.ui.support;

import io.reactivex.Scheduler;

/**
 * Schedulers the system-server services run their tasks on.
 */
public final class SchedulerFactory {
    private static Scheduler serverThread;

    private SchedulerFactory() {
    }

    /**
     * The server-thread scheduler: a "ThanosSchedulers" HandlerThread started on the first call and
     * shared by every later one.
     */
    public static synchronized Scheduler serverThread() {
        // Because the method is synchronized, the null check and the creation happen as one step,
        // so concurrent first calls still build only one scheduler.
        if (serverThread == null) {
            serverThread = (Scheduler) new SchedulersFactory(1).call();
        }
        return serverThread;
    }

    public static Scheduler io() {
        return io.reactivex.schedulers.Schedulers.io();
    }
}
