/*
 * Sends coroutine tasks to the shared default scheduler with the first flag set, and names itself
 * Dispatchers.IO. dispatchYield differs only in also setting the second flag.
 */
package app.ui.support;


import kotlin.coroutines.CoroutineContext;
public final class IoDispatcher extends DispatcherBase {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        DispatcherProvider.INSTANCE.defaultScheduler.dispatchTask(runnable, true, false);
    }

    @Override
    public final DispatcherBase limitedParallelism(int i) {
        AppLogger.checkParallelism(i);
        // checkParallelism runs before either path. A request at or above Limits.MAX_PARALLELISM
        // returns this dispatcher itself; a smaller count gets the base class's limited view.
        if (i >= Limits.MAX_PARALLELISM) {
            return this;
        }
        return super.limitedParallelism(i);
    }

    @Override // app.ui.support.DispatcherBase
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        DispatcherProvider.INSTANCE.defaultScheduler.dispatchTask(runnable, true, true);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
