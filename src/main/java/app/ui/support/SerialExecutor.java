/*
 * Queues submitted commands in submission order and hands them to a delegate executor, one per
 * runNext call. execute wraps each command in a task, queues it under lock and calls runNext when
 * no task is active. runNext polls the head of the queue, records it in active and passes it to
 * the delegate. While active is non-null, new commands only wait in the queue until runNext is
 * called again.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public Runnable active;
    public final Executor delegate;
    /**
     * Set by the constructor: 0 for a TaskExecutor, 1 for an ExecutorService, 2 for any other
     * Executor; it picks both the delegate cast and the wrapper task type.
     */
    public final int mode;
    public final Object lock = new Object();
    public final ArrayDeque tasks = new ArrayDeque();

    public SerialExecutor(TaskExecutor taskExecutor) {
        mode = 0;
        delegate = taskExecutor;
    }

    public SerialExecutor(ExecutorService executorService) {
        mode = 1;
        delegate = executorService;
    }

    public SerialExecutor(Executor executor) {
        mode = 2;
        Intrinsics.checkNotNullParameter(executor, "executor");
        delegate = executor;
    }

    public final void runNext() {
        switch (this.mode) {
            case 0:
                synchronized (this.lock) {
                    Runnable runnable = (Runnable) this.tasks.poll();
                    this.active = runnable;
                    // An empty queue leaves active null, so the next execute starts its task at
                    // once.
                    if (runnable != null) {
                        ((TaskExecutor) this.delegate).execute(runnable);
                        break;
                    }
                }
                break;
            case 1:
                // Mode 1 takes no lock here; its call from execute already holds the lock.
                Runnable runnable2 = (Runnable) this.tasks.poll();
                this.active = runnable2;
                if (runnable2 != null) {
                    ((ExecutorService) this.delegate).execute(runnable2);
                    break;
                }
                break;
            default:
                synchronized (this.lock) {
                    Runnable runnable3 = (Runnable) this.tasks.poll();
                    this.active = runnable3;
                    if (runnable3 != null) {
                        this.delegate.execute(runnable3);
                        break;
                    }
                }
                break;
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0:
                synchronized (this.lock) {
                    this.tasks.add(new EventTask(13, this, command));
                    // Submitting starts the queue only when nothing is active; otherwise the task
                    // waits for a later runNext call.
                    if (this.active == null) {
                        runNext();
                    }
                }
                break;
            case 1:
                synchronized (this.lock) {
                    this.tasks.add(new LoadStateRunnable(15, this, command, false));
                    if (this.active == null) {
                        runNext();
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(command, "command");
                synchronized (this.lock) {
                    this.tasks.offer(new DispatchTask(0, command, this));
                    if (this.active == null) {
                        runNext();
                    }
                }
                break;
        }
    }
}
