/*
 * Continuation that wakes the waiter thread when resumed; the resumed value itself is ignored.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.locks.LockSupport;

public final class ParkingContinuation extends CoroutineBase {
    public final EventLoopHandle continuation;
    public final Thread waiter;

    public ParkingContinuation(CoroutineContext coroutineContext, Thread thread, EventLoopHandle eventLoop) {
        super(coroutineContext, true);
        this.waiter = thread;
        this.continuation = eventLoop;
    }

    @Override
    public final void resume(Object obj) {
        Thread currentThread = Thread.currentThread();
        Thread thread = this.waiter;
        // If resume runs on the waiter thread, that thread is already running and needs no unpark.
        // From any other thread, LockSupport.unpark releases it, or makes its next park return at
        // once if it is not parked yet.
        if (Intrinsics.areEqual(currentThread, thread)) {
            return;
        }
        LockSupport.unpark(thread);
    }
}
