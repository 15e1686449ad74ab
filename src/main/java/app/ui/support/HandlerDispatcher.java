/*
 * Posts coroutine work to an Android Handler, either at once or after a delay. Each non-immediate
 * instance also builds an immediate twin on the same handler. When the handler refuses a post, the
 * coroutine context is cancelled and the task is handed to DispatcherIO so that it still runs.
 */
package app.ui.support;



import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CancellationException;

/**
 * Dispatcher that runs tasks on a {@link Handler}; the optional name is used by {@link #toString()}.
 */
public final class HandlerDispatcher extends ImageComponent implements TaskScheduler {
    public final Handler handler;
    public final String name;
    public final boolean immediate;
    public final HandlerDispatcher immediateDispatcher;

    public HandlerDispatcher(Handler handler, String name, boolean immediate) {
        this.handler = handler;
        this.name = name;
        this.immediate = immediate;
        // An immediate instance is its own twin. Otherwise one twin is created here, and because
        // that twin is immediate it creates no further one.
        this.immediateDispatcher = immediate ? this : new HandlerDispatcher(handler, name, true);
    }

    public HandlerDispatcher(Handler handler) {
        this(handler, null, false);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        if (!this.handler.post(block)) {
            cancelOnRejection(context, block);
        }
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        // Dispatch is skipped only for immediate instances called on the handler's own looper. On
        // any other thread, including one with no looper, the task is posted.
        return (this.immediate && Intrinsics.areEqual(Looper.myLooper(), this.handler.getLooper())) ? false : true;
    }

    @Override
    public final Callback2 scheduleRunnable(long timeMillis, Runnable block, CoroutineContext context) {
        // Delays above 4611686018427387903 ms, which is half of Long.MAX_VALUE, are capped so that
        // adding them to the handler's uptime cannot overflow. The returned handle ties the posted
        // block to this dispatcher.
        if (this.handler.postDelayed(block, timeMillis > 4611686018427387903L ? 4611686018427387903L : timeMillis)) {
            return new PostedRunnableHandle(this, block);
        }
        cancelOnRejection(context, block);
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final void scheduleAt(long timeMillis, CancellableContinuation continuation) {
        ExecuteTask executeTask = new ExecuteTask(29, continuation, this);
        if (this.handler.postDelayed(executeTask, timeMillis > 4611686018427387903L ? 4611686018427387903L : timeMillis)) {
            continuation.invokeOnCancellation(new LambdaDispatcher(16, this, executeTask));
        } else {
            cancelOnRejection(continuation.context, executeTask);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // The name is ignored, so two dispatchers on the same handler with the same flag are
        // equal. hashCode mixes the handler's identity hash with 1231 or 1237 for the flag so that
        // it stays consistent with equals.
        return (obj instanceof HandlerDispatcher) && ((HandlerDispatcher) obj).handler == this.handler && ((HandlerDispatcher) obj).immediate == this.immediate;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.handler) ^ (this.immediate ? 1231 : 1237);
    }

    public final void cancelOnRejection(CoroutineContext coroutineContext, Runnable runnable) {
        Cancel.cancel(coroutineContext, new CancellationException("The task was rejected, the handler underlying the dispatcher '" + this + "' was closed"));
        DefaultDispatcher defaultDispatcher = Dispatchers2.Default;
        DispatcherIO.INSTANCE.dispatch(coroutineContext, runnable);
    }

    @Override
    public ImageComponent limitedParallelism(int i) {
        AppLogger.checkParallelism(1);
        return this;
    }

    @Override
    public final String toString() {
        String result;
        DefaultDispatcher dispatcher = Dispatchers2.Default;
        HandlerDispatcher mainDispatcher = AppDispatchers.Main;
        if (this == mainDispatcher) {
            result = "Dispatchers.Main";
        } else {
            HandlerDispatcher mainImmediate = null;
            try {
                // Reading the main dispatcher's immediate twin may throw
                // UnsupportedOperationException, which is treated as no match.
                mainImmediate = mainDispatcher.immediateDispatcher;
            } catch (UnsupportedOperationException ignored) {
            }
            result = mainImmediate == this ? "Dispatchers.Main.immediate" : null;
        }
        // Otherwise the label is the name, or the handler's own string when no name was given,
        // with .immediate appended for immediate instances.
        if (result == null) {
            result = this.name;
            if (result == null) {
                result = this.handler.toString();
            }
            if (this.immediate) {
                result = FloatMath.append(result, ".immediate");
            }
        }
        return result;
    }
}
