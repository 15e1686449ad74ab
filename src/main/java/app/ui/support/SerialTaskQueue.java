/*
 * Holds a pending list, a lock object and a running flag; the constructor null-checks the
 * executor, then creates the list and lock.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class SerialTaskQueue {

    public final ArrayList pending;
    public final Object lock;
    public boolean running;

    public SerialTaskQueue(final Executor executor, final QueueListener dispatcher) {
        Intrinsics.checkNotNull(executor, "executor");
        lock = new Object();
        pending = new ArrayList<>();
    }
}
