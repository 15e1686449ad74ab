/*
 * Wraps a Callable in a FutureTask and uses the done hook, which FutureTask runs after completion
 * or cancellation, to hand the outcome to owner. Kind 0 reports a LoadResult to a ResultCallback.
 * Kind 1 passes the value to an AsyncTaskCore unless that core's own cancelled flag is set.
 */
package app.ui.support;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class AsyncTaskFuture extends FutureTask {
    public final int kind;
    // Holds a ResultCallback for kind 0 and an AsyncTaskCore for kind 1.
    public Object owner;

    public AsyncTaskFuture(AsyncTaskCore owner, WorkerCallable worker) {
        super(worker);
        kind = 1;
        this.owner = owner;
    }

    public AsyncTaskFuture(Callable callable) {
        super(callable);
        kind = 0;
    }

    @Override
    public final void done() {
        switch (this.kind) {
            case 0:
                try {
                    if (!this.isCancelled()) {
                        try {
                            ((ResultCallback) this.owner).onResult((LoadResult) this.get());
                        } catch (InterruptedException | ExecutionException e) {
                            ((ResultCallback) this.owner).onResult(new LoadResult(e));
                        }
                    }
                } finally {
                    // Runs on every outcome, including cancellation, so the callback is released
                    // and a cancelled kind-0 task never reports.
                    this.owner = null;
                }
                return;
            default: {
                AsyncTaskCore asyncTaskCore = (AsyncTaskCore) this.owner;
                try {
                    Object v = this.get();
                    // The core's flag decides here, not isCancelled. A task cancelled only through
                    // this future still reaches finish(null) below.
                    if (!asyncTaskCore.cancelled.get()) {
                        asyncTaskCore.finish(v);
                    }
                } catch (InterruptedException e) {
                    Log.w("AsyncTask", e);
                } catch (ExecutionException e) {
                    // Failures from the background work are rethrown on the thread running done,
                    // with the original cause kept.
                    throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
                } catch (CancellationException e) {
                    if (!asyncTaskCore.cancelled.get()) {
                        asyncTaskCore.finish(null);
                    }
                } catch (Throwable e) {
                    throw new RuntimeException("An error occurred while executing doInBackground()", e);
                }
                return;
            }
        }
    }
}
