package app.ui.support;

/**
 * Singleton whose scheduler is built once during static initialization.
 */
public final class DefaultDispatcher extends SchedulerDispatcher
{
    public static final DefaultDispatcher INSTANCE;

    static {
        int i = SchedulerDefaults.CORE_POOL_SIZE;
        int i2 = SchedulerDefaults.MAX_POOL_SIZE;
        long j = SchedulerDefaults.IDLE_KEEP_ALIVE_NS;
        String str = SchedulerDefaults.SCHEDULER_NAME;
        DefaultDispatcher defaultDispatcher = new DefaultDispatcher();
        // TaskScheduler takes keep-alive, name, core size, then max size, in that order.
        defaultDispatcher.scheduler = new TaskScheduler(j, str, i, i2);
        INSTANCE = defaultDispatcher;
    }

    @Override
    public final void close() {
        // The shared singleton may never be closed.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final BaseDispatcher limitedDispatcher(int i) {
        AppLogger.checkParallelism(i);
        // The requested parallelism is checked and applied. When it is at least the core pool
        // size, this dispatcher is returned as is.
        return i >= SchedulerDefaults.CORE_POOL_SIZE ? this : super.limitedDispatcher(i);
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
